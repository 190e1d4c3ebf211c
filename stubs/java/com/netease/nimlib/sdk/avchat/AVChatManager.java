// Stand-in for the NetEase AV chat SDK's AVChatManager: keeps the AV rooms created, the channel joined, the session
// parameters, the capturer and the local renderer; calls back on the main looper (createRoom: 417 when the room
// exists; joinRoom/leaveRoom: 404 for an unknown room or channel, 400 before enableRtc).
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.avchat.model.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatTextureViewRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();
    private final Set<String> rooms = new HashSet<>();
    private final Map<String, Object> parameters = new HashMap<>();
    private final List<AVChatStateObserver> observers = new ArrayList<>();
    private AVChatCameraCapturer capturer;
    private AVChatTextureViewRenderer localRender;
    private boolean rtc, video, preview;
    private String channel;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * extraMessage is ignored in this stub, unlike the SDK, which keeps it with the room it
     * creates.
     */
    public void createRoom(final String roomName, String extraMessage, final AVChatCallback<AVChatChannelInfo> cb) {
        final boolean created = rooms.add(roomName);
        post(() -> {
            if (created) {
                cb.onSuccess(new AVChatChannelInfo());
            } else {
                cb.onFailed(417);
            }
        });
    }

    public void joinRoom(final String roomName, final AVChatCallback<AVChatChannelInfo> cb) {
        final int code = !rtc ? 400 : rooms.contains(roomName) ? 200 : 404;
        if (code == 200) {
            channel = roomName;
        }
        post(() -> {
            if (code != 200) {
                cb.onFailed(code);
                return;
            }
            cb.onSuccess(new AVChatChannelInfo());
            for (AVChatStateObserver o : new ArrayList<>(observers)) {
                o.onJoinedChannel(200, null, null, 0);
            }
        });
    }

    public void leaveRoom(String roomName, final AVChatCallback<Void> cb) {
        final boolean left = roomName != null && roomName.equals(channel);
        if (left) {
            channel = null;
        }
        post(() -> {
            if (!left) {
                cb.onFailed(404);
                return;
            }
            cb.onSuccess(null);
            for (AVChatStateObserver o : new ArrayList<>(observers)) {
                o.onLeaveChannel();
            }
        });
    }

    /** The AV room joined, or null. */
    public String getChannel() {
        return channel;
    }

    public boolean enableRtc() {
        rtc = true;
        return true;
    }

    public boolean disableRtc() {
        stopVideoPreview();
        rtc = video = false;
        channel = null;
        return true;
    }

    public void setupVideoCapturer(AVChatCameraCapturer capturer) {
        this.capturer = capturer;
    }

    public void setParameters(AVChatParameters p) {
        parameters.putAll(p.values);
    }

    public void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public Object getParameter(String key) {
        return parameters.get(key);
    }

    public boolean enableVideo() {
        video = rtc;
        return video;
    }

    public boolean disableVideo() {
        video = false;
        return true;
    }

    /**
     * mirror and scalingType are ignored in this stub, unlike the SDK, which mirrors and scales
     * the local video as they ask.
     */
    public boolean setupLocalVideoRender(AVChatTextureViewRenderer render, boolean mirror, int scalingType) {
        if (localRender != null) {
            localRender.setPreviewing(false);
        }
        localRender = render;
        showPreview();
        return true;
    }

    /** Needs enableRtc, enableVideo and a capturer. */
    public boolean startVideoPreview() {
        preview = rtc && video && capturer != null;
        showPreview();
        return preview;
    }

    public boolean stopVideoPreview() {
        preview = false;
        showPreview();
        return true;
    }

    public boolean isPreviewing() {
        return preview;
    }

    private void showPreview() {
        if (localRender != null) {
            localRender.setPreviewing(preview);
        }
    }

    /** No sound is played here. */
    public void setSpeaker(boolean on) {
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }
}
