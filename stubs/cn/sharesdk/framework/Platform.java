// Stand-in for ShareSDK (cn.sharesdk): a share/sign-in platform; it is valid when its app is installed, and every share or sign-in ends in onCancel (nothing shared, nobody signed in).
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** What a share sends. */
    public static class ShareParams {
        private String text;
        private String title;
        private String url;
        private String imagePath;
        private String hashtag;
        private int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setHashtag(String hashtag) {
            this.hashtag = hashtag;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** The package of the platform's app. */
    protected abstract String getClientPackage();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** True when the platform's app is installed. */
    public boolean isClientValid() {
        Context context = MobSDK.getContext();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void isClientValid(ShareSDKCallback<Boolean> callback) {
        boolean valid = isClientValid();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(valid));
    }

    public void share(ShareParams params) {
        cancel(ACTION_SHARE);
    }

    /** Sign-in and the user's profile; account is the user to show, null for the signed-in one. */
    public void showUser(String account) {
        cancel(ACTION_USER_INFOR);
    }

    private void cancel(int action) {
        PlatformActionListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onCancel(this, action));
        }
    }
}
