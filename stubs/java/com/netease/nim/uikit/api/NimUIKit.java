// Stand-in for the NetEase UI kit's NimUIKit: kit start-up, IM login through the SDK stand-in, and the session
// screens (com.netease.nim.uikit.stub.SessionActivity).
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.stub.SessionActivity;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NimUIKit {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** True once init has run. */
    public static boolean isInitComplete() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }

    public static AbortableFuture<LoginInfo> login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> f = NIMClient.getService(AuthService.class).login(info);
        f.setCallback(callback);
        return f;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }

    public static void startP2PSession(Context ctx, String account) {
        SessionActivity.start(ctx, account, SessionTypeEnum.P2P, null, null);
    }

    /** title (the other side's name) is the session screen's title; empty shows the account. */
    public static void startP2PSession(Context ctx, String account, String title) {
        SessionActivity.start(ctx, account, SessionTypeEnum.P2P, null, title);
    }

    /** anchor (the message to scroll to) is not used by the plain session screen. */
    public static void startTeamSession(Context ctx, String teamId, SessionCustomization customization, IMMessage anchor) {
        SessionActivity.start(ctx, teamId, SessionTypeEnum.Team, customization, null);
    }
}
