// Stand-in for the NetEase IM SDK's MsgService: P2P/team messages and custom notifications, kept by NIMClient.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** The last P2P message per contact, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);
}
