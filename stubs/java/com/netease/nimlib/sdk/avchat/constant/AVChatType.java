// Stand-in for the NetEase AV chat SDK's AVChatType: audio or video.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO, VIDEO
}
