// Stand-in for the NetEase AV kit's in-call screen: while it is open a call is in progress (AVChatProfile); it
// shows "通话中" and a hang-up button. Views are built in code.
package com.netease.nim.avchatkit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.avchatkit.AVChatProfile;

public class AVChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AVChatProfile.getInstance().setAVChatting(true);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView state = new TextView(this);
        state.setText("通话中");
        root.addView(state);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }
}
