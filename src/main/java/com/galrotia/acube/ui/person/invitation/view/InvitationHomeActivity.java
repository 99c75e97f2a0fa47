/*
 * Drives the invitation home screen. On setup the presenter, built with this screen's view model,
 * is asked for inviter info, the reward broadcast list and the welcome bonus, and the activity
 * observes those three view-model values to fill the page. On restart only the inviter info and
 * broadcasts are reloaded. The screen scrolls the broadcast list while resumed and shows share or
 * charge entries depending on the account type. Every share button leads to one poster flow: it
 * builds a QR code from the displayed invite link, fills four inflated poster layouts, renders
 * three of them to bitmaps and hands them to a bottom share dialog.
 */
package com.galrotia.acube.ui.person.invitation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.glide.GlideUtils;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.invitation.InvitationUserCashAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.invite.InviteConfigBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.my.invitation.InviterBean;
import com.galrotia.acube.databinding.ActivityInvitationHomeBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.share.SharePicBottomDialog;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.InvitationHomeViewModel;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationHomePresenter;
import com.galrotia.acube.ui.person.invitation.progress.InviteProgressActivity;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.LayoutPicMaker;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.WebUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.utils.string.SpanTextUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import contract.InvitationHomeContract;
import me.jessyan.autosize.internal.CustomAdapt;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Routed by path. The bind entry in InvitationInviteeActivity uses "/app/invite/inviter/bind", the
 * route this screen opens from onBindClick.
 */
@Route(path = "/app/invite/home", extras = 1)
public class InvitationHomeActivity extends BaseVMActivity<InviterBean, InvitationHomePresenter, InvitationHomeViewModel, ActivityInvitationHomeBinding> implements InvitationHomeContract.InvitationHomeView, CustomAdapt {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invitation_home;
    }

    @Override
    protected void initViews() {
        // These are three independent loads. Only this first load passes true to loadInviterInfo.
        // The welcome bonus is requested only here, so later restarts keep the first bonus value.
        super.initViews();
        // 获取邀请信息
        presenter.loadInviterInfo(true);
        // 获取推荐人广播
        presenter.loadRewardBroadcast();
        // 得到Welcome Bonus
        presenter.loadWelcomeBonus();
    }

    @Override
    protected void initData() {
        super.initData();

        setTitleRes(R.string.Invite_Friends_Cash_Title);

        // 静态文本
        initStaticTexts();

        // 设置事件监听
        binding.ivShare.setOnClickListener(this::onShareClick);
        // Handlers that touch no instance state are static method references. Copy and share
        // handlers need the binding, so they are bound to this instance.
        binding.btnGuide.setOnClickListener(InvitationHomeActivity::onGuideClick);
        binding.btnRule.setOnClickListener(InvitationHomeActivity::onRuleClick);
        binding.btnAuth.setOnClickListener(InvitationHomeActivity::onKycClick);
        binding.ivLinkCopy.setOnClickListener(this::onCopyAddressClick);
        binding.ivCodeCopy.setOnClickListener(this::onCopyCodeClick);
        binding.layoutFriendCash.setOnClickListener(InvitationHomeActivity::onCashClick);
        binding.layoutInvitationProgress.setOnClickListener(InvitationHomeActivity::onProgressClick);
        binding.layoutInviterBind.setOnClickListener(InvitationHomeActivity::onBindClick);
        // All three share entries end in showSharePosterDialog. Only the top icon (ivShare) is
        // guarded by UIUtils.isFastClick.
        binding.btnShareInvite.setOnClickListener(this::onShareEntryClick);
        binding.btnShareQr.setOnClickListener(this::onShareButtonClick);
        binding.btnOpenLive.setOnClickListener(InvitationHomeActivity::onChargeClick);
    }

    @Override
    protected void afterSetup() {
        // The inviter, broadcast and bonus values filled by the presenter are observed here. Each
        // callback repeats on every new value, for example after the reloads in onRestart.
        super.afterSetup();

        // 绑定推荐人信息
        viewModel.getInviter().observe(this, this::bindInviterInfo);

        // 填充数据，开始滚动
        viewModel.getRewardBroadcasts().observe(this, this::showCashUserList);

        // 更新分享入口显示
        viewModel.getWelcomeBonus().observe(this, this::updateBonusVisibility);
    }

    @Override
    protected void onPause() {
        // Scrolling is stopped while paused. onResume restarts it.
        super.onPause();
        // 停止滚动
        binding.rvInvitationCash.stopScroll();
    }

    @Override
    protected void onRestart() {
        // Returning to this screen, for example from the bind screen opened by onBindClick,
        // reloads inviter info so the bind state and cash figures update. The welcome bonus is not
        // reloaded.
        super.onRestart();
        // 获取邀请信息
        presenter.loadInviterInfo(false);
        // 获取推荐人广播
        presenter.loadRewardBroadcast();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 开始滚动
        if (binding.rvInvitationCash.getAdapter() != null) {
            // The adapter is set only once showCashUserList has received a non-empty list. Before
            // that there is nothing to poll.
            binding.rvInvitationCash.startPolling();
        }

        // 底部分享与充值入口控制
        if (AccountManager.getInstance().isLiveAccount()) {
            binding.shareLayout.setVisibility(View.VISIBLE);
            binding.btnOpenLive.setVisibility(View.GONE);
            if (viewModel.getWelcomeBonus().getValue() != null) {
                binding.ivShare.setVisibility(View.VISIBLE);
                binding.btnShareInvite.setVisibility(View.VISIBLE);
            }
        } else {
            binding.shareLayout.setVisibility(View.GONE);
            binding.btnOpenLive.setVisibility(View.VISIBLE);
            binding.ivShare.setVisibility(View.GONE);
            binding.btnShareInvite.setVisibility(View.GONE);
        }
    }

    // 静态文本
    private void initStaticTexts() {
        // 主标题
        SpanTextUtils.setTemplateText(binding.tvInvitationSubTitle, getString(R.string.Invite_Friends_Cash_Main_Title_For_ACube), Color.parseColor("#FF0054D3"), 0);
        // 副标题
        binding.tvInvitationCashTip.setText(new SpanUtils().append(getString(R.string.Invite_Friends_Cash_Main_SubTitle1)).setForegroundColor(ColorUtils.getColor(R.color.color_ff8900)).appendSpace(15).append(getString(R.string.Invite_Friends_Cash_Main_SubTitle2)).create());
        // Kyc入口
        binding.btnAuth.setText(getString(R.string.Home_Authorization));
        // The two tips below are filled only when the invite-reward config parses into an
        // InviteConfigBean. When it doesn't, they keep their layout text.
        binding.tvKycTitle.setText(getString(R.string.Mine_Kyc));

        // 被邀请人奖励进度
        InviteConfigBean inviteConfigBean = DataUtils.getInstance().getObjectBean(AccountManager.getInstance().getConfigOld().getInviteReward(), InviteConfigBean.class);
        if (inviteConfigBean != null) {
            // The KYC reward goes through Price.amountHandleStripZeros. The first-deposit value is
            // passed into the string unformatted.
            binding.tvStepTip2.setText(getString(R.string.Invite_Friends_Cash_Flow_KYC_SubTitle, Price.amountHandleStripZeros(inviteConfigBean.getInviteesKyc(), false)));
            binding.tvStepTip3.setText(getString(R.string.Invite_Friends_Cash_Flow_Deposit_SubTitle, inviteConfigBean.getInviteesFirstDeposit()));
        }

        // 竖排文字
        binding.btnGuide.setText(viewModel.toVerticalText(getString(R.string.Invite_Friends_Cash_Main_Guideline)));
        // Both side buttons use viewModel.toVerticalText so their labels read vertically.
        binding.btnRule.setText(viewModel.toVerticalText(getString(R.string.Genius_Rules)));
    }

    // 显示邀请人信息
    private void bindInviterInfo(InviterBean bean) {
        // A null bean leaves every field as it was, including the hidden link and code block.
        if (null == bean) {
            return;
        }
        // 邀请链接
        binding.tvInvitationLinkValue.setText(bean.getInviteAddress());
        // 邀请码
        binding.tvInvitationCodeValue.setText(bean.getInviteCode());
        // progress红点标识
        binding.tvProgressNew.setVisibility(bean.isUnReceive() ? View.VISIBLE : View.GONE);
        // 推荐人绑定
        binding.tvBindState.setText(bean.isBind() ? R.string.Invite_Friends_Cash_Binded : R.string.Invite_Friends_Cash_Bind);
        // 条件控制，如果已完成首次存款并且推荐人没有绑定，则隐藏此项
        if (AccountManager.getInstance().getUser().isFinishFirstDeposit() && !bean.isBind()) {
            // This hides the bind entry when the user has finished a first deposit but has no
            // inviter. Nothing in this class makes it visible again.
            binding.layoutInviterBind.setVisibility(View.GONE);
            binding.layoutInviterBindLine.setVisibility(View.GONE);
        }
        // 本月邀请新增现金
        binding.tvFriendCashNew.setText(bean.getMonthCanReceiveCash() != null && bean.getMonthCanReceiveCash().compareTo(BigDecimal.ZERO) != 0 ? Price.amountHandleStripZeros(bean.getMonthCanReceiveCash(), false) + " Cash" : "");
        // 历史现金
        if (bean.getTotalCash() == null || bean.getTotalCash().compareTo(BigDecimal.ZERO) <= 0) {
            // A null, zero or negative total shows "- -". For example, a total of 0 gives "- -",
            // and a positive total gives its formatted value plus " Cash". The month figure above
            // is blank when null or zero.
            binding.tvInvitationCash.setText("- -");
        } else {
            binding.tvInvitationCash.setText(Price.amountHandleStripZeros(bean.getTotalCash(), false) + " Cash");
        }
        // 显示邀请内容
        binding.layoutInviteCodeLink.setVisibility(View.VISIBLE);
    }

    // 获取邀请滚动数据，开始滚动
    private void showCashUserList(List list) {
        // An empty or null list keeps the current adapter and polling. A non-empty list replaces
        // the adapter with a new one on each delivery.
        if (ObjectUtils.isNotEmpty(list)) {
            InvitationUserCashAdapter cashAdapter = new InvitationUserCashAdapter(list);
            binding.rvInvitationCash.setAdapter(cashAdapter);
            binding.rvInvitationCash.startPolling();
        }
    }

    private void updateBonusVisibility(WelcomeBonusBean value) {
        // This only shows the entries and never hides them. Non-live accounts are handled in
        // onResume.
        if (AccountManager.getInstance().isLiveAccount() && value != null) {
            binding.ivShare.setVisibility(View.VISIBLE);
            binding.btnShareInvite.setVisibility(View.VISIBLE);
        }
    }

    // 绑定推荐人
    private static void onBindClick(View v) {
        // Opens InvitationInviteeActivity through its route.
        AppRouter.openLink("/app/invite/inviter/bind");
    }

    // 分享按钮
    private void onShareClick(View v) {
        // Skips the request when UIUtils.isFastClick reports a rapid repeat tap.
        if (!UIUtils.isFastClick()) {
            onShareRequested();
        }
    }

    // 分享入口
    private void onShareEntryClick(View v) {
        onShareRequested();
    }

    // 分享按钮
    private void onShareButtonClick(View v) {
        onShareRequested();
    }

    // 处理分享请求
    private void onShareRequested() {
        // All share entries converge here, so any pre-share check belongs in this one place.
        showSharePosterDialog();
    }

    // 使用规则
    private static void onRuleClick(View v) {
        // The URL comes from a field on the WebUtils singleton.
        AppRouter.openBrowser(WebUtils.getInstance().INVITATION_RULE_URL);
    }

    // 指南
    private static void onGuideClick(View v) {
        AppRouter.openBrowser(WebUtils.getInstance().INVITATION_GUIDE_URL);
    }

    // Kyc认证
    private static void onKycClick(View v) {
        AppRouter.openLink("/app/kyc");
    }

    // 复制链接
    private void onCopyAddressClick(View v) {
        // Copies whatever text is displayed, so before the inviter info arrives this copies an
        // empty string and still shows the success toast.
        ClipboardUtils.copyText(binding.tvInvitationLinkValue.getText().toString().trim().trim());
        ToastUtils.showLong(R.string.Msg_CopySuccess);
    }

    // 复制邀请码
    private void onCopyCodeClick(View v) {
        // Same as the link copy, using the displayed invite code.
        ClipboardUtils.copyText(binding.tvInvitationCodeValue.getText().toString().trim().trim());
        ToastUtils.showLong(R.string.Msg_CopySuccess);
    }

    // 邀请的朋友都送现金
    private static void onCashClick(View v) {
        AppRouter.openLink("/invite/friends/cash");
    }

    // 邀请进度
    private static void onProgressClick(View v) {
        // Starts InviteProgressActivity through its own static starter rather than a route.
        InviteProgressActivity.start();
    }

    // 底部充值按钮
    private static void onChargeClick(View v) {
        // Charge flow for non-live accounts, the only state in which this button is visible.
        AdvertChargeUtils.getInstance().goCharge();
    }

    @Override
    protected InvitationHomePresenter createPresenter() {
        // The presenter receives this view and the same view model instance that the observers in
        // afterSetup watch.
        return new InvitationHomePresenter(this, viewModel);
    }

    @Override
    protected InvitationHomeViewModel createViewModel() {
        return new InvitationHomeViewModel();
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning true, AutoSize lays this screen out as if it were 375dp
        // wide.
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

    /**
     * The contract methods below delegate to MvpViewHelper with this activity.
     */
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

    // 弹出分享框，并转成分享图片
    private void showSharePosterDialog() {
        // The link text is set only by bindInviterInfo, so an empty value means inviter info has
        // not arrived and no dialog opens.
        String invitationLink = binding.tvInvitationLinkValue.getText().toString();
        if (TextUtils.isEmpty(invitationLink)) {
            return;
        }

        WelcomeBonusBean bonusBean = viewModel.getWelcomeBonus().getValue();
        // The poster amounts need the bonus, so sharing is also skipped until it has loaded.
        if (bonusBean == null) {
            return;
        }

        // 生成二维码
        Bitmap qrCode = LayoutPicMaker.getInstance().createQRCode(binding.tvInvitationLinkValue.getText().toString(), SizeUtils.dp2px(48.0f), SizeUtils.dp2px(48.0f), true);
        // Posters are added in call order, so indices 0 to 3 are posters 1 to 4. The get(0),
        // get(2) and get(3) lookups below depend on that order.
        ArrayList<View> pagerViewList = new ArrayList<>();
        // 填充海报1
        fillPosterLayout(R.layout.layout_share_invite_poster_1, pagerViewList, qrCode);
        // 填充海报2
        fillPosterLayout(R.layout.layout_share_invite_poster_2, pagerViewList, qrCode);
        // 填充海报3
        fillPosterLayout(R.layout.layout_share_invite_poster_3, pagerViewList, qrCode);
        // 填充海报4
        fillPosterLayout(R.layout.layout_share_invite_poster_4, pagerViewList, qrCode);

        // 海报1：设置底部简介文字
        String tipFull = getString(R.string.Poster_No_Fee) + ", " + getString(R.string.Poster_Low_Spreads1);
        TextView posterTip1 = pagerViewList.get(0).findViewById(R.id.tv_share_content);
        // Newlines in the joined string are removed so the tip renders as one run of text.
        tipFull = tipFull.replace("\n", "");
        SpanTextUtils.setTemplateText(posterTip1, tipFull, Color.parseColor("#FF00E37D"), 26);

        // 海报3：金额数据
        TextView posterTitle3 = pagerViewList.get(2).findViewById(R.id.tv_poster_title3);
        // Posters 3 and 4 show the same total welcome bonus, formatted by Price.profitHandle with
        // 0.
        String bonus = Price.profitHandle(bonusBean.getTotalWelcomeBonus(), 0);
        posterTitle3.setText(bonus);

        // 海报4：金额数据
        TextView tvCash = pagerViewList.get(3).findViewById(R.id.tv_poster4_cash);
        String cashTotal = Price.profitHandle(bonusBean.getTotalWelcomeBonus(), 0);
        tvCash.setText(cashTotal);

        // 将View转换成可分享图片
        ArrayList<View> pagerViewsImage = new ArrayList<>();
        // Texts must be set before these calls because each poster is captured as a bitmap at this
        // point. The dialog pages come out as posters 3, 4 and 1, in that order.
        pagerViewsImage.add(viewToImage(pagerViewList.get(2)));
        pagerViewsImage.add(viewToImage(pagerViewList.get(3)));
        pagerViewsImage.add(viewToImage(pagerViewList.get(0)));

        // 创建分享框并分享
        Bundle bundle = new Bundle();
        bundle.putString("share_title", getString(R.string.Invite_Friends_Cash_Title));
        // The share content is the invite link text, the same value encoded in the QR code.
        bundle.putString("share_content", binding.tvInvitationLinkValue.getText().toString());
        SharePicBottomDialog shareDialog = new SharePicBottomDialog();
        shareDialog.setPageViews(pagerViewsImage);
        shareDialog.setArguments(bundle);
        shareDialog.show(getSupportFragmentManager(), null);
    }

    // View转图片
    private View viewToImage(View v) {
        // 创建并显示图片
        ImageView imageView = new ImageView(this);
        // 转图片
        Bitmap pagePost = LayoutPicMaker.getInstance().convertViewToBitmap(v);
        // 显示
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The page is a plain ImageView holding the rendered bitmap, scaled with FIT_CENTER.
        imageView.setImageBitmap(pagePost);
        return imageView;
    }

    // 填充海报
    private void fillPosterLayout(int layoutId, ArrayList<View> pagers, Bitmap qrCode) {
        // Inflated with no parent, so the view is only used to render a bitmap and is never
        // attached to this screen.
        View pageView = LayoutInflater.from(this).inflate(layoutId, null);
        // The page is added before it is filled, so its list position matches the order of calls
        // in showSharePosterDialog.
        pagers.add(pageView);
        ImageView ivAvatar = pageView.findViewById(R.id.iv_avatar);
        ImageView ivQrCode = pageView.findViewById(R.id.iv_qr);
        TextView ivName = pageView.findViewById(R.id.tv_inviter_name);
        TextView ivTip = pageView.findViewById(R.id.tv_invite_tip);

        // 填充头像和二维码
        if (ivAvatar != null) {
            GlideUtils.getInstance().imageRoundData(AccountManager.getInstance().getUser().getProfilePhoto(), ivAvatar);
        }
        if (ivQrCode != null) {
            ivQrCode.setImageBitmap(qrCode);
        }

        if (ivName != null) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(AccountManager.getInstance().getUser().getNickname() + " ");
            spanUtils.append(DataUtils.getInstance().encryptNumber(AccountManager.getInstance().getUser().getMobile()));
            // SpanUtils applies this colour to the last appended piece, so only the processed
            // mobile number is coloured and the nickname is not.
            spanUtils.setForegroundColor(Color.parseColor("#FF304DFA"));
            ivName.setText(spanUtils.create());
        }

        if (ivTip != null) {
            // The tip string is formatted with the app name resource.
            ivTip.setText(getString(R.string.Poster_Share_Title, getString(R.string.APP_Name)));
        }
    }
}
