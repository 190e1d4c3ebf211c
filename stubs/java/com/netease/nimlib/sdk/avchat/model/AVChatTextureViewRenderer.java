// Stand-in for the NetEase AV chat SDK's AVChatTextureViewRenderer: the live video surface, here a plain View
// that turns dark grey while a local preview is bound to it (black otherwise).
package com.netease.nimlib.sdk.avchat.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AVChatTextureViewRenderer extends View {
    public AVChatTextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPreviewing(false);
    }

    public void setPreviewing(boolean previewing) {
        setBackgroundColor(previewing ? Color.DKGRAY : Color.BLACK);
    }
}
