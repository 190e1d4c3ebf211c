// Stand-in for the NetEase AV chat SDK's AVChatCameraCapturer: the camera source of the live video (no camera here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatCameraCapturer {
}
