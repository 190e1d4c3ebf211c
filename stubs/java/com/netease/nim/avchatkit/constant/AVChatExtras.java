// Stand-in for the NetEase AV kit's AVChatExtras: intent-extra keys of the AV call notification.
package com.netease.nim.avchatkit.constant;

public class AVChatExtras {
    public static final String EXTRA_FROM_NOTIFICATION = "avchat_from_notification";
    public static final String EXTRA_ACCOUNT = "avchat_account";
}
