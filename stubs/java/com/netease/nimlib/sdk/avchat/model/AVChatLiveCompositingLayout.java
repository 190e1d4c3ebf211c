// Stand-in for the NetEase AV chat SDK's AVChatLiveCompositingLayout: the layout mode of the mixed live stream.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatLiveCompositingLayout {
    /** No stream is mixed here, so the mode is not used. */
    public AVChatLiveCompositingLayout(int mode) {
    }
}
