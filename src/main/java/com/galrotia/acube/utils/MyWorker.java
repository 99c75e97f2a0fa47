package com.galrotia.acube.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selvenor.log.NLog;

/**
 * The job a push message schedules (MyFirebaseMessagingService.startOneTimeWorker); the message itself is shown
 * by the service, so the job only records that it ran.
 */
public class MyWorker extends Worker {

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        NLog.e("push job done");
        return Result.success();
    }
}
