/*
 * Placeholder view that switches among four states: loading spinner, empty data, network error and
 * not logged in. Each state method makes this view visible, starts or stops the spinner animation,
 * and hides the other state layouts. The empty, error and login layouts are inflated from their
 * ViewStubs on first use and only toggled afterwards. hide makes the whole view GONE.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galrotia.acube.R;
import com.landavo.base.views.LoadingStateView;

public class LoadingView extends RelativeLayout implements LoadingStateView {
    private FrameLayout fmLoading;
    private LinearLayout loadingLayout;
    private ViewStub netErrStub, noDataStub, noLoginStub;
    private AnimationDrawable loadingAnim;
    private ImageView loadingIv;

    private LinearLayout netErrLayout, noDataLayout, notLoginLayout;
    private TextView netErrTv, noDataTv;
    private ImageView noDataIv;
    private Button noDataRefreshBtn;
    private View.OnClickListener mRetryListener;
    /**
     * Holds a color resource id, not a color; ContextCompat.getColor resolves it each time a state
     * applies it.
     */
    private int fmLoadingBgColor;
    /**
     * with and height, 134dp in pixels, are the target size for the default empty-state image.
     */
    private int with = SizeUtils.dp2px(134);
    private int height = SizeUtils.dp2px(134);

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fmLoadingBgColor = R.color.white;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, this);
        fmLoading = (FrameLayout) findViewById(R.id.fm_loading);
        loadingLayout = (LinearLayout) findViewById(R.id.loading);
        loadingIv = (ImageView) findViewById(R.id.spinnerImageView);
        netErrStub = (ViewStub) findViewById(R.id.net_err_view_stub);
        noDataStub = (ViewStub) findViewById(R.id.no_data_view_stub);
        noLoginStub = (ViewStub) findViewById(R.id.no_login_view_stub);
        // The spinner image's background in layout_loading must be an AnimationDrawable, or this
        // cast throws.
        loadingAnim = (AnimationDrawable) loadingIv.getBackground();
    }

    @Override
    public void loading() {
        setVisibility(VISIBLE);
        // The loading state uses the configurable background. noData uses transparent instead, and
        // noLogin leaves whatever the last state set.
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), fmLoadingBgColor));
        loadingLayout.setVisibility(VISIBLE);
        loadingIv.setVisibility(VISIBLE);
        loadingAnim.start();
        if (noDataLayout != null)
            noDataLayout.setVisibility(GONE);
        if (netErrLayout != null)
            netErrLayout.setVisibility(GONE);
        if (notLoginLayout != null)
            notLoginLayout.setVisibility(GONE);
    }

    @Override
    public void noData(String msgText, int resourceId) {
        setVisibility(VISIBLE);
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        loadingLayout.setVisibility(GONE);
        loadingIv.setVisibility(GONE);
        loadingAnim.stop();
        if (netErrLayout != null)
            netErrLayout.setVisibility(GONE);
        if (notLoginLayout != null)
            notLoginLayout.setVisibility(GONE);
        if (noDataLayout != null) {
            noDataLayout.setVisibility(VISIBLE);
        } else {
            // Runs on the first call only: the stub is inflated and its children looked up once.
            // mRetryListener is attached only here, so a listener set after the first empty state
            // never reaches this layout.
            noDataLayout = (LinearLayout) noDataStub.inflate();
            noDataTv = (TextView) noDataLayout.findViewById(R.id.no_data_tv);
            noDataIv = (ImageView) noDataLayout.findViewById(R.id.no_data_iv);
            noDataRefreshBtn = (Button) noDataLayout.findViewById(R.id.no_data_refresh_btn);
            GlideUtils.getInstance().imageLoadData(R.drawable.ic_no_data_bg_new, noDataIv, with, height);
            if (mRetryListener != null) {
                noDataLayout.setOnClickListener(mRetryListener);
                noDataRefreshBtn.setOnClickListener(mRetryListener);
            }
        }
        // The text is updated on every call, including the first.
        if (noDataTv != null) {
            noDataTv.setText(msgText);
        }
        // resourceId 0 keeps the current image; any other value loads that drawable over it.
        if (resourceId != 0 && noDataIv != null) {
            GlideUtils.getInstance().imageLoadData(resourceId, noDataIv, resourceId);
        }
    }

    @Override
    public void noData(int stringId) {
        // Passes 0 so the image already shown is kept.
        noData(getResources().getString(stringId), 0);
    }

    @Override
    public void noLogin(int stringId) {
        // 100 shows the empty-data state. Any other value shows the not-logged-in layout, inflated
        // from its stub the first time; stringId is not used for its text.
        if (stringId == 100) {
            noData(R.string.Load_Tip_Empty);
        } else {
            setVisibility(VISIBLE);
            loadingLayout.setVisibility(GONE);
            loadingIv.setVisibility(GONE);
            loadingAnim.stop();
            if (noDataLayout != null)
                noDataLayout.setVisibility(GONE);
            if (netErrLayout != null)
                netErrLayout.setVisibility(GONE);
            if (notLoginLayout != null) {
                notLoginLayout.setVisibility(VISIBLE);
            } else {
                // The login layout gets no click listener or text from this view.
                notLoginLayout = (LinearLayout) noLoginStub.inflate();
            }
        }
    }

    @Override
    public void netErr() {
        setVisibility(VISIBLE);
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), fmLoadingBgColor));
        loadingLayout.setVisibility(GONE);
        loadingIv.setVisibility(GONE);
        loadingAnim.stop();
        if (noDataLayout != null)
            noDataLayout.setVisibility(GONE);
        if (notLoginLayout != null)
            notLoginLayout.setVisibility(GONE);
        if (netErrLayout != null) {
            netErrLayout.setVisibility(VISIBLE);
        } else {
            // As with the empty layout, mRetryListener must be set before the first netErr call to
            // reach this layout.
            netErrLayout = (LinearLayout) netErrStub.inflate();
            netErrTv = (TextView) netErrLayout.findViewById(R.id.net_err_tv);
            if (mRetryListener != null)
                netErrLayout.setOnClickListener(mRetryListener);
        }
    }

    /**
     * 是否处于加载状态
     *
     * @return true处于加载状态, false非加载状态
     */
    @Override
    public boolean isLoading() {
        return getVisibility() == VISIBLE && loadingLayout.getVisibility() == VISIBLE;
    }

    /**
     * 设置无数据及网络错误状态下的点击事件监听
     *
     * @param listener 点击事件监听
     */
    @Override
    public void setRetryListener(OnClickListener listener) {
        // Affects only layouts not yet inflated; layouts already inflated keep whatever listener
        // they were given.
        mRetryListener = listener;
    }

    @Override
    public void setLoadingBgColor(int colorRes) {
        // 0 restores white. The value is a color resource id, applied at the next loading or
        // netErr call.
        fmLoadingBgColor = colorRes == 0 ? R.color.white : colorRes;
    }

    /**
     * 隐藏占位view
     */
    @Override
    public void hide() {
        setVisibility(GONE);
        // Stops the animation so it does not keep running while the view is GONE.
        loadingAnim.stop();
    }

    public Button getNoDataRefreshBtn() {
        // Null until noData has inflated the empty layout.
        return noDataRefreshBtn;
    }
}
