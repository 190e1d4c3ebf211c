// Stand-in for the NetEase AV chat SDK's AVChatLiveCompositingLayout: the layout mode of the mixed live stream.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatLiveCompositingLayout {
    public final int mode;

    public AVChatLiveCompositingLayout(int mode) {
        this.mode = mode;
    }
}
