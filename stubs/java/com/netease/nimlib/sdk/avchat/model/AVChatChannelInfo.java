// Stand-in for the NetEase AV chat SDK's AVChatChannelInfo: the AV room that createRoom/joinRoom reached (no data in
// the stand-in).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatChannelInfo {
}
