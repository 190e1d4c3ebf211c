// Stand-in for the NetEase IM SDK's RecentContact: the last message exchanged with one contact.
package com.netease.nimlib.sdk.msg.model;

public interface RecentContact {
    String getContactId();

    String getContent();
}
