/*
 * Holds one navigation request: the target path and group inherited from RouteMeta, plus a Uri, an
 * extras Bundle and launch settings such as flags, timeout, transition animations, activity
 * options and a provider. Every setter and with* method returns the same instance, so calls chain
 * before a final navigation call. Each navigation overload hands this object to
 * ARouter.getInstance().navigation, which reads back the stored fields. The with* value methods
 * all write into the one shared extras Bundle; withExtras replaces that Bundle, so its order
 * relative to the other with* calls decides which values survive.
 */
package app.route;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;


import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * PostCard
 *   用于进行参数配置,如是否需要绿色通道、参数传递等
 */
public final class Postcard extends RouteMeta {


    // 是否绿色通道
    private boolean greenChannel;
    // 路由服务对象
    private IProvider provider;
    //参数保存
    private Bundle extras;
    /**
     * Target Uri; the constructors store it through setUri, so it may be null.
     */
    private Uri uri;
    //标志位,参见PostcardFlag
    private int flags = -1;
    /**
     * Arbitrary object kept only for whoever reads getTag; nothing in this class interprets it.
     */
    private Object tag;
    // 超时时间
    private int timeout = 300;
    /**
     * Both animation ids start at 0 and change only together through withTransition.
     */
    private int enterAnim;
    private int exitAnim;
    private Bundle optionsCompat;    // The transition animation of activity
    // 序列化方式
    private SerializationService serializationService;

    // 构造PostCard,path、group默认为空
    public Postcard() {
        // Delegates with null path and group, which ends in the four-argument constructor with a
        // fresh empty Bundle.
        this(null, null);
    }

    public Postcard(String path, String group) {
        this(path, group, null, null);
    }

    /**
     * Every constructor ends here, so extras is never null after construction.
     */
    public Postcard(String path, String group, Uri uri, Bundle bundle) {
        setPath(path);
        setGroup(group);
        setUri(uri);
        // A caller-supplied Bundle is kept as is, not copied, so later with* calls also write into
        // the caller's Bundle.
        this.extras = (null == bundle ? new Bundle() : bundle);
    }


    public Uri getUri() {
        return uri;
    }

    /**
     * Set uri.
     *
     * @param uri uri
     */
    public Postcard setUri(Uri uri) {
        this.uri = uri;
        return this;
    }


    public Bundle getExtras() {
        return this.extras;
    }


    public Object getTag() {
        return tag;
    }

    public Postcard setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * 设置超时时间
     */
    public Postcard withTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public IProvider getProvider() {
        return provider;
    }

    public Postcard setProvider(IProvider provider) {
        this.provider = provider;
        return this;
    }

    /**
     * 开启绿色通道
     * @return this
     */
    public Postcard greenChannel() {
        // Nothing in this class resets the flag, so once set it stays true for this instance.
        this.greenChannel = true;
        return this;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }

    /**
     * 实现跳转或获取目标对象
     *
     * @return Target or instance.
     */
    public Object navigation() {
        // Passes a null context and, through the next overload, a null callback, ending in the
        // three-argument form.
        return navigation(null);
    }

    /**
     * Navigation to the route with path in postcard.
     *
     * @param context Activity or null.
     * @return target
     */
    public Object navigation(Context context) {
        return navigation(context, null);
    }

    /**
     * Navigation to the route with path in postcard.
     *
     * @param callback cb
     */
    public Object navigation(Context context, NavigationCallback callback) {
        // The -1 request code marks a navigation that expects no result; the Activity overloads
        // below pass a real code instead.
        return ARouter.getInstance().navigation(context, this, -1, callback);
    }

    /**
     * Navigation to the route with path in postcard.
     *
     * @param mContext    Activity or null.
     * @param requestCode request code
     */
    public void navigation(Activity mContext, int requestCode) {
        navigation(mContext, requestCode, null);
    }

    /**
     * Navigation to the route with path in postcard.
     *
     * @param mContext    Activity or null.
     * @param requestCode request code
     * @param callback    cb
     */
    public void navigation(Activity mContext, int requestCode, NavigationCallback callback) {
        // Same call as the context form, but with the caller's request code in place of -1.
        ARouter.getInstance().navigation(mContext, this, requestCode, callback);
    }

    /**
     * 以下的函数主要是设置跳转的参数
     */
    public int getExitAnim() {
        return exitAnim;
    }

    /**
     * Sets both ids in one call, so the pair cannot drift apart.
     */
    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public Postcard withObject(@Nullable String key, @Nullable Object value) {
        // Looks up the serialization service through ARouter on every call and keeps the latest
        // one in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The object is stored as a JSON string under the key, so the receiver reads it with
        // getString and must turn it back into an object.
        extras.putString(key, serializationService.object2Json(value));
        return this;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * 设置flags
     */
    public Postcard withFlags(int flags) {
        // Replaces the whole flag value, including the -1 default; it does not merge with earlier
        // flags.
        this.flags = flags;
        return this;
    }

    public Bundle getOptionsCompat() {
        return this.optionsCompat;
    }

    @RequiresApi(value = Build.VERSION_CODES.JELLY_BEAN)
    public Postcard withOptionsCompat(ActivityOptionsCompat compat) {
        // A null compat leaves any earlier options Bundle in place rather than clearing it.
        if (null != compat) {
            // Only the Bundle form of the options is kept, and only that form is handed on through
            // getOptionsCompat.
            this.optionsCompat = compat.toBundle();
        }
        return this;
    }

    public Postcard withBoolean(@Nullable String key, boolean value) {
        // Like every with* method below, this writes into the current extras Bundle, so a later
        // withExtras call drops the value.
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withByte(@Nullable String key, byte value) {
        extras.putByte(key, value);
        return this;
    }

    public Postcard withShort(@Nullable String key, short value) {
        extras.putShort(key, value);
        return this;
    }

    public Postcard withInt(@Nullable String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withLong(@Nullable String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withFloat(@Nullable String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public Postcard withDouble(@Nullable String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public Postcard withChar(@Nullable String key, char value) {
        extras.putChar(key, value);
        return this;
    }

    public Postcard withString(@Nullable String key, @Nullable String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withBundle(@Nullable String key, @Nullable Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    public Postcard withParcelable(@Nullable String key, @Nullable Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Postcard withParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
        extras.putParcelableArray(key, value);
        return this;
    }

    public Postcard withParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    public Postcard withSparseParcelableArray(@Nullable String key, @Nullable SparseArray<? extends Parcelable> value) {
        extras.putSparseParcelableArray(key, value);
        return this;
    }

    public Postcard withIntegerArrayList(@Nullable String key, @Nullable ArrayList<Integer> value) {
        extras.putIntegerArrayList(key, value);
        return this;
    }

    public Postcard withStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        extras.putStringArrayList(key, value);
        return this;
    }

    public Postcard withCharSequenceArrayList(@Nullable String key, @Nullable ArrayList<CharSequence> value) {
        extras.putCharSequenceArrayList(key, value);
        return this;
    }

    /**
     * Stores the value by reference in the Bundle; it is serialized only if and when the Bundle is
     * parcelled.
     */
    public Postcard withSerializable(@Nullable String key, @Nullable Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withByteArray(@Nullable String key, @Nullable byte[] value) {
        extras.putByteArray(key, value);
        return this;
    }

    public Postcard withShortArray(@Nullable String key, @Nullable short[] value) {
        extras.putShortArray(key, value);
        return this;
    }

    public Postcard withCharArray(@Nullable String key, @Nullable char[] value) {
        extras.putCharArray(key, value);
        return this;
    }

    public Postcard withFloatArray(@Nullable String key, @Nullable float[] value) {
        extras.putFloatArray(key, value);
        return this;
    }

    public Postcard withCharSequence(@Nullable String key, @Nullable CharSequence value) {
        extras.putCharSequence(key, value);
        return this;
    }

    public Postcard withCharSequenceArray(@Nullable String key, @Nullable CharSequence[] value) {
        extras.putCharSequenceArray(key, value);
        return this;
    }

    public Postcard withExtras(Bundle bundle) {
        // A null argument is ignored and the current Bundle stays.
        if (null != bundle) {
            // Swaps the Bundle rather than merging into it: values put with earlier with* calls
            // are lost, so call this first and add single values after it.
            this.extras = bundle;
        }
        return this;
    }

    @Override
    public String toString() {

        // Appends RouteMeta's own string after a line break, so path and group show on a second
        // line.
        return "Postcard{"
                + "uri=" + uri
                + ", tag=" + tag
                + ", mBundle=" + extras
                + ", flags=" + flags
                + ", timeout=" + timeout
                + ", provider=" + provider
                + ", greenChannel=" + greenChannel
                + ", optionsCompat=" + optionsCompat
                + ", enterAnim=" + enterAnim
                + ", exitAnim=" + exitAnim
                + "}\n" + super.toString();
    }

    // 仅在源码中保留的标志位注解
    @Retention(RetentionPolicy.SOURCE)
    public @interface PostcardFlag {

    }
}
