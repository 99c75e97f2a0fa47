/*
 * Offers a bottom sheet of share targets for the picture held by LayoutPicMaker. Facebook, Twitter
 * and the more option pass the argument title and content plus that bitmap to ShareUtils.share,
 * with a package name or, for more, null. WhatsApp and Telegram save the bitmap to a file and
 * share it through ShareSDK, and save image writes it through ShareUtils. Every handled click
 * dismisses the sheet, and onDismiss then asks LayoutPicMaker to remove the result picture.
 */
package com.galrotia.acube.ui.dialog;

import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.blankj.utilcode.util.ThreadUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.LayoutPicMaker;
import com.galrotia.acube.utils.data.ShareUtils;
import com.galrotia.acube.utils.data.WebUtils;
import com.mob.MobSDK;
import com.mob.tools.utils.BitmapHelper;
import com.landavo.base.app.BaseDialogFragment;

import java.util.HashMap;

/**
 * 分享
 */
public class ShareBottomDialog extends BaseDialogFragment {

    /**
     * 分享内容
     */
    public static final String shareContentKey = "share_content";

    /**
     * Argument key for the title passed to ShareUtils.share; shareContentKey names the content
     * passed alongside it.
     */
    public static final String shareTitleKey = "share_title";
    @BindView(R.id.tv_facebook)
    TextView tvFacebook;
    @BindView(R.id.tv_twitter)
    TextView tvTwitter;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_save_img)
    TextView tvSaveImg;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_share_bottom;
    }

    @Override
    protected int getThemeRes() {
        return R.style.DialogTheme_TranceBg;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.tv_facebook, R.id.tv_twitter, R.id.tv_more,
            R.id.tv_save_img, R.id.tv_FacebookMessenger, R.id.tv_WhatsApp, R.id.tv_Telegram})
    public void onClick(View v) {
        // Each share control is told apart by view id; tv_more passes null instead of a package
        // name, and the Facebook Messenger case calls a method that does nothing before the
        // dismiss below.
        switch (v.getId()) {
            case R.id.tv_facebook:
                shareToApp("com.facebook.katana");
                break;
            case R.id.tv_twitter:
                shareToApp("com.twitter.android");
                break;
            case R.id.tv_more:
                shareToApp(null);
                break;
            case R.id.tv_WhatsApp:
                shareViaWhatsApp();
                break;
            case R.id.tv_Telegram:
                shareViaTelegram();
                break;
            case R.id.tv_FacebookMessenger:

                shareViaFacebookMessenger();

                break;
            case R.id.tv_save_img:
                ShareUtils.saveImg(getContext(), LayoutPicMaker.getInstance().getResultBitmap());
                break;
        }
        // Runs after every case, so the sheet closes even when the share call failed or did
        // nothing. The dismiss in turn triggers onDismiss, which removes the result picture after
        // it was already handed on above.
        dismiss();
    }

    /**
     * Facebook Messenger 分享入口，当前为空操作
     */
    private void shareViaFacebookMessenger() {
    }

    /**
     * 占位方法
     */
    private void placeholderAction() {
    }

    /**
     * 分享到facebook，未安装客户端时分享文字和链接
     */
    private void shareViaFacebook() {
        try {
            Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
            if (facebook.isClientValid()) {
                String imagePath = BitmapHelper.saveBitmap(MobSDK.getContext(),
                        LayoutPicMaker.getInstance().getResultBitmap());
                Log.d("ShareSDK", "path: " + imagePath);
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setImagePath(imagePath);
                sp.setHashtag("Test Share Image");
                sp.setShareType(Platform.SHARE_IMAGE);
                facebook.setPlatformActionListener(new ShareListener());
                facebook.share(sp);
            } else {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setText("Test Share Image QR。。。。。。。。");
                sp.setUrl("http://pic28.photophoto.cn/20130818/0020033143720852_b.jpg");
                facebook.setPlatformActionListener(new ShareListener());
                facebook.share(sp);
            }
        } catch (Throwable e) {

            Log.e("ShareSDK", "FacebookShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 分享到whatsApp
     */
    private void shareViaWhatsApp() {
        try {
            // The bitmap is written to a file first because ShareParams carries an image path, not
            // a bitmap. If saving or sharing throws, the error is logged and its message is shown
            // as a toast.
            String imagePath = BitmapHelper.saveBitmap(MobSDK.getContext(),
                    LayoutPicMaker.getInstance().getResultBitmap());
            Platform whatsApp = ShareSDK.getPlatform(WhatsApp.NAME);

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setImagePath(imagePath);
            sp.setText("Test Share Image QR。。。。。。。。");
            ShareListener shareListener = new ShareListener();
            whatsApp.setPlatformActionListener(shareListener);

            sp.setShareType(Platform.SHARE_IMAGE);

            whatsApp.share(sp);

        } catch (Throwable e) {

            Log.e("ShareSDK", "FacebookShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 分享到telegram
     */
    private void shareViaTelegram() {

        try {
            // Telegram gets the same saved image plus a title, the same text and the about-us page
            // URL from WebUtils as the link.
            String imagePath = BitmapHelper.saveBitmap(MobSDK.getContext(),
                    LayoutPicMaker.getInstance().getResultBitmap());
            Platform telegram = ShareSDK.getPlatform(Telegram.NAME);

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText("Test Share Image QR。。。。。。。。");
            sp.setTitle("Test Share Image");
            sp.setImagePath(imagePath);
            sp.setUrl(WebUtils.getInstance().ABOUT_US_URL);
            ShareListener shareListener = new ShareListener();
            telegram.setPlatformActionListener(shareListener);

            telegram.share(sp);
        } catch (Throwable e) {

            Log.e("ShareSDK", "FacebookShare shareImage catch: " + e);
            Toast.makeText(MobSDK.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 分享结果回调，在主线程提示结果
     */
    static class ShareListener implements PlatformActionListener {
        @Override
        public void onCancel(Platform platform, int i) {
            ThreadUtils.runOnUiThread(() -> showCancelToast());
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            throwable.printStackTrace();
            // The text is taken before the UI-thread hop, so the lambda captures a plain string
            // that is appended directly after "Share Failure".
            String string = throwable.toString();
            ThreadUtils.runOnUiThread(() -> showFailureToast(string));
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ThreadUtils.runOnUiThread(() -> showCompleteToast());
        }

        private static void showCompleteToast() {
            try {
                Toast.makeText(MobSDK.getContext(), "Share Complete", Toast.LENGTH_SHORT).show();
            } catch (Throwable e) {
                Log.e("QQQ", " onComplete " + e);
            }
        }

        private static void showCancelToast() {

            try {
                Toast.makeText(MobSDK.getContext(), "Cancel Share", Toast.LENGTH_LONG).show();
            } catch (Throwable e) {
                Log.e("QQQ", " onCancel " + e);
            }

        }

        private static void showFailureToast(String str) {
            Toast.makeText(MobSDK.getContext(), "Share Failure" + str, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 点击某个图标，选中某些图片进行分享
     *
     * @param packageName 包名
     */
    private void shareToApp(String packageName) {
        // Reads both strings from the arguments on each call; getArguments must be non-null, and a
        // missing key gives a null title or content.
        ShareUtils.share(getHostActivity(), getArguments().getString(shareTitleKey), getArguments().getString(shareContentKey),
                LayoutPicMaker.getInstance().getResultBitmap(), packageName);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super.onDismiss runs first, then the shared result picture is removed; onClick has
        // already passed the bitmap on before calling dismiss.
        super.onDismiss(dialog);
        LayoutPicMaker.getInstance().removeResultPic();
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        // With the full-width setting above, the sheet sits along the bottom edge of the screen.
        return Gravity.BOTTOM;
    }

}
