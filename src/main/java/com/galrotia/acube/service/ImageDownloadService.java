/*
 * Downloads the splash image named by an intent extra on JobIntentService's background worker. It
 * copies the image to the splash file path from DataUtils and, when the copy succeeds, records the
 * source path in SharedPreferences. An empty path first deletes the existing splash file.
 */
package com.galrotia.acube.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galrotia.acube.utils.data.DataUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;

public class ImageDownloadService extends JobIntentService {
    /**
     * Builds the work intent with the image path under "pic_path_key", the key onHandleWork reads.
     * The intent still has to be enqueued through JobIntentService.enqueueWork to run.
     */
    public static Intent createIntent(Context context, String imagePath) {
        Intent intent = new Intent(context, ImageDownloadService.class);
        intent.putExtra("pic_path_key", imagePath);
        return intent;
    }

    @Override
    protected void onHandleWork(@NonNull @NotNull Intent intent) {
        //下载图片
        String loadPath = intent.getStringExtra("pic_path_key");

        if (StringUtils.isEmpty(loadPath)) {
            File dir = new File(DataUtils.getInstance().getSplashPicPath(this));
            if (FileUtils.isFileExists(dir)) {
                FileUtils.delete(dir);
            }
        }
        try {
            // submit().get() blocks until Glide finishes, which is allowed because onHandleWork
            // runs off the main thread. Glide's cached file is then copied rather than used in
            // place.
            File file = Glide.with(this).downloadOnly().load(loadPath).submit().get();
            File dest = new File(DataUtils.getInstance().getSplashPicPath(this));
            if (FileUtils.copy(file, dest)) {
                // Stored only when FileUtils.copy returns true. On either exception nothing is stored
                // and the earlier value stays.
                SPUtils.getInstance().put("sp_splash_pic_path", loadPath);
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
