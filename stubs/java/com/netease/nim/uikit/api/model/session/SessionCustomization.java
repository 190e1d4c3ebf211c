// Stand-in for the NetEase UI kit's SessionCustomization: the action buttons of a session screen.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class SessionCustomization {
    public ArrayList<OptionsButton> buttons = new ArrayList<>();

    public static abstract class OptionsButton {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
