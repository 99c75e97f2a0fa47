/*
 * Builds Android ACTION_SEND intents to share text or a bitmap, and saves bitmaps to the gallery.
 * share and sharePic call initIntent, which stores the image in MediaStore or a file. It then
 * wraps the send intent in a plain chooser, or narrows it to installed apps whose package names
 * appear in a comma-separated string. Image sharing and saving first request write-storage
 * permission through XXPermissions, posted to the main looper via SafeActivityHandler.
 * loadImgUrl2Bitmap loads a bitmap on a pool thread and hands it back on the main looper.
 */
package com.galrotia.acube.utils.data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.utils.ThreadPoolUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import storage.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import app.ui.SafeActivityHandler;

/**
 * 系统分享/保存到相册
 */
public class ShareUtils {

    /**
     * Last intent built by share(); both of its branches overwrite it and then start it right
     * away, and null means initIntent found nothing to share to.
     */
    private static Intent intent;

    /**
     * Returns a chooser intent, or null when the image cannot be stored, no activity handles the
     * send intent, or no handler's package is in packageNameStr. The activity supplies the content
     * resolver and package manager.
     */
    private static Intent initIntent(String type, final Activity activity, String title, String content, Bitmap bitmap, String packageNameStr) {

        Intent shareIntent = new Intent();
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri imgPath = null;
        if (bitmap != null) {
            // When both the app's target SDK and the running system are N or higher, the bitmap is
            // inserted into MediaStore and its content URI is shared; insertImage returning null
            // aborts the whole share.
            if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String insertedPath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, content);
                if (insertedPath == null) {
                    return null;
                }
                imgPath = Uri.parse(insertedPath);
            } else {
                // Otherwise a fixed JPEG path under external storage is used, so each share
                // overwrites the previous share.jpg, and a file URI is shared.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ACube" + File.separator + "shares" + File.separator + "share.jpg";
                File destination = new File(path);
                FileUtils.saveBitmapAsJpeg(bitmap, destination);
                imgPath = Uri.fromFile(destination);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, imgPath);
        } else {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        }

        shareIntent.setType(type);
        // Null and empty differ here: null skips filtering and offers every handler, while an
        // empty string falls through to the default package list below.
        if (packageNameStr == null) {
            return Intent.createChooser(shareIntent, "");
        }

        PackageManager packageManager = activity.getPackageManager();
        // Queried with the base intent, so only apps that accept this action and MIME type are
        // candidates.
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()) {
            List<Intent> targetShareIntents = new ArrayList<>();

            // When StringUtils.isEmpty accepts packageNameStr, a fixed default list of package names is used in
            // its place.
            if (StringUtils.isEmpty(packageNameStr)) {
                packageNameStr = "com.skype.raider,com.whatsapp,jp.naver.line.android,org.telegram.messenger,com.facebook.katana,com.zing.zalo";
            }

            for (ResolveInfo resInfoObj : resInfo) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(type);
                if (bitmap != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, imgPath);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                }
                ActivityInfo activityInfo = resInfoObj.activityInfo;
                // A substring test on the whole list string, not a split: handler package
                // com.whatsapp matches because it appears inside the default list.
                if (packageNameStr.contains(activityInfo.packageName)) {
                    intent.setPackage(activityInfo.packageName);
                    // Several activities can belong to one package; only the first intent per
                    // package is kept.
                    if (!intentsContains(targetShareIntents, intent)) {
                        targetShareIntents.add(intent);
                    }
                }
            }

            if (targetShareIntents.size() < 1) {
                return null;
            }

            // The first match becomes the chooser's main target and the rest go in
            // EXTRA_INITIAL_INTENTS; with three matches, one goes here and two go in the extra.
            Intent chooserIntent = Intent.createChooser(targetShareIntents.get(0), "");
            if (chooserIntent == null) {
                return null;
            }
            targetShareIntents.remove(0);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
            return chooserIntent;
        }
        return null;
    }

    /**
     * Compares by package only; every intent in the list was given one by setPackage, so
     * getPackage is non-null.
     */
    private static boolean intentsContains(List<Intent> intentList, Intent intent) {
        for (Intent i : intentList) {
            if (i.getPackage().equals(intent.getPackage())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the bitmap as a full-quality JPEG through ImageUtils.save2Album; a non-null result
     * triggers a long success toast, and a failed save shows nothing.
     */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 100) != null) {
            Toast.makeText(App.getInstance(), context.getString(R.string.Msg_Successful), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 保存图片
     */
    public static void saveImg(Context context, Bitmap bitmap) {
        // context is cast to Activity, so callers must pass one; the permission request is posted
        // to the main looper.
        new SafeActivityHandler((Activity) context, Looper.getMainLooper()).post(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                XXPermissions.with(context).permission(Permission.WRITE_EXTERNAL_STORAGE).unchecked().request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // Saves even on a partial grant, unlike share(), which requires all
                        // permissions.
                        saveBitmapToAlbum(context, bitmap);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> denied, boolean never) {
                        // Only a permanent denial gets a dialog offering the app's system settings
                        // page; an ordinary denial ends silently.
                        if (never) {
                            new androidx.appcompat.app.AlertDialog.Builder(context)
                                    .setTitle(R.string.tips)
                                    .setMessage(R.string.permission_setting_tips)
                                    .setPositiveButton(R.string.Btn_Open, (dialog, which) -> {
                                        dialog.dismiss();
                                        PermissionUtils.launchAppDetailsSettings();
                                    })
                                    .setNegativeButton(R.string.Btn_Cancel, (dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    }
                });
            }
        });
    }

    /**
     * With a bitmap, the permission request and image intent run later on the main looper; without
     * one, a text/plain intent is built and started at once on the calling thread. A null intent
     * ends the call, and ActivityNotFoundException is only logged.
     */
    @SuppressLint("CheckResult")
    public static void share(Activity activity, String title, String content, Bitmap bitmap, String packageNameStr) {

        if (bitmap != null) {
            SafeActivityHandler safeActivityHandler = new SafeActivityHandler(activity, Looper.getMainLooper());
            Runnable task = () -> {
                XXPermissions.with(activity).permission(Permission.WRITE_EXTERNAL_STORAGE).unchecked().request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant stops here with no feedback.
                        if (!all) {
                            return;
                        }
                        intent = initIntent("image/*", activity, title, content, bitmap, packageNameStr);

                        if (intent == null) {
                            return;
                        }
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> denied, boolean never) {
                        if (never) {
                            new androidx.appcompat.app.AlertDialog.Builder(activity)
                                    .setTitle(R.string.tips)
                                    .setMessage(R.string.permission_setting_tips)
                                    .setPositiveButton(R.string.Btn_Open, (dialog, which) -> {
                                        dialog.dismiss();
                                        PermissionUtils.launchAppDetailsSettings();
                                    })
                                    .setNegativeButton(R.string.Btn_Cancel, (dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    }
                });
            };
            safeActivityHandler.post(task);
        } else {
            intent = initIntent("text/plain", activity, title, content, null, packageNameStr);
            if (intent == null) {
                return;
            }
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shares an image with empty title and description and without a permission request; a null
     * intent or a missing handler ends the call with no feedback.
     */
    public static void sharePic(Activity activity, Bitmap bitmap, String appstr) {

        Intent intent = initIntent("image/*", activity, "", "", bitmap, appstr);

        if (intent == null) {
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }

    // 将Bitmap类型的图片保存到本地，并返回该图片uri
    private static Uri saveImg(Context context, Bitmap bitmap, String picName) {
        String state = Environment.getExternalStorageState();
        Uri outputUri;
        // The external images collection is used only when storage is mounted; otherwise the
        // internal one is the target.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            outputUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            outputUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, picName); // 保存的图片名字
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*"); // 保存的图片类型

        // 保存路径 公共目录 DCIM 下面的相册目录名称
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/");

        // 设置文件处于挂起状态（其他程序不能读取）
        values.put(MediaStore.Video.Media.IS_PENDING, 1);

        Uri uri = context.getContentResolver().insert(outputUri, values); // 先插入数据，获得图片uri

        OutputStream os = null;
        Uri resultUri = null;
        if (uri != null) {
            try {
                os = context.getContentResolver().openOutputStream(uri); // 输出图片流
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                // 文件不处于挂起状态，使其他应用程序可以查看到该图片
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                context.getContentResolver().update(uri, values, null, null);
                ToastUtils.showShort(context.getString(R.string.Msg_Successful));
                resultUri = uri;
            } catch (Exception e) {
                e.printStackTrace();
                // Deletes the pending row so a half-written image is not left behind.
                context.getContentResolver().delete(uri, null, null);
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                    bitmap.recycle();
                } catch (IOException e) {
                }
            }
        }
        return resultUri;
    }

    public static void loadImgUrl2Bitmap(Context context, final String imgUrl, final BitmapLoaderListener loaderListener) {
        // url2Bitmap runs on the pool from ThreadPoolUtils, off the caller's thread; the result is
        // posted back on the main looper, which needs context to be an Activity.
        ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {

            @Override
            public void run() {
                Bitmap bitmap = GlideUtils.getInstance().url2Bitmap(context, imgUrl);
                new SafeActivityHandler((Activity) context, Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        loaderListener.loaded(bitmap);
                    }
                });
            }
        });
    }

    public static void shareText(FragmentActivity context, String title, String shareText) {
        // Delegates to DialogUtils, which shows the text in a dialog on the activity's support
        // fragment manager.
        DialogUtils.getInstance().showShareTextDialog(title, shareText, context.getSupportFragmentManager());
    }

    /**
     * Callback for loadImgUrl2Bitmap, called on the main looper with the loaded bitmap.
     */
    public interface BitmapLoaderListener {
        void loaded(Bitmap bitmap);
    }
}
