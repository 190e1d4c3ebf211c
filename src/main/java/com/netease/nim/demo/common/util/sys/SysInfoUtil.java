package com.netease.nim.demo.common.util.sys;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SysInfoUtil {

    /**
     * True if the top task is this app's and holds other activities besides the caller.
     */
    public static boolean stackResumed(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).baseActivity == null) {
            return false;
        }
        ActivityManager.RunningTaskInfo task = tasks.get(0);
        return task.numActivities > 1 && context.getPackageName().equals(task.baseActivity.getPackageName());
    }
}
