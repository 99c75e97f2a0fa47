/*
 * Singleton that schedules the splash image prefetch. It skips the work when nothing is given and
 * nothing is stored, or when the given path is already stored and its file exists. Otherwise it
 * passes the path to ImgLoadAheadWorker through WorkManager on API 26 and above, or to
 * ImageDownloadService below that.
 */
package com.galrotia.acube.utils.work;

import android.content.Context;
import android.os.Build;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.service.ImageDownloadService;
import com.galrotia.acube.utils.data.DataUtils;

import java.io.File;
import java.time.Duration;

public class WorkerUtils {
    public void enqueueImgLoadAheadWorker(Context context, String picPath) {
        // Both empty means no image to fetch and no stored path to clear; an empty picPath with a
        // stored path goes on, letting the worker delete the file.
        if (StringUtils.isEmpty(picPath) && StringUtils.isEmpty(SPUtils.getInstance().getString("sp_splash_pic_path")))
            return;

        // Skips the request when the same path is already stored and FileUtils.isFileExists holds for the splash
        // file. This makes repeated calls with an unchanged image do nothing.
        if (StringUtils.equals(picPath, SPUtils.getInstance().getString("sp_splash_pic_path")) && FileUtils.isFileExists(new File(DataUtils.getInstance().getSplashPicPath(context))))
            return;

        // The Duration overload of setBackoffCriteria uses java.time, which is available from API
        // 26; older devices take the service branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Data inputData = new Data.Builder()
                    .putString(ImgLoadAheadWorker.PIC_PATH_KEY, picPath)
                    .build();
            OneTimeWorkRequest imgLoadAheadWorker = new OneTimeWorkRequest.Builder(ImgLoadAheadWorker.class)
                    .setInputData(inputData)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, Duration.ofMinutes(5))
                    .build();
            WorkManager.getInstance(context).enqueue(imgLoadAheadWorker);
        } else
            context.startService(ImageDownloadService.createIntent(context, picPath));
    }

    /**
     * Holder class: workerUtils is created on the first getInstance call, and class initialization
     * runs that creation once.
     */
    private static class SingleInstance {
        private static WorkerUtils workerUtils = new WorkerUtils();
    }

    public static WorkerUtils getInstance() {
        return SingleInstance.workerUtils;
    }
}
