/*
 * Downloads a splash image URL through Glide in the background and copies it to the splash file
 * path from DataUtils. It then records the path in SPUtils under "sp_splash_pic_path", which
 * WorkerUtils compares against to skip repeat requests. An empty path instead deletes the stored
 * splash file.
 */
package com.galrotia.acube.utils.work;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galrotia.acube.utils.data.DataUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImgLoadAheadWorker extends Worker {
    public static final String PIC_PATH_KEY = "pic_path_key";

    @androidx.annotation.NonNull
    @Override
    public Result doWork() {
        // Absent or empty input means clear rather than download; WorkerUtils sends an empty path
        // when a path is still stored.
        String picPath = getInputData().getString(PIC_PATH_KEY);
        if (StringUtils.isEmpty(picPath)) {
            File dir = new File(DataUtils.getInstance().getSplashPicPath(getApplicationContext()));
            if (FileUtils.isFileExists(dir)) FileUtils.delete(dir);
            return Result.success();
        }
        try {
            // get() blocks until Glide has the file; doWork already runs off the main thread, so
            // waiting here is allowed.
            File srcFile = Glide.with(getApplicationContext())
                    .downloadOnly()
                    .load(picPath)
                    .submit()
                    .get();
            boolean copyResult = FileUtils.copy(srcFile, new File(DataUtils.getInstance().getSplashPicPath(getApplicationContext())));
            // The path is saved only after a successful copy, so a failed copy keeps the old key
            // and ends with failure, not retry.
            if (copyResult)
                SPUtils.getInstance().put("sp_splash_pic_path", picPath);
            else return Result.failure();
        } catch (ExecutionException e) {
            e.printStackTrace();
            // Retry is rescheduled with the exponential backoff that WorkerUtils sets on the
            // request.
            return Result.retry();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return Result.retry();
        }

        return Result.success();
    }

    public ImgLoadAheadWorker(@androidx.annotation.NonNull Context context,
                              @androidx.annotation.NonNull WorkerParameters params) {
        super(context, params);
    }
}
