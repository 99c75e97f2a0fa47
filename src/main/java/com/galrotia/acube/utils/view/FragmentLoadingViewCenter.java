/*
 * Drives a centred loading overlay through the LoadingStateView calls: a spinner, a network-error
 * panel, a no-data panel or a not-logged-in panel. Only the spinner part is inflated up front. The
 * three other panels come from ViewStubs inflated on their first use, after which a non-null
 * layout field marks the panel as present and later calls just switch visibility. Every state
 * method makes the view visible, paints the background and hides the panels it is not showing. The
 * not-logged-in buttons post LoadingStatusEvent on EventBus instead of using the retry listener.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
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

import butterknife.OnClick;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galrotia.acube.R;
import com.galrotia.acube.event.LoadingStatusEvent;
import com.landavo.base.views.LoadingStateView;

import org.greenrobot.eventbus.EventBus;

public class FragmentLoadingViewCenter extends RelativeLayout implements LoadingStateView {

    private FrameLayout fmLoading;

    private LinearLayout loadingLayout;

    private ImageView loadingIv;

    private ViewStub netErrStub;
    private ViewStub noDataStub;

    private ViewStub noLoginStub;

    private LinearLayout netErrLayout;
    private TextView netErrTv;
    private LinearLayout noDataLayout;
    private TextView noDataTv;
    private ImageView noDataIv;
    private Button noDataRefreshBtn;

    private LinearLayout notLoginLayout;
    private Button noLoginBtn,btnRegister;
    private TextView nologinHint;
    private ImageView imgNoLogin;

    /**
     * Obtained from the spinner's background in init(). loading() starts it, and each other state
     * call, including hide(), stops it.
     */
    private AnimationDrawable loadingAnim;

    /**
     * Attached only at the moment the net-error or no-data panel is inflated, so it must be set
     * before the first netErr() or noData() call.
     */
    private OnClickListener mRetryListener;
    /**
     * Image size in pixels for no-data pictures, 134 dp scaled by density; at density 2.0 this is
     * 268 px.
     */
    private int with = SizeUtils.dp2px(134);
    private int height = SizeUtils.dp2px(134);

    /**
     * A colour resource id resolved through ContextCompat.getColor on each state call.
     */
    private int fmLoadingBgColor = R.color.white;

    public FragmentLoadingViewCenter(Context context) {
        this(context, null);
    }

    public FragmentLoadingViewCenter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setRetryListener(OnClickListener retryListener) {
        mRetryListener = retryListener;
    }

    public FragmentLoadingViewCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_loading_center, this);
        fmLoading = (FrameLayout) findViewById(R.id.fm_loading);
        loadingLayout = (LinearLayout) findViewById(R.id.loading);
        loadingIv = (ImageView) findViewById(R.id.spinnerImageView);
        netErrStub = (ViewStub) findViewById(R.id.net_err_view_stub);
        noDataStub = (ViewStub) findViewById(R.id.no_data_view_stub);
        noLoginStub = (ViewStub) findViewById(R.id.no_login_view_stub);

        fmLoading.setEnabled(false);

        // The layout must give the spinner an animation drawable as its background, or this cast
        // throws during construction.
        loadingAnim = (AnimationDrawable) loadingIv.getBackground();
    }

    /**
     * 隐藏状态面板
     */
    @Override
    public void hide() {
        setVisibility(GONE);
        // Stopping the animation here lets the next loading() call start it again.
        loadingAnim.stop();
    }

    /**
     * 显示正在加载
     */
    @Override
    public void loading() {
        setVisibility(VISIBLE);
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), fmLoadingBgColor));
        loadingLayout.setVisibility(VISIBLE);
        loadingIv.setVisibility(VISIBLE);
        loadingAnim.start();
        // Fields stay null until their stub is inflated, so these checks skip panels that do not
        // exist yet.
        if (noDataLayout != null) {
            noDataLayout.setVisibility(GONE);
        }
        if (netErrLayout != null) {
            netErrLayout.setVisibility(GONE);
        }
        if (notLoginLayout != null){
            notLoginLayout.setVisibility(GONE);
        }
    }

    /**
     * 显示网络异常<br>
     */
    @Override
    public void netErr() {
        setVisibility(VISIBLE);
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), fmLoadingBgColor));
        loadingLayout.setVisibility(GONE);
        loadingIv.setVisibility(GONE);
        loadingAnim.stop();
        if (noDataLayout != null) {
            noDataLayout.setVisibility(GONE);
        }
        if (netErrLayout != null) {
            netErrLayout.setVisibility(VISIBLE);
        }
        if (notLoginLayout != null){
            notLoginLayout.setVisibility(GONE);
        }
        // The net-error stub is inflated on first use. Since a ViewStub can only inflate once,
        // netErrLayout is non-null from then on and later calls take the visibility branch above.
        if (netErrLayout == null) {
            try {
                netErrStub = (ViewStub) findViewById(R.id.net_err_view_stub);
                View inflate = netErrStub.inflate();
                netErrLayout = (LinearLayout) inflate;
                netErrTv = netErrLayout.findViewById(R.id.net_err_tv);
                // The entire panel acts as the retry button, but only with a listener already set
                // at this point.
                if (mRetryListener != null) {
                    netErrLayout.setOnClickListener(mRetryListener);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 显示暂无数据<br>
     */
    @Override
    public void noData(int stringResId) {
        // Icon 0 tells noData(String, int) to leave the current picture unchanged.
        noData(getResources().getString(stringResId), 0);
    }

    /**
     * 显示未登录
     */
    @Override
    public void noLogin(int codeType) {
        setVisibility(VISIBLE);
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), fmLoadingBgColor));
        loadingLayout.setVisibility(GONE);
        loadingIv.setVisibility(GONE);
        loadingAnim.stop();
        int imgId ;
        int proTips ;
        // Code 402 shows the login picture and any other code the no-data picture. The tip on the
        // next line still picks the demo-account text for 404.
        imgId = codeType == 402 ? R.drawable.ic_no_login_bg : R.drawable.ic_no_data_bg_new;
        proTips = codeType == 402 ? R.string.UnLogin_Tips : (codeType == 404 ? R.string.Demo_Account_Trade_Tip : R.string.Load_Tip_Empty);
        String loginBtnText = getContext().getString(R.string.Login);

        // Any code other than 402 turns the login button into the open-position button.
        if (codeType != 402) {
            loginBtnText = getContext().getString(R.string.Empty_Btn_OpenPosition);
        }
        if (noDataLayout != null) {
            noDataLayout.setVisibility(GONE);
        }
        if (netErrLayout != null) {
            netErrLayout.setVisibility(GONE);
        }
        if (notLoginLayout != null){
            notLoginLayout.setVisibility(VISIBLE);
        } else {
            // Runs once: inflates the not-logged-in stub and keeps its four child views for reuse
            // by later calls.
            noLoginStub = (ViewStub) findViewById(R.id.no_login_view_stub);
            View noLoginInflate = noLoginStub.inflate();
            notLoginLayout = (LinearLayout) noLoginInflate;
            noLoginBtn = notLoginLayout.findViewById(R.id.btn_no_login);
            btnRegister = notLoginLayout.findViewById(R.id.btn_register);
            nologinHint = notLoginLayout.findViewById(R.id.tv_no_login_hint);
            imgNoLogin = notLoginLayout.findViewById(R.id.img_no_login);
        }

        // A new listener is set on each call, so a click posts the codeType of the most recent
        // noLogin() call.
        if (noLoginBtn != null) {
            noLoginBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new LoadingStatusEvent(codeType));
                }
            });
        }

        if (btnRegister != null) {
            btnRegister.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always posts 405, independent of codeType.
                    EventBus.getDefault().post(new LoadingStatusEvent(405));
                }
            });
        }

        // The view fields below are dereferenced without null checks, so btn_no_login,
        // btn_register, tv_no_login_hint and img_no_login must exist in the inflated layout. The
        // image is requested at SizeUtils.dp2px(134) on each side.
        Glide.with(getContext()).load(imgId).apply(new RequestOptions().override(SizeUtils.dp2px(134), SizeUtils.dp2px(134))).into(imgNoLogin); // 设置图片
        nologinHint.setText(proTips);
        noLoginBtn.setText(loginBtnText);
        btnRegister.setText(getContext().getString(R.string.Register));
        // Visible only for 402, the same case in which the button reads Login.
        btnRegister.setVisibility(codeType == 402 ? VISIBLE : GONE);
    }

    /**
     * 显示暂无数据<br>
     */
    @Override
    public void noData(String text, int iconResId) {
        setVisibility(VISIBLE);
        fmLoading.setBackgroundColor(ContextCompat.getColor(getContext(), fmLoadingBgColor));
        loadingLayout.setVisibility(GONE);
        loadingIv.setVisibility(GONE);
        loadingAnim.stop();
        if (noDataLayout != null){
            noDataLayout.setVisibility(VISIBLE);
        }else {
            // On the first no-data call the stub is inflated and the default picture loaded. After
            // that, the last picture stays until an icon id replaces it.
            View noDataInflate = noDataStub.inflate();
            noDataLayout = (LinearLayout) noDataInflate;
            noDataTv = noDataLayout.findViewById(R.id.no_data_tv);
            noDataIv = noDataLayout.findViewById(R.id.no_data_iv);
            noDataRefreshBtn = noDataLayout.findViewById(R.id.no_data_refresh_btn);

            GlideUtils.getInstance().imageLoadData(R.drawable.ic_no_data_bg_new, noDataIv, with, height);

            // Panel and refresh button share the retry listener, so tapping either retries.
            if (mRetryListener != null) {
                noDataLayout.setOnClickListener(mRetryListener);
                noDataRefreshBtn.setOnClickListener(mRetryListener);
            }
        }
        if (netErrLayout != null) {
            netErrLayout.setVisibility(GONE);
        }
        if (notLoginLayout != null){
            notLoginLayout.setVisibility(GONE);
        }

        // TextUtils.isEmpty covers null, so null or empty text keeps the previous message.
        if (!TextUtils.isEmpty(text)) {
            if (noDataTv != null) {
                noDataTv.setText(text);
            }
        }
        // Non-zero ids replace the picture at the 134 dp size held in with and height.
        if (iconResId != 0){
            if (noDataIv != null) {
                GlideUtils.getInstance().imageLoadData(iconResId, noDataIv, with, height);
            }
        }

    }

    @Override
    public boolean isLoading() {
        // False after any of netErr(), noData(), noLogin() or hide(), because each hides either
        // loadingLayout or the whole view.
        return getVisibility() == VISIBLE && loadingLayout.getVisibility() == VISIBLE;
    }

    /**
     * Returns null until the no-data panel has been inflated.
     */
    public Button getNoDataRefreshBtn() {
        return noDataRefreshBtn;
    }

    /**
     * Reached through the binding's click listener on the spinner; the empty body makes spinner
     * clicks do nothing.
     */
    @OnClick(R.id.spinnerImageView)
    public void onViewClicked() {

    }

    @Override
    public void setLoadingBgColor(int bgColor) {
        // Takes a colour resource id. It is applied on the next state call, not to the panel
        // already showing.
        fmLoadingBgColor = bgColor;
    }
}
