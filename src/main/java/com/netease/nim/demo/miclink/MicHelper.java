/*
 * Drives the teacher's side of a mic link through the NIM SDK. joinChannel and leaveChannel wrap
 * AVChatManager's room calls, and joinChannel reports its result to a ChannelCallback. The send
 * methods build fastjson objects and send them either as a P2P custom notification to one student
 * or as a chat-room text message to the whole room. The results of sends and of leaving are only
 * logged. The class keeps no state.
 */
package com.netease.nim.demo.miclink;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.miclink.constant.PushMicNotificationType;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * Mic link: joins and leaves the AV room, tells a student by P2P custom notification, and tells
 * the chat room who is linked. Every message is JSON with "roomid" and "command"
 * (PushMicNotificationType).
 */
public class MicHelper {
    private static final String TAG = "MicHelper";
    /**
     * Created eagerly; since the class has no fields, the instance carries no per-room state.
     */
    private static final MicHelper INSTANCE = new MicHelper();

    public interface ChannelCallback {
        void onJoinChannelSuccess();

        void onJoinChannelFailed();
    }

    public static MicHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Joins the AV room meetingName; without video only the sound goes out.
     */
    public void joinChannel(final String meetingName, boolean isVideo, final ChannelCallback callback) {
        // Video is switched off only for an audio join; this method never switches it on.
        if (!isVideo) {
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().joinRoom(meetingName, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo info) {
                LogUtil.i(TAG, "join channel success: " + meetingName);
                callback.onJoinChannelSuccess();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "join channel failed, code:" + code);
                // A failure code and an exception both end in onJoinChannelFailed, so the caller
                // cannot tell them apart.
                callback.onJoinChannelFailed();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "join channel exception: " + exception);
                callback.onJoinChannelFailed();
            }
        });
    }

    /**
     * Stops the preview and video if they are on and leaves the AV room; the master (the anchor)
     * also shuts the AV engine down.
     */
    public void leaveChannel(boolean isVideoMode, boolean isEnableVideo, boolean isMaster, String meetingName) {
        // The steps run in this order: stop the preview, disable video, ask to leave the room,
        // then, for the master only, disable RTC. disableRtc runs right after leaveRoom is issued,
        // not in its callback.
        AVChatManager manager = AVChatManager.getInstance();
        if (isEnableVideo) {
            manager.stopVideoPreview();
        }
        if (isVideoMode) {
            manager.disableVideo();
        }
        // The leave result is only logged, so callers learn nothing of a failed leave.
        manager.leaveRoom(meetingName, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                LogUtil.i(TAG, "leave channel success");
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "leave channel failed, code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "leave channel exception: " + exception);
            }
        });
        if (isMaster) {
            manager.disableRtc();
        }
    }

    /**
     * P2P notification to toAccount: {roomid, meetingName, command, video, info}. info null means
     * the sender's own {nick, avatar}.
     */
    public void sendCustomNotify(String roomId, String meetingName, String toAccount, int command, JSONObject info, boolean isVideo) {
        // With command 3 (CONNECTING_MIC), video true and a null info, the content is {roomid,
        // meetingName, command:3, video:true, info:{nick: the user's name,
        // avatar:"avatar_default"}}.
        JSONObject json = new JSONObject();
        json.put("roomid", roomId);
        json.put("meetingName", meetingName);
        json.put("command", command);
        json.put("video", isVideo);
        // The default info always carries the fixed avatar "avatar_default".
        // DemoCache.getUserInfo() must be non-null whenever info is null.
        json.put("info", info != null ? info : info(DemoCache.getUserInfo().getName(), "avatar_default"));

        CustomNotification notification = new CustomNotification();
        notification.setSessionId(toAccount);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setContent(json.toString());
        // Fire-and-forget: the result is logged as "notify <command>" and is not returned.
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(new LogCallback("notify " + command));
    }

    /**
     * Tells the student the anchor picked them for the mic link.
     */
    public void sendLinkNotify(String roomId, String meetingName, InteractionMember member) {
        // The video flag follows the member's requested call type, so an applicant whose type is
        // not VIDEO is sent video false.
        sendCustomNotify(roomId, meetingName, member.getAccount(), PushMicNotificationType.CONNECTING_MIC.getValue(), null,
                member.getAvChatType() == AVChatType.VIDEO);
    }

    /**
     * The anchor hangs up: tells the student and the room.
     */
    public void masterBrokeMic(String roomId, String meetingName, String account) {
        // Sends two messages: first the P2P notice with video false to the student, then the
        // room-wide notice naming the same account.
        sendCustomNotify(roomId, meetingName, account, PushMicNotificationType.DISCONNECT_MIC.getValue(), null, false);
        sendBrokeMicMsg(roomId, account);
    }

    /**
     * Tells the room that nobody (account null) or account is no longer linked.
     */
    public void sendBrokeMicMsg(String roomId, String account) {
        // Unlike the P2P notice, this room message has no meetingName, video or info fields; it
        // carries only roomid, command 4 and account.
        JSONObject json = new JSONObject();
        json.put("roomid", roomId);
        json.put("command", PushMicNotificationType.DISCONNECT_MIC.getValue());
        json.put("account", account);
        sendRoomMessage(roomId, json);
    }

    /**
     * Tells the room that member is linked.
     */
    public void sendConnectedMicMsg(String roomId, InteractionMember member) {
        // Room message for a new link: roomid, command 3, account, the video flag and the member's
        // own nick and avatar, so the room learns who joined and how.
        JSONObject json = new JSONObject();
        json.put("roomid", roomId);
        json.put("command", PushMicNotificationType.CONNECTING_MIC.getValue());
        json.put("account", member.getAccount());
        json.put("video", member.getAvChatType() == AVChatType.VIDEO);
        json.put("info", info(member.getNick(), member.getAvatar()));
        sendRoomMessage(roomId, json);
    }

    private static JSONObject info(String nick, String avatar) {
        JSONObject info = new JSONObject();
        info.put("nick", nick);
        info.put("avatar", avatar);
        return info;
    }

    /**
     * Sends the JSON as a text message in chat room roomId and logs the outcome under its command,
     * for example "room message 4".
     */
    private void sendRoomMessage(String roomId, JSONObject json) {
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, json.toString()), false)
                .setCallback(new LogCallback("room message " + json.getIntValue("command")));
    }

    /**
     * Shared result handler for sends: it logs success at info level and a failure or exception at
     * error level, tagged with the label it was given.
     */
    private static class LogCallback implements RequestCallback<Void> {
        private final String what;

        LogCallback(String what) {
            this.what = what;
        }

        @Override
        public void onSuccess(Void param) {
            LogUtil.i(TAG, what + " sent");
        }

        @Override
        public void onFailed(int code) {
            LogUtil.e(TAG, what + " failed, code:" + code);
        }

        @Override
        public void onException(Throwable exception) {
            LogUtil.e(TAG, what + " exception: " + exception);
        }
    }
}
