// Stand-in for the NetEase AV kit's AVChatProfile: whether a one-to-one AV call (AVChatActivity) is in progress.
package com.netease.nim.avchatkit;

public class AVChatProfile {
    private static final AVChatProfile INSTANCE = new AVChatProfile();
    private boolean chatting;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    public boolean isAVChatting() {
        return chatting;
    }

    public void setAVChatting(boolean chatting) {
        this.chatting = chatting;
    }
}
