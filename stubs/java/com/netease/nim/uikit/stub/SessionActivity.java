// Stand-in for the NetEase UI kit's P2P/team chat screen, titled with the name given (else the id): shows the account
// or team id, one Button per SessionCustomization button (labelled with its icon's name; a click runs its onClick), the
// text messages sent in this session and a box to send one through MsgService. Views are built in code.
package com.netease.nim.uikit.stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class SessionActivity extends Activity {
    private static final String EXTRA_ID = "session_id", EXTRA_TYPE = "session_type", EXTRA_TITLE = "session_title";
    private static SessionCustomization pending;

    /** An empty id (e.g. a team not loaded yet) opens nothing. */
    public static void start(Context ctx, String id, SessionTypeEnum type, SessionCustomization customization, String title) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        pending = customization;
        Intent intent = new Intent(ctx, SessionActivity.class).putExtra(EXTRA_ID, id).putExtra(EXTRA_TYPE, type.getValue())
                .putExtra(EXTRA_TITLE, title);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionCustomization customization = pending != null ? pending : new SessionCustomization();
        pending = null;
        final String id = getIntent().getStringExtra(EXTRA_ID);
        final SessionTypeEnum type = SessionTypeEnum.typeOfValue(getIntent().getIntExtra(EXTRA_TYPE, 0));
        String name = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(TextUtils.isEmpty(name) ? id : name);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(id);
        title.setTextSize(20);
        root.addView(title);
        for (final SessionCustomization.OptionsButton b : customization.buttons) {
            Button button = new Button(this);
            button.setText(getResources().getResourceEntryName(b.iconId));
            button.setCompoundDrawablesWithIntrinsicBounds(b.iconId, 0, 0, 0);
            button.setOnClickListener(v -> b.onClick(this, v, id));
            root.addView(button);
        }
        final TextView history = new TextView(this);
        for (IMMessage m : NIMClient.getSentMessages()) {
            if (id.equals(m.getSessionId()) && m.getSessionType() == type) {
                history.append(m.getContent() + "\n");
            }
        }
        root.addView(history);
        final EditText input = new EditText(this);
        root.addView(input);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.isEmpty()) {
                NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(id, type, text), false);
                history.append(text + "\n");
                input.getText().clear();
            }
        });
        root.addView(send);
        setContentView(root);
    }
}
