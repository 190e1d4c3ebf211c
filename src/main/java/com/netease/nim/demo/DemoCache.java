package com.netease.nim.demo;

import android.content.Context;

/**
 * App-wide cache of the app context and the logged-in IM account.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * Own profile; the IM account is the name the other side sees.
     */
    public static UserInfo getUserInfo() {
        return new UserInfo(account == null ? "" : account);
    }

    public static class UserInfo {
        private final String name;

        UserInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
