/*
 * Drives the screen for binding an inviter code and viewing inviter coupons. Setup asks the
 * presenter for the current bind info and the coupon list. Bind info comes back through the shared
 * view model, where it switches between a bound-details panel and a bind form. The coupon list is
 * pushed to showCouponList by the presenter. The refreshData and refreshCouponList callbacks let
 * the presenter trigger reloads, for example after a bind or a coupon receipt. Coupon taps either
 * receive a coupon, after an open-account check, or follow its action link once an inviter is
 * bound.
 */
package com.galrotia.acube.ui.person.invitation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.selvenor.list.GridSpacingItemDecoration;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.invitation.InvitationCouponAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.my.invitation.InviterBindBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.databinding.ActivityInvitationInviteeBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.InvitationInviteeViewModel;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationInviteePresenter;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.InvitationInviteeContract;
import me.jessyan.autosize.internal.CustomAdapt;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * This is the path opened by the bind entry on InvitationHomeActivity.
 */
@Route(path = "/app/invite/inviter/bind", extras = 1)
public class InvitationInviteeActivity extends BaseVMActivity<InviterBindBean, InvitationInviteePresenter, InvitationInviteeViewModel, ActivityInvitationInviteeBinding>
        implements InvitationInviteeContract.InvitationInviteeView, CustomAdapt {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invitation_invitee;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 获取绑定状态
        presenter.getInviterBindInfo();
        // Coupon
        presenter.loadInviterCouponList();
    }

    @Override
    protected void initData() {
        super.initData();

        setTitleRes(R.string.Invite_Friends_Cash_Invitee);

        // 字体加粗
        UIUtils.setTextBold(binding.hintText4);
        UIUtils.setTextBold(binding.hintText3);
        UIUtils.setTextBold(binding.hintText2);
        // The four hint texts are bolded once here and keep that style when showBindInfo changes
        // their text.
        UIUtils.setTextBold(binding.hintText1);

        // 底部提示信息
        binding.submitButton.setText("*" + getString(R.string.Invite_Friends_Cash_Fill_Tip) + "\n" + "*" + getString(R.string.Invite_Friends_Cash_Bind_Tip));

        // Coupon列表
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(12.0F), false));

        // 监听输入
        binding.inputField.addTextChangedListener(new SimpleTextWatcher() {
            // setBackgroundTintList needs API 21, hence the annotation.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void afterTextChanged(Editable s) {
                // An empty input greys out the title button and uses a 15sp regular font. Any text
                // selects it with the color_12 tint and an 18sp bold font. The state is recomputed
                // after every edit.
                if (TextUtils.isEmpty(s)) {
                    binding.titleText.setBackgroundTintList(ContextCompat.getColorStateList(InvitationInviteeActivity.this, R.color.color_d3));
                    binding.titleText.setSelected(false);
                    binding.inputField.setTypeface(Typeface.DEFAULT);
                    binding.inputField.setTextSize(15);
                } else {
                    binding.titleText.setBackgroundTintList(ContextCompat.getColorStateList(InvitationInviteeActivity.this, R.color.color_12));
                    binding.titleText.setSelected(true);
                    binding.inputField.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.inputField.setTextSize(18);
                }
            }
        });

        // 绑定推荐码
        binding.titleText.setOnClickListener(this::onBindCodeClick);
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();

        // 绑定信息
        viewModel.getInviterBind().observe(this, this::showBindInfo);
    }

    // 显示绑定信息
    private void showBindInfo(InviterBindBean bean) {
        // A non-null bean means an inviter is bound, so the details panel shows and the form
        // hides. Null shows the form instead.
        if (bean != null) {
            binding.hintText4.setText(bean.getNickname());
            binding.hintText3.setText(bean.getBindDays() + getString(R.string.Days));
            binding.hintText2.setText(bean.getMonthVolume() + getString(R.string.Transcation_Message_Lots));
            // Cash is formatted with Price.amountHandleStripZeros(…, true) before "Cash" is
            // appended.
            binding.hintText1.setText(Price.amountHandleStripZeros(bean.getCash(), true) + "Cash");

            // 绑定信息显示
            binding.searchLayout.setVisibility(View.VISIBLE);
            // 绑定表单隐藏
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            // 绑定信息隐藏
            binding.searchLayout.setVisibility(View.GONE);
            // 绑定表单显示
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    // 绑定推荐码
    private void onBindCodeClick(View v) {
        // The code is trimmed, so input of only spaces counts as empty and shows the fill-code
        // toast.
        String inviterCode = binding.inputField.getText().toString().trim();
        if (inviterCode.isEmpty()) {
            ToastUtils.showLong(R.string.Invite_Friends_Cash_Bind_Fill_Code);
            return;
        }

        // 绑定
        presenter.bindInviter(inviterCode);
    }

    // Coupon项点击
    private void onCouponItemClick(List list, BaseQuickAdapter adapter, View view, int position) {
        CouponInfoBean cashCoupon = (CouponInfoBean) list.get(position);
        // 立即领取
        if (cashCoupon.getStatus().equals("CAN_RECEIVE")) {
            // Receiving stops here when OpenAccountUtils.requestOpenInfo returns false.
            if (!OpenAccountUtils.getInstance().requestOpenInfo()) {
                return;
            }
            // The request is sent with the coupon id. Any list refresh relies on the presenter
            // calling refreshCouponList.
            presenter.receiveCoupon(cashCoupon.getId());
            return;
        }

        if (cashCoupon.getStatus().equals("INIT")) {
            // 绑定信息为空，说明没有绑定
            if (viewModel.getInviterBind().getValue() == null) {
                // 并且绑定表单已经显示出来了
                if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                    // The toast shows only when the form is visible. While the bind info is still
                    // unknown, the tap does nothing.
                    ToastUtils.showLong(R.string.Invite_Friends_Cash_Bind_First);
                }
                return;
            }
            // Only a bound user follows the coupon's action link. Statuses other than CAN_RECEIVE
            // and INIT do nothing.
            AppRouter.openLink(cashCoupon.getActionAddress());
        }
    }

    // 显示推荐人奖励
    @Override
    public void showCouponList(List<CouponInfoBean> list) {
        // emptyLayout is hidden for a null or empty list and shown otherwise.
        binding.emptyLayout.setVisibility(ObjectUtils.isEmpty(list) ? View.GONE : View.VISIBLE);

        // CouponAdapter
        InvitationCouponAdapter adapterCoupon = new InvitationCouponAdapter(list);
        // Only taps on the btn_receive child trigger the click listener below.
        adapterCoupon.addChildClickViewIds(R.id.btn_receive);
        // The lambda captures this call's list, so the position indexes the same list the adapter
        // was built from. Each call replaces the adapter.
        adapterCoupon.setOnItemChildClickListener((adapter, view, position) -> onCouponItemClick(list, adapter, view, position));
        binding.recyclerView.setAdapter(adapterCoupon);
    }

    // 刷新数据
    @Override
    public void refreshData() {
        // 刷新绑定信息
        presenter.getInviterBindInfo();
        // 刷新CashCoupon
        presenter.loadInviterCouponList();
    }

    /**
     * A lighter refresh than refreshData that leaves the bind info untouched.
     */
    @Override
    public void refreshCouponList() {
        // 刷新Coupon列表
        presenter.loadInviterCouponList();
    }

    @Override
    protected InvitationInviteePresenter createPresenter() {
        // The presenter shares this view model, which the bind-info observer in afterSetup
        // watches.
        return new InvitationInviteePresenter(this, viewModel);
    }

    @Override
    protected InvitationInviteeViewModel createViewModel() {
        return new InvitationInviteeViewModel();
    }

    @Override
    public float getSizeInDp() {
        // Uses the same 375dp width-based AutoSize design as the home screen.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public LifecycleTransformer provideLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public void dismissLoading() {
        MvpViewHelper.stopWaiting(this);
    }

}
