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

import t6.d_2;

public class ImageDownloadService extends JobIntentService {
    public static Intent createIntent(Context context, String imagePath) {
        Intent intent = new Intent(context, ImageDownloadService.class);
        // onHandleWork reads the path back under this same key, so both must stay identical.
        intent.putExtra("pic_path_key", imagePath);
        return intent;
    }

    @Override
    protected void onHandleWork(@NonNull @d_2 Intent intent) {
        //下载图片
        String loadPath = intent.getStringExtra("pic_path_key");

        if (StringUtils.g(loadPath)) {
            File dir = new File(DataUtils.getInstance().getSplashPicPath(this));
            if (FileUtils.g0(dir)) {
                FileUtils.o(dir);
            }
        }
        try {
            // This blocking get() runs on the JobIntentService worker thread, not the main thread.
            File file = Glide.D(this).t().i(loadPath).z1().get();
            File dest = new File(DataUtils.getInstance().getSplashPicPath(this));
            if (FileUtils.a(file, dest)) {
                // Stored only when FileUtils.a returns true. On either exception nothing is stored
                // and the earlier value stays.
                SPUtils.i().B("sp_splash_pic_path", loadPath);
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
