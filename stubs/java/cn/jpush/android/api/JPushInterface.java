// Stand-in for the JPush client's JPushInterface: no push service here; the alias is kept in memory.
// Test entry: getAlias.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    /** Nothing to start: there is no push service. */
    public static void init(Context ctx) {
    }

    /** sequence identifies the request in the real service's callback; there is no callback here. */
    public static void setAlias(Context ctx, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context ctx, int sequence) {
        alias = null;
    }

    /** Test entry: the alias set by the last setAlias, or null after deleteAlias. */
    public static String getAlias() {
        return alias;
    }
}
