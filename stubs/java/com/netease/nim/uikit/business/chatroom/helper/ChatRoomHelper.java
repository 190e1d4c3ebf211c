// Stand-in for the NetEase UI kit's ChatRoomHelper: stamps my member type ("type") into a room message's remote
// extension before it is sent.
package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomHelper {
    public static void buildMemberTypeInRemoteExt(ChatRoomMessage message, String roomId) {
        ChatRoomMember me = ChatRoomMemberCache.getInstance().getMyMember(roomId);
        if (me == null) {
            return;
        }
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put("type", me.getMemberType());
        message.setRemoteExtension(ext);
    }
}
