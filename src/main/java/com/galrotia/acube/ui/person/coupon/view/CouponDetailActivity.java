package com.galrotia.acube.ui.person.coupon.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import couponpresenter.CouponPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.AuditOrderInfoAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.ListBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.databinding.ActivityCouponDetailBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseActivity;
import com.trello.rxlifecycle4.LifecycleTransformer;

import coupon.CouponContract;
import coupon.CouponViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one coupon passed as the Serializable extra "info". start() must use this same path and
 * key.
 */
@Route(path = "/account/redpackage/detail", extras = 1)
public class CouponDetailActivity extends BaseActivity implements CouponContract.View2.CouponListView {

    private ActivityCouponDetailBinding binding;
    private CouponPresenter presenter;
    private CountDownTimer countDownTimer;
    private CouponInfoBean couponInfo;

    /**
     * CAN_RECEIVE claims the coupon. INIT and TO_USE open its action link and close this screen.
     * Any other status does nothing. The status must be non-null.
     */
    private final void onButtonClick(View it) {
        if (couponInfo.getStatus().equals("CAN_RECEIVE")) {
            this.presenter.receiveCoupon(couponInfo.getId());
        } else if (couponInfo.getStatus().equals("INIT") || couponInfo.getStatus().equals("TO_USE")) {
            AppRouter.openLink(couponInfo.getActionAddress());
            this.finish();
        }
    }

    /**
     * Takes the remaining milliseconds, not an absolute time, and ticks once a second. An expiry
     * 90000 ms away gives about 90 ticks. A value of zero or less makes the timer finish at once,
     * showing the timeout state.
     */
    private void startCountdown(long expireTime) {
        // Stops any earlier timer, so only one timer writes statusText.
        cancelCountdown();
        CountDownTimer countDownTimer = new CountDownTimer(expireTime, 1000L) {
            @Override
            public void onFinish() {
                // On expiry the status reads timeout and the action button is hidden.
                cancelCountdown();
                binding.statusText.setText(getString(R.string.Coupons_Status_Timeout));
                binding.statusText.setTextColor(ContextCompat.getColor(CouponDetailActivity.this, R.color.color_E02));
                binding.subtitleText.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long msUntilFinished) {
                binding.statusText.setText(getString(R.string.Expires_At, DateUtils.getDayBackTime(msUntilFinished)));
            }
        };
        // Kept in the field so cancelCountdown and onDestroy can stop it.
        this.countDownTimer = countDownTimer;
        countDownTimer.start();
    }

    /**
     * A null expiry hides the status text. Otherwise the absolute epoch time becomes the time left
     * until it.
     */
    private final void showExpireTime(CouponInfoBean couponInfo) {
        Long expireTime = couponInfo.getExpireTime();
        if (expireTime == null) {
            cancelCountdown();
            binding.statusText.setVisibility(View.GONE);
        } else {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.color_FA6400));
            startCountdown(expireTime - System.currentTimeMillis());
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void start(CouponInfoBean data) {
        ARouter.getInstance().build("/account/redpackage/detail")
                .withSerializable("info", data)
                .navigation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so it exists for any setup the base class
        // runs from there.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void onDestroy() {
        // Stops the timer first, so no tick writes to views after destroy.
        cancelCountdown();
        super.onDestroy();
    }

    /**
     * Left empty because the content view is already set through DataBindingUtil in onCreate.
     */
    @Override
    protected void setContentLayout() {

    }

    @Override
    protected void initViews() {
        renderCoupon();
    }

    /**
     * Rebuilds the whole screen from couponInfo. Name, reward money, condition text and status
     * must be non-null. The info list always starts with the type row.
     */
    public void renderCoupon() {
        CouponInfoBean info = couponInfo;
        binding.actionText.setText(info.getName());
        // Trailing zeros are stripped before formatting, e.g. 10.00 becomes 10.
        binding.titleText.setText(Price.formatMark(info.getRewardMoney().stripTrailingZeros()));
        // Turns each literal two-character \n sequence into a real line break.
        binding.amountText.setText(info.getConditionDescribe().replace("\\n", "\n"));
        List<ListBean> list = new ArrayList<>();
        list.add(new ListBean(getString(R.string.Deal_Success_Type), info.getName()));
        // Setting the listener replaces the one from an earlier render.
        binding.subtitleText.setOnClickListener(this::onButtonClick);
        // A status matching no case leaves the button and status text as the layout defines them.
        switch (info.getStatus()) {
            case "CAN_RECEIVE":
                binding.subtitleText.setBackgroundResource(R.drawable.blue_4_round_bg);
                binding.subtitleText.setText(getString(R.string.Coupons_Status_Receive));
                showExpireTime(info);
                if (info.getExpireTime() != null) {
                    list.add(new ListBean(getString(R.string.Expires_Time), DateFormatUtils.long2StrHMDMY(info.getExpireTime())));
                }
                break;
            case "TO_USE":
                binding.subtitleText.setBackgroundResource(R.drawable.blue_4_round_bg);
                binding.subtitleText.setText(getString(R.string.Btn_Experience_Now));
                showExpireTime(info);
                if (info.getReceiveTime() != null) {
                    list.add(new ListBean(getString(R.string.Receive_Time), DateFormatUtils.long2StrHMDMY(info.getReceiveTime())));
                }
                break;
            case "USED":
                // USED and TIMEOUT start no countdown.
                binding.subtitleText.setBackgroundResource(R.drawable.gray_4_round_bg);
                binding.subtitleText.setText(getString(R.string.Used));
                binding.statusText.setText(getString(R.string.Used));
                binding.iconImage.setImageResource(R.mipmap.bg_coupon_detail_used);
                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.color_12));
                binding.subtitleText.setVisibility(View.GONE);
                if (info.getReceiveTime() != null) {
                    list.add(new ListBean(getString(R.string.Receive_Time), DateFormatUtils.long2StrHMDMY(info.getReceiveTime())));
                }
                if (info.getUseTime() != null) {
                    list.add(new ListBean(getString(R.string.Service_Time), DateFormatUtils.long2StrHMDMY(info.getUseTime())));
                }

                break;
            case "INIT":
                binding.subtitleText.setBackgroundResource(R.drawable.black_4_round_bg);
                binding.subtitleText.setText(getString(R.string.Coupons_Status_Init));
                showExpireTime(info);
                if (info.getExpireTime() != null) {
                    list.add(new ListBean(getString(R.string.Expires_Time), DateFormatUtils.long2StrHMDMY(info.getExpireTime())));
                }
                break;
            case "RECEIVED":
                binding.subtitleText.setBackgroundResource(R.drawable.gray_4_round_bg);
                binding.subtitleText.setText(getString(R.string.Coupons_Status_Received));
                binding.iconImage.setImageResource(R.mipmap.bg_coupon_detail_used);
                showExpireTime(info);
                if (info.getReceiveTime() != null) {
                    list.add(new ListBean(getString(R.string.Receive_Time), DateFormatUtils.long2StrHMDMY(info.getReceiveTime())));
                }
                break;
            // No time rows are added for a timed-out coupon.
            case "TIMEOUT":
                binding.subtitleText.setVisibility(View.GONE);
                binding.statusText.setText(getString(R.string.Coupons_Status_Timeout));
                binding.iconImage.setImageResource(R.mipmap.bg_coupon_detail_used);
                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.color_E02));
                break;
        }

        // Checked for null first, since this field may be absent.
        if (info.getApplicableUserType() != null && info.getApplicableUserType().equals("NEW_USER")) {
            list.add(new ListBean(getString(R.string.Applicable_User), getString(R.string.Vouchers_New_User)));
        }

        AuditOrderInfoAdapter commonListAdapter = new AuditOrderInfoAdapter(list);
        binding.couponList.setAdapter(commonListAdapter);
    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Bonus_Rules);
        // Rendering depends on this extra. It must be present when the screen opens.
        couponInfo = (CouponInfoBean) this.getIntent().getSerializableExtra("info");
        binding.dateText.setText(getString(R.string.Bonus_Rules) + ":");
        binding.couponList.setLayoutManager(new LinearLayoutManager(this));
        // Created after couponInfo is read, so callbacks that use it have it.
        presenter = new CouponPresenter(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void onLoad(boolean needLoad, List list) {

    }

    @Override
    public void onLoadError(int errorCode, String msg) {

    }

    /**
     * Called after a successful claim. It reloads the coupon by id so the new status renders, then
     * shows the success toast.
     */
    @Override
    public void onCouponReceived() {
        presenter.loadCouponDetail(couponInfo.getId());
        ToastUtils.showLong(R.string.Coupons_Receive_Success);
    }

    @Override
    public void startWaiting() {
        MvpViewHelper.startWaiting(this);
    }

    @Override
    public void showCouponList(List list) {
        CouponViewUtil.showCouponItems(this, list);
    }

    @Override
    public void showCoupon(CouponInfoBean data) {
        // A null result keeps the coupon already on screen.
        if (data == null) {
            return;
        }
        couponInfo = data;
        renderCoupon();
    }
}
