// Stand-in for the NetEase AV chat SDK's AVChatChannelInfo: the AV room that createRoom/joinRoom reached.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatChannelInfo {
    private final String roomName;

    public AVChatChannelInfo(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }
}
