/*
 * Wraps Glide image loading into ImageViews with fixed option sets (center crop, fit center,
 * rounded corners, circle crop). The rounded-corner overloads all funnel into the four-argument
 * imageRoundLoadData, which converts a dp radius to pixels. Other methods write a Bitmap as a JPEG
 * file and copy it or another file into the MediaStore on Android 10 and later. Others build a
 * FileProvider or file URI depending on API level, or fetch a Bitmap synchronously through Glide.
 * A lazily created shared instance is reached through getInstance, and the class holds no other
 * state.
 */
package com.selvenor.glide;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.galrotia.acube.R;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.concurrent.ExecutionException;

public class GlideUtils {

    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    public static GlideUtils utils;

    public static GlideUtils getInstance() {
        // The outer test skips the lock once an instance exists, and the inner test, made under
        // the class lock, stops a second thread that also saw null from creating another instance.
        if (utils == null) {
            synchronized (GlideUtils.class) {
                if (utils == null) {
                    utils = new GlideUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 获取文件类型
     *
     * @param file 文件
     * @return String FileName
     */
    public String getMimeType(File file) {
        // The content type comes from the file name's extension through the JDK file-name map,
        // without opening the file, and an unknown extension gives null.
        return URLConnection.getFileNameMap().getContentTypeFor(file.getName());
    }

    /**
     * 图片加载
     *
     * @param url    加载的路径地址
     * @param iv     控件
     * @param width  图片宽度
     * @param height 图片高度
     * @param <T>
     */
    public <T> void imageLoadData(T url, ImageView iv, int width, int height) {
        // Only this overload passes width and height into the request options, through RequestOptions.w0.
        Glide.with(iv.getContext())
                .load(url)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .apply(new RequestOptions().override(width, height))
                .into(iv);
    }

    /**
     * 加载圆形图片
     *
     * @param url
     * @param iv
     */
    public void imageRoundData(String url, ImageView iv) {
        // Uses R.mipmap.icon_personal as the resource for both placeholder and error.
        imageRoundData(url, iv, R.mipmap.icon_personal);
    }

    /**
     * 加载圆角(直角边弧度为dp为4)图片
     *
     * @param url
     * @param iv
     */
    public void imageRoundLoadData(String url, ImageView iv) {
        // Delegates to the four-argument form with a 4 dp radius and ic_img_error, which shows
        // both while loading and when the load fails.
        imageRoundLoadData(url, iv, 4, R.drawable.ic_img_error);
    }

    /**
     * 加载圆角图片
     *
     * @param url
     * @param iv
     */
    public void imageRoundLoadDataNoneHolder(int dp, String url, ImageView iv) {
        // Unlike imageRoundLoadData, no resource id is passed to placeholder or error here.
        Glide.with(iv.getContext())
                .load(url)
                .dontAnimate()
                .transform(new RoundedCorners(SizeUtils.dp2px(dp)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * 图片加载
     *
     * @param url 加载的路径地址
     * @param iv  控件
     * @param <T>
     */
    public <T> void imageLoadData(T url, ImageView iv, boolean isRoundCorners) {
        // True delegates to the two-argument overload, which applies centerCrop; false loads with
        // no Glide scale transform, so the ImageView's own scale type decides the fit.
        if (isRoundCorners) {
            imageLoadData(url, iv);
        } else {
            Glide.with(iv.getContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iv);
        }
    }

    /**
     * 图片加载
     *
     * @param url 加载的路径地址
     * @param iv  控件
     * @param <T>
     */
    public <T> void imageLoadData(T url, ImageView iv) {
        // centerCrop fills the whole view and trims whatever overflows it, and
        // DiskCacheStrategy.ALL caches both the original data and the transformed result.
        Glide.with(iv.getContext())
                .load(url)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv);
    }

    /**
     * 图片加载
     *
     * @param url           加载的路径地址
     * @param iv            控件
     * @param placeHolderId 加载错误显示的图片
     * @param <T>
     */
    public <T> void imageLoadData(T url, ImageView iv, int placeHolderId) {
        // The same placeHolderId goes to both placeholder and error.
        Glide.with(iv.getContext())
                .load(url)
                .placeholder(placeHolderId)
                .centerCrop()
                .error(placeHolderId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv);
    }


    public void imageRoundBigLoadData(String url, ImageView iv) {
        // Radius 8 dp instead of 4, with resource id 0 passed to placeholder and error.
        imageRoundLoadData(url, iv, 8, 0);
    }

    /**
     * Keeps the default 4 dp radius but lets the caller choose the placeholder and error image.
     */
    public void imageRoundLoadData(String url, ImageView iv, int drawableId) {
        imageRoundLoadData(url, iv, 4, drawableId);
    }

    /**
     * dp is the corner radius passed through SizeUtils.dp2px into RoundedCorners, and drawableId goes to both placeholder and error.
     */
    public void imageRoundLoadData(String url, ImageView iv, int dp, int drawableId) {
        // dp2px scales by the screen density, so for example 4 dp on a density-3 screen becomes a
        // radius of 12 px. The RoundedCorners transform then rounds the corners of the loaded
        // image by that radius.
        Glide.with(iv.getContext())
                .load(url)
                .placeholder(drawableId)
                .dontAnimate()
                .error(drawableId)
                .transform(new RoundedCorners(SizeUtils.dp2px(dp)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    public void imageRoundLoadData(int dp, String url, ImageView iv) {
        // Same result as the four-argument form with ic_img_error. This overload takes (int,
        // String, ImageView), while the three-argument one above takes (String, ImageView, int),
        // so the order of the arguments decides whether the int is a radius or a drawable id.
        imageRoundLoadData(url, iv, dp, R.drawable.ic_img_error);
    }

    public void saveNewBitmap(Context context, Bitmap bmp) throws IOException {

        // The target folder is Pictures/<package name> on shared external storage, and mkdirs also
        // creates any missing parent folders.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + context.getPackageName());
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The millisecond timestamp keeps names distinct between saves, giving names of the form
        // photo_<millis>.jpg.
        String fileName = "photo_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // The stream is opened outside the try, so a failure to open it throws IOException to the
        // caller. Once it is open, the finally closes it whether compress succeeds or throws.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // The bitmap is written as JPEG at quality 90. When compress returns false, only the
            // flush is skipped, and the file created above stays on disk.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            if (isSuccess) {
                fos.flush();
            }
        } finally {
            fos.close();
        }

        // A second timestamp, read after the write, names the MediaStore copy, so that copy has no
        // photo_ prefix and its number can differ from the local file's.
        long dateTaken = System.currentTimeMillis();
        String name = dateTaken + "";
        String fileName2 = name + ".jpg";
        // The MediaStore copy and both toasts happen only on Android 10 (Q) and later; on older
        // versions the method ends after writing the local file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues newImageDetails = new ContentValues();
            newImageDetails.put(MediaStore.Images.Media.DISPLAY_NAME, fileName2);
            newImageDetails.put(MediaStore.Images.Media.DESCRIPTION, fileName2);
            newImageDetails.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH places the new entry under Pictures/QRCode/ in shared storage,
            // separate from the Pictures/<package> folder that holds the local file.
            newImageDetails.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/QRCode/");
            // When insert returns null, imageOut stays null and the copy loop below is skipped.
            Uri imageOutFileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newImageDetails);

            BufferedInputStream bis = null;
            OutputStream imageOut = null;
            try {
                // Reads back, by its absolute path, the JPEG that was just written.
                bis = new BufferedInputStream(new FileInputStream(file.getAbsolutePath()));
                if (imageOutFileUri != null) {
                    imageOut = resolver.openOutputStream(imageOutFileUri);
                }
                if (imageOut != null) {
                    // Copies in 4096-byte chunks until read returns -1, writing only len bytes
                    // each time. For example, a 10000-byte file goes as 4096, 4096 and then 1808
                    // bytes.
                    byte[] buffer = new byte[4096];
                    int len = 0;
                    while ((len = (bis.read(buffer))) != -1) {
                        imageOut.write(buffer, 0, len);
                    }
                    imageOut.flush();
                }
                ToastUtils.showLong("Saved to album");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showLong("Picture save failed");
            } finally {
                // Each stream is closed in its own try, so a failure while closing the output does
                // not prevent the input from being closed.
                if (imageOut != null) {
                    try {
                        imageOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void saveOldBitmap(Context context, Bitmap bmp) {
        //应用相册创建
        String appName = "/sdcard/FOREX/Image";
        //图片保存名称
        String photoName = System.currentTimeMillis() + ".JPEG";

        // Uses the fixed /sdcard/FOREX/Image path, creating it and any missing parents when
        // absent.
        File appDir = new File(appName);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        try {
            File file = new File(appName, photoName);
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess;
            try {
                // Quality is 100 here; isSuccess is kept so that the toast after publishing can
                // report the result of compress.
                isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            // insertImage adds an entry to the MediaStore from the saved file's path, titled with
            // photoName, and the URI it returns is not used.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), photoName, null);
            //通知系统相册刷新
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            if (isSuccess) {
                ToastUtils.showLong("Saved to album");
            } else {
                ToastUtils.showLong("Picture save failed");
            }
        } catch (Exception e) {
            // Any exception, from opening the file through the MediaStore insert, lands here and
            // produces a failure toast plus an NLog entry; nothing is thrown to the caller.
            ToastUtils.showLong("Picture save failed");
            NLog.e("保存失败" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 判断是不是android 7.0 以上 转化后的路径
     *
     * @param context    上下文
     * @param imagePaths 路径
     * @return uri
     */
    public Uri toUri(Context context, String imagePaths) {
        Uri outputUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File mOutputFile = new File(imagePaths);
            outputUri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", mOutputFile);
        } else {
            outputUri = Uri.fromFile(new File(imagePaths));
        }
        return outputUri;
    }

    /**
     * 更新相册
     *
     * @param context
     * @param file
     */
    public void updatePhotoAlbum(Context context, File file) {
        // Below Android 10 the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //android 10以上
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            // The MIME type comes from the file's extension through getMimeType, so an unknown
            // extension stores null here.
            values.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(file));
            // The entry goes under DCIM in shared storage, with the file's own name as its display
            // name.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (insertUri != null) {
                // try-with-resources closes both streams even when the copy throws, and the
                // IOException is only printed.
                try (OutputStream out = context.getContentResolver().openOutputStream(insertUri);
                     FileInputStream in = new FileInputStream(file)) {
                    // When openOutputStream returns null, no bytes are copied, but the entry
                    // inserted above remains.
                    if (out != null) {
                        byte[] buffer = new byte[4096];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        out.flush();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This broadcast sits outside the try, so it is sent for every non-null insertUri,
                // even after a failed copy.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(insertUri));
            }
        }
    }


    /**
     * Bitmap转换
     *
     * @param url url
     * @return Bitmap bitmap
     */

    public Bitmap url2Bitmap(Context context, String url) {
        Bitmap bitmap = null;
        try {
            // submit().get() blocks the calling thread until Glide finishes loading, and Glide
            // rejects this call on the main thread, so it must run on a background thread.
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The result is null when loading failed or the wait was interrupted, because both
        // exceptions are only printed.
        return bitmap;
    }

    /**
     * circleCropTransform crops the loaded image to a circle, and apply merges those options into
     * this request.
     */
    public void imageRoundData(String url, ImageView iv, int resId) {
        // resId goes to both placeholder and error, and DiskCacheStrategy.ALL is set on the request and again in the options.
        Glide.with(iv.getContext())
                .load(url)
                .placeholder(resId)
                .error(resId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(iv);
    }

}
