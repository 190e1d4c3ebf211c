// Stand-in for the NetEase AV chat SDK's AVChatVideoFrame: one video frame handed to the frame filter (no data in the stand-in).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatVideoFrame {
}
