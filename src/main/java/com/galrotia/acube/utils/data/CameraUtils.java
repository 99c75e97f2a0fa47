/*
 * Drives choosing a single image: a bottom sheet offers camera or album, runtime permissions are
 * requested, and the image is chosen through Matisse or the system photo picker. Separate methods
 * crop it with UCrop or compress it with Compressor. On Android 13 and later the sheet is shown
 * and the album choice goes to the caller's ActivityResultLauncher; on older versions storage and
 * camera permissions are requested and Matisse, which also offers capture, opens directly. Matisse
 * and UCrop report back through the activity's onActivityResult, and nothing here chains the
 * steps, so the caller passes the returned uri or path on to cropImage, getFile or
 * initCompressorRxJava.
 */
package com.galrotia.acube.utils.data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.baoyz.actionsheet.ActionSheet;
import com.selvenor.glide.Glide4Engine;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.FileUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.galrotia.acube.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 类描述 调用相机工具
 */
public class CameraUtils {

    public static CameraUtils utils;

    /**
     * Created on the first getInstance call; the class keeps no per-call state, so one shared
     * instance serves every activity passed in.
     */
    public static CameraUtils getInstance() {
        if (utils == null) {
            synchronized (CameraUtils.class) {
                if (utils == null) {
                    utils = new CameraUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Both Matisse launches use this code, so camera capture and album picking both reach
     * onActivityResult under the same value.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 187;
    public static final int REQUEST_CODE_EDIT_NICKNAME = 188; //修改昵称请求码
    public static final int REQUEST_CODE_PICK_IMAGE_TAKE_PHOTO = 189; //拍照选取了图片
    public static final int REQUEST_CODE_PERMISSION = 1001;


    /**
     * 添加底部弹窗
     */
    public void showActionSheet(FragmentActivity activity, ActionSheet.ActionSheetListener listener) {
        // Other buttons are indexed in the order given here: position 0 is take photo and position
        // 1 is albums, which the listener in initCamera relies on.
        ActionSheet.createBuilder(activity, activity.getSupportFragmentManager())
                .setCancelButtonTitle(activity.getString(R.string.Btn_Cancel))
                .setOtherButtonTitles(activity.getString(R.string.Camera_TakePhoto), activity.getString(R.string.Camera_Albums))
                .setCancelableOnTouchOutside(true)
                .setListener(listener).show();
    }

    /**
     * 打开相机
     *
     * @param launcher 系统相册选取
     */
    public void initCamera(FragmentActivity activity, ActivityResultLauncher<PickVisualMediaRequest> launcher) {
        // Android 13 (TIRAMISU) and later use the sheet plus the system photo picker, which needs
        // no storage permission; earlier versions go straight to Matisse after asking for storage
        // and camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showActionSheet(activity, new ActionSheet.ActionSheetListener() {
                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int position) {
                    // Any position other than 0 is treated as the album choice.
                    if (position == 0) {
                        //拍照
                        initTakePhoto(activity);
                    } else {
                        //选取相册
                        initPickMedia(activity, launcher);
                    }
                }

                // Dismissing or cancelling the sheet does nothing.
                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                }
            });
        } else {
            //申请存储权限
            XXPermissions.with(activity)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .unchecked().request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // Matisse opens only when every requested permission was granted; a
                            // partial grant returns without any notice.
                            if (!allGranted) {
                                return;
                            }
                            pickImage(activity);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // A plain denial is silent; only when the user chose not to be asked
                            // again is a dialog shown, because the system prompt no longer appears
                            // and the settings page is the only way to grant.
                            if (doNotAskAgain) {
                                new AlertDialog.Builder(activity)
                                        .setTitle(R.string.tips)
                                        .setMessage(R.string.permission_setting_tips)
                                        .setPositiveButton(R.string.Btn_Open, (dialog, which) -> {
                                            dialog.dismiss();
                                            XXPermissions.startPermissionActivity(activity, permissions);
                                        })
                                        .setNegativeButton(R.string.Btn_Cancel, (dialog, which) -> dialog.dismiss())
                                        .show();
                            }
                        }
                    });
        }
    }

    /**
     * 系统相册 选取
     */
    public void initPickMedia(FragmentActivity activity, ActivityResultLauncher<PickVisualMediaRequest> launcher) {
        // Limits the system picker to images; the chosen uri goes to the callback the caller
        // registered with the launcher, not to this class.
        launcher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }


    /**
     * 调用拍照
     */
    public void initTakePhoto(FragmentActivity activity) {
        //申请相机权限
        XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .unchecked().request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Opens the capture screen whenever the callback reports a grant, without
                        // checking allGranted, since the camera is the only permission requested
                        // here.
                        openTakePhoto(activity);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.tips)
                                    .setMessage(R.string.permission_setting_tips)
                                    .setPositiveButton(R.string.Btn_Open, (dialog, which) -> {
                                        dialog.dismiss();
                                        XXPermissions.startPermissionActivity(activity, permissions);
                                    })
                                    .setNegativeButton(R.string.Btn_Cancel, (dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    }
                });
    }

    /**
     * 调用三方库 调用系统相册拍照
     */
    public void openTakePhoto(Activity activity) {
        // This is the same setup as pickImage apart from the extra originalEnable(true) call.
        Matisse.from(activity) // Activity or Fragment
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG)) // 选择 mime 的类型
                .theme(R.style.Matisse_Zhihu) // 主体样式
                .countable(true) // 有序选择图片 123456...
                .captureStrategy(new CaptureStrategy(true, "com.galrotia.acube.fileprovider", "AAA")) // 定义图片路径
                .capture(true) // 使用相机,  和 captureStrategy 一起使用
                .maxSelectable(1) // 最大图片选择数量
                .restrictOrientation(-1) // 相机样式
                .thumbnailScale(0.85f) // 缩略图的比例
                .imageEngine(new Glide4Engine()) // 图片加载引擎
                .originalEnable(true)
                .forResult(REQUEST_CODE_PICK_IMAGE); // 返回码
    }

    /**
     * 选取相册
     */
    public void pickImage(Activity activity) {
        // Returns at most one JPEG or PNG, with a capture tile that saves photos through the app's
        // file provider; the result comes to the activity under REQUEST_CODE_PICK_IMAGE.
        Matisse.from(activity) // Activity or Fragment
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG)) // 选择 mime 的类型
                .theme(R.style.Matisse_Zhihu) // 主体样式
                .countable(true) // 有序选择图片 123456...
                .captureStrategy(new CaptureStrategy(true, "com.galrotia.acube.fileprovider", "AAA")) // 定义图片路径
                .capture(true) // 使用相机,  和 captureStrategy 一起使用
                .maxSelectable(1) // 最大图片选择数量
                .restrictOrientation(-1) // 相机样式
                .thumbnailScale(0.85f) // 缩略图的比例
                .imageEngine(new Glide4Engine()) // 图片加载引擎
                .forResult(REQUEST_CODE_PICK_IMAGE);// 返回码
    }

    /**
     * 裁剪
     */
    public void cropImage(Activity activity, @NonNull Uri uri) {
        // 裁剪后图片的绝对路径
        Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg"));
        // The output file is named after the current time in milliseconds inside the app cache
        // directory, so each crop writes a new file. The result is square and at most 800 by 800
        // pixels, and UCrop returns it to the activity's onActivityResult under its own request
        // code.
        final UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        // Draws a circular dim overlay over the square crop area, with the bottom controls hidden.
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(activity.getResources().getColor(R.color.zhihu_primary));
        options.setStatusBarColor(activity.getResources().getColor(R.color.zhihu_primary_dark));
        options.setToolbarWidgetColor(Color.WHITE);
        // 设置源uri及目标uri
        UCrop.of(uri, destinationUri)
                // 长宽比
                .withAspectRatio(1, 1)
                // 图片大小
                .withMaxResultSize(800, 800)
                // 配置参数
                .withOptions(options)
                .start(activity);
    }

    /**
     * 压缩图片
     *
     * @param context 活动
     * @param path    图片地址
     */
    public File getFile(Context context, String path) {
        try {
            // Scales the image to fit within 720 by 1280, encodes it as WEBP at quality 75 and
            // writes it to the shared Pictures directory rather than app storage. The call blocks
            // until done, so it belongs off the main thread, unlike initCompressorRxJava, which
            // moves the work to an io thread itself.
            File file = new Compressor(context)
                    .setMaxWidth(720)
                    .setMaxHeight(1280)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.WEBP)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(FileUtils.getFileByPath(path));
            NLog.e("压缩后大小" + FileUtils.getLength(file));
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException is printed and turned into a null return, so callers must check for
            // null before using the file.
            return null;
        }
    }

    /**
     * Receives the outcome of initCompressorRxJava: true with the compressed file on success,
     * false with a null file on failure.
     */
    public interface PhotoFileInterface {
        void getPhotoFile(boolean getSuccess, File file);
    }

    /**
     * 使用RxJava实现压缩
     */
    @SuppressLint("CheckResult")
    public void initCompressorRxJava(Context context, String path, final PhotoFileInterface anInterface) {
        // Compression runs on the Schedulers.io() scheduler, while both callbacks run on the main
        // thread, so the listener may update views.
        new Compressor(context)
                .compressToFileAsFlowable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        // With a null listener the compressed file is still produced, but it is
                        // neither logged nor handed to anyone.
                        if (anInterface != null) {
                            NLog.e("压缩后大小" + FileUtils.getLength(file));
                            anInterface.getPhotoFile(true, file);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error from the flowable is reported as a failure with a null file;
                        // the throwable itself is dropped.
                        if (anInterface != null)
                            anInterface.getPhotoFile(false, null);
                    }
                });
    }
}
