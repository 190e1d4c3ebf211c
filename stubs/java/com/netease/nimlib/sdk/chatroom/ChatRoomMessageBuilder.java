// Stand-in for the NetEase IM SDK's ChatRoomMessageBuilder: builds chat-room text messages.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return new RoomMsg(roomId, text);
    }

    static class RoomMsg extends MessageBuilder.Msg implements ChatRoomMessage {
        RoomMsg(String roomId, String text) {
            super(roomId, SessionTypeEnum.ChatRoom, text);
        }
    }
}
