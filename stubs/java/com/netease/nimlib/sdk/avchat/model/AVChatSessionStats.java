// Stand-in for the NetEase AV chat SDK's AVChatSessionStats: session statistics reported to the state observer (no data in the stand-in).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatSessionStats {
}
