// Stand-in for the NetEase AV chat SDK's AVChatStateObserver: the events of an AV session.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Map;

public interface AVChatStateObserver {
    void onTakeSnapshotResult(String account, boolean success, String file);

    void onAudioMixingEvent(int event);

    void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed);

    void onUserJoined(String account);

    void onUserLeave(String account, int event);

    void onDisconnectServer(int code);

    void onNetworkQuality(String account, int quality, AVChatNetworkStats stats);

    void onCallEstablished();

    void onDeviceEvent(int code, String desc);

    void onLiveEvent(int event);

    void onAudioRecordingCompletion(String filePath);

    void onAVRecordingCompletion(String account, String filePath);

    void onLowStorageSpaceWarning(long availableSize);

    void onFirstVideoFrameAvailable(String account);

    void onFirstVideoFrameRendered(String account);

    void onVideoFrameResolutionChanged(String account, int width, int height, int rotation);

    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);

    void onVideoFpsReported(String account, int fps);

    void onAudioMixingProgressUpdated(long currentTime, long totalTime);

    void onSessionStats(AVChatSessionStats stats);

    void onConnectionTypeChanged(int netType);

    void onAudioDeviceChanged(int device);

    boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput);

    boolean onAudioFrameFilter(AVChatAudioFrame frame);

    void onLeaveChannel();

    void onProtocolIncompatible(int status);
}
