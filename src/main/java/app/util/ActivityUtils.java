/*
 * Answers two runtime questions through the system ActivityManager: whether an activity class is
 * the root of a recent running task, and whether the caller runs in the process named after the
 * app package. Both methods keep no state and return false when nothing matches.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.List;

public class ActivityUtils {
    public static boolean isActivityRunning(@NonNull Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        // An intent that resolves to no activity skips the task search, so the result stays false.
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first ten tasks returned are checked, so a task further down is reported as
            // not running.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                // Matching uses baseActivity, the root of each task, so an activity started on top
                // of another in the same task is not found.
                if (taskInfo.baseActivity.equals(cmpName)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    public static boolean isInMainProcess(@NonNull Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            String mainProcessName = context.getPackageName();
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Both the pid and the name must match, so a secondary process such as
                // "package:worker" gets false.
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception inside the try, such as from iterating a null list, also yields false.
            return false;
        }
        return false;
    }
}
