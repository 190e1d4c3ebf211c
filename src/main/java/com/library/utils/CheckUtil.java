/*
 * Null-tolerant string checks built on TextUtils.
 */
package com.library.utils;

import android.text.TextUtils;

public class CheckUtil {

    /** 任一为 null 或空串时为 true */
    public static boolean isNull(String... values) {
        // With no arguments the loop never runs and the result is false, e.g. isNull() is false
        // while isNull("a", "") is true.
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /** 可为 null 的相等比较 */
    public static boolean checkEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
