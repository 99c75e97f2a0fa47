/*
 * Shows the invite-progress screen: a header with the user's avatar, invite count and two cash
 * totals, a rule text with tappable links, and a three-tab pager of invitee lists. initData sets
 * the tag labels, creates the info presenter, renders the rule from config and wires the radio
 * tabs to the pager. initViews then asks the presenter for the totals, which come back through
 * showInviteProgressInfo. Links inside the rule HTML are swapped for bold, black, underlined spans
 * that open through AppRouter instead of the default URL handling.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.glide.GlideUtils;
import com.selvenor.viewpager.NoScrollVP;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.invite.InviteProgressInfo;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.ConfigManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

@com.alibaba.android.arouter.facade.annotation.Route(extras = 1, path = "/app/invite/progress")
public class InviteProgressActivity extends BaseActivity implements InviteProgressContract.InviteProgressInfoView {
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.total_personal_tv)
    TextView totalPersonalTv;
    @BindView(R.id.total_cash_bonus_tv)
    TextView totalCashBonusTv;
    @BindView(R.id.total_cash_bonus_tag_tv)
    TextView totalCashBonusTagTv;
    @BindView(R.id.total_cash_back_tv)
    TextView totalCashBackTv;
    @BindView(R.id.total_cash_back_tag_tv)
    TextView totalCashBackTagTv;
    @BindView(R.id.rule_tv)
    TextView ruleTv;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tab_rg)
    RadioGroup tabRg;
    @BindView(R.id.all_rb)
    RadioButton allRb;
    @BindView(R.id.view_pager)
    NoScrollVP viewPager;
    @BindView(R.id.user_layout)
    ConstraintLayout userLayout;
    @BindView(R.id.toolbar_layout)
    CoordinatorLayout toolbarLayout;

    private InviteProgressInfoPresenter infoPresenter;

    /**
     * Maps the checked radio button to a pager page; indexes 0, 1 and 2 follow the order in which
     * InvitePageAdapter builds the all, incomplete and completed pages. Unknown ids leave the page
     * unchanged.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.all_rb:
                viewPager.setCurrentItem(0);
                break;
            case R.id.uncomplete_rb:
                viewPager.setCurrentItem(1);
                break;
            case R.id.complete_rb:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }


    @SuppressLint("NewApi")
    @Override
    protected void initData() {
        setTitleText(getString(R.string.Invite_Friends_Cash_Invite_Progress));
        // Shared prefix for both tag labels, so each label reads prefix, a space, the bonus name
        // and "($)".
        String temp = getString(R.string.Invite_Friends_Cash_Progress_Total) + " ";
        totalCashBonusTagTv.setText(temp + getString(R.string.Ranking_Bonus) + "($)");
        totalCashBackTagTv.setText(temp + getString(R.string.Bonus_CashBack) + "($)");


        // The presenter must exist before initViews runs, since initViews calls it straight away.
        infoPresenter = new InviteProgressInfoPresenter(this);
        loadInviterRewardRule();

        allRb.setChecked(true);
        viewPager.setCurrentItem(0);
        // With three pages, a limit of 3 lets every created page stay alive instead of being
        // destroyed when the user moves two tabs away.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new InvitePageAdapter(getSupportFragmentManager()));
        // The listener is attached after allRb is checked, so that initial check does not go
        // through onTabChecked.
        tabRg.setOnCheckedChangeListener(this::onTabChecked);

        int srcAvatarNormalH = bgView.getLayoutParams().height;
        SizeUtils.dp2px(70.0F);
    }


    @Override
    public void showInviteProgressInfo(InviteProgressInfo info) {
        // A null response leaves the header as laid out. The avatar comes from the stored account
        // rather than from the response, while the count and totals come from the response.
        if (info == null) {
            return;
        }
        UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
        GlideUtils.getInstance().imageRoundData(userInfoBean.getProfilePhoto(), avatarIv);
        totalPersonalTv.setText(String.valueOf(info.getInviteCount()));
        totalCashBonusTv.setText(Price.amountHandle(info.getTotalCashBonus(),false));
        totalCashBackTv.setText(Price.amountHandle(info.getTotalCashBack(),false));


    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Replaces one URLSpan with a ClickableSpan plus an UnderlineSpan over the same range. Start,
     * end and flags are read first because they are lost once the URLSpan is removed. Removing it
     * keeps a tap from also triggering the URLSpan's own handling, so the link opens only through
     * AppRouter.openLink.
     */
    protected void linkifyUrlSpan(SpannableStringBuilder mTextSpan, URLSpan urlSpan) {
        int start = mTextSpan.getSpanStart(urlSpan);
        int end = mTextSpan.getSpanEnd(urlSpan);
        int flags = mTextSpan.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppRouter.openLink(urlSpan.getURL());
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //没有调用此方法时，颜色会变成系统的默认色彩
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setAntiAlias(true);
                ds.setColor(ContextCompat.getColor(InviteProgressActivity.this,R.color.color_black));
            }
        };
        mTextSpan.setSpan(clickableSpan, start, end, flags);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        mTextSpan.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTextSpan.removeSpan(urlSpan);
    }

    /**
     * Renders the inviter reward rule from ConfigManager as HTML; a null or empty rule leaves
     * ruleTv unchanged.
     */
    public void loadInviterRewardRule() {
        String rule = ConfigManager.getInstance().getInviterRewardRule();
        if (TextUtils.isEmpty(rule)) {
            return;
        }
        Spanned termBodyString = Html.fromHtml(rule);
        // The Spanned from Html.fromHtml is copied into a SpannableStringBuilder because spans can
        // only be added and removed on a mutable Spannable.
        SpannableStringBuilder termBodySpannable = new SpannableStringBuilder(termBodyString);

        // getSpans returns an array, so removing each URLSpan inside the loop does not disturb the
        // iteration.
        URLSpan[] urlSpans = termBodySpannable.getSpans(0, termBodyString.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            linkifyUrlSpan(termBodySpannable, urlSpan);
        }
        ruleTv.setText(termBodySpannable);
        // LinkMovementMethod forwards taps on the TextView to the ClickableSpans; without it the
        // links show but do nothing.
        ruleTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Navigates by path, and this string must match the Route annotation on this class.
     */
    public static void start() {
        ARouter.getInstance().build("/app/invite/progress")
                .navigation();
    }

    @Override
    protected void initViews() {
        // Fetches the header totals, which arrive later in showInviteProgressInfo.
        infoPresenter.requestInviteProgressInfo();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_progress;
    }
}
