// Stand-in for the NetEase IM SDK's ChatRoomMember: my membership of a chat room and its member type.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMember {
    private final String memberType;
    private String roomId;

    /** memberType: "CREATOR" for the account that opened the room, else "NORMAL". */
    public ChatRoomMember(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
