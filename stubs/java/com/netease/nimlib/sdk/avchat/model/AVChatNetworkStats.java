// Stand-in for the NetEase AV chat SDK's AVChatNetworkStats: network statistics reported to the state observer (no data in the stand-in).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNetworkStats {
}
