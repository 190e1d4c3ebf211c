// Stand-in for the NetEase IM SDK's ChatRoomService: entering/leaving chat rooms, room messages, the mic queue.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface ChatRoomService {
    /** Fails with 1000 when not logged in; the first account to enter a room is its creator. */
    AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data);

    void exitChatRoom(String roomId);

    InvocationFuture<Void> dropQueue(String roomId);

    /** Fails with 13002 when this account is not in the message's room. */
    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);
}
