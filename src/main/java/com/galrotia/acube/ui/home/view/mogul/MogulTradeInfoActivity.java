/*
 * Shows a mogul's profile page: photo, nickname, master days, fan, follow and published-order
 * counts, a follow button and a tabbed pager. The user ID comes from the intent extra
 * "key_mogul_trade_info" and an optional type from "mogul_trade_info_type". Each onResume asks
 * MogulHomePresenter for the data, and showMogulTradeInfo fills the header, sets up the tabs and
 * records followFlag. Follow taps go to requestFollowMaster; showMogulFollowUpdated then flips
 * both follow buttons, and onPause posts the latest followFlag on EventBus. mogulUserId and
 * masterType survive recreation through the saved-state bundle.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.glide.GlideUtils;
import com.selvenor.viewpager.NoScrollVP;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.MasterFocusOnUpdateEvent;
import com.galrotia.acube.event.MogulPlaceOrderOk;
import com.galrotia.acube.event.MogulShareEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.MogulViewHelper;

import com.trello.rxlifecycle4.LifecycleTransformer;

@Route(path = "/app/home/mogul/trade/info")
public class MogulTradeInfoActivity extends MyBaseActivity<MogulTradeInfoBean, MogulHomePresenter> implements MvpContracts.MogulContracts.MogulListView
    <MogulTradeInfoBean> {

  /**
   * Same text as the literal key that onSaveInstanceState and onRestoreInstanceState use; those
   * methods do not read this constant, so changing it alone changes nothing.
   */
  public static final String USER_ID_KEY = "user_id";

  public static final String MASTER_TYPE_KEY = "master_type";

  @BindView(R.id.tabs)
  TabLayout tabs;
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.top_view)
  View topView;
  @BindView(R.id.view_pager)
  NoScrollVP viewPager;
  @BindView(R.id.img_mogul_user)
  ImageView imgMogulUser;
  @BindView(R.id.tv_mogul_user_name)
  TextView tvMogulUserName;
  @BindView(R.id.tv_mogul_day)
  TextView tvMogulDay;
  @BindView(R.id.tv_trade_num_all)
  TextView tvTradeNumAll;
  @BindView(R.id.tv_follow_num)
  TextView tvFollowNum;
  @BindView(R.id.tv_push_follow_num)
  TextView tvPushFollowNum;
  @BindView(R.id.tv_follow)
  TextView tvFollow;
  @BindView(R.id.top_avatar_iv)
  ImageView topAvatarIv;
  @BindView(R.id.top_follow_tv)
  TextView topFollowTv;
  @BindView(R.id.follow_btn)
  TextView followBtn;
  @BindView(R.id.share_iv)
  ImageView shareIv;

  /**
   * Read from the intent in setupContent; onResume and onRestoreInstanceState refill it only while
   * it is still 0, which is also its value when the extra is missing.
   */
  private int mogulUserId;
  /**
   * Last known follow state: set from loaded data in showMogulTradeInfo, flipped in
   * showMogulFollowUpdated and posted on EventBus in onPause.
   */
  private boolean followFlag;
  /**
   * Passed to requestMogulTradeInfo. It is true only for the first onResume.
   */
  private boolean firstResume = true;
  /**
   * Starts empty but becomes null when the intent lacks the extra, since getStringExtra returns
   * null then; the StringUtils.isEmpty check in onRestoreInstanceState covers both cases.
   */
  private String masterType = "";

  /**
   * Registered in initData as the app bar's offset listener. Example: with a total scroll range of
   * 300, an offset of -300 shows the small avatar and follow button, while -120 hides them; with a
   * range of 0, every offset shows them.
   */
  private void updateTopBarVisibility(AppBarLayout appBarLayout, int verticalOffset) {
    // Calculate the scroll range
    int scrollRange = appBarLayout.getTotalScrollRange();

    // Show the top bar only when the header is fully collapsed
    if (Math.abs(verticalOffset) >= scrollRange) {
      topAvatarIv.setVisibility(View.VISIBLE);
      topFollowTv.setVisibility(View.VISIBLE);
    } else {
      topAvatarIv.setVisibility(View.GONE);
      topFollowTv.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initData() {
    super.initData();
    // Adds a top margin equal to the status-bar height to topView, so it starts below the status
    // bar.
    BarUtils.addMarginTopEqualStatusBarHeight(topView);
    BarUtils.setStatusBarLightMode(this, false);
    ensureEventBus(true);
    // inital hide
    topAvatarIv.setVisibility(View.GONE);
    topFollowTv.setVisibility(View.GONE);
    // Add OnOffsetChangedListener to listen for scroll changes
    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::updateTopBarVisibility);
    // The same extra that onResume reads again while mogulUserId is still 0.
    masterType = getIntent().getStringExtra("mogul_trade_info_type");
  }

  @SuppressLint("SetTextI18n")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void showMogulTradeInfo(MogulTradeInfoBean data) {
    // A null result leaves the current header and tabs as they were.
    if (data == null) {
      return;
    }
    // setupTradeTabs is called again on every non-null result, including the reload triggered by
    // onMogulePlaceOrderOk.
    presenter.setupTradeTabs(viewPager, tabs, mogulUserId, followBtn, masterType);

    GlideUtils.getInstance().imageRoundData(data.getProfilePhoto(),
        imgMogulUser);
    GlideUtils.getInstance().imageRoundData(data.getProfilePhoto(),
        topAvatarIv);
    tvMogulUserName.setText(data.getNickname());

    // The drawable at the start of tvMogulDay depends on isMaster; the text inserts getMasterDays
    // into a format string.
    tvMogulDay.setCompoundDrawablesWithIntrinsicBounds(ContextCompat
        .getDrawable(context, data.isMaster() ? R.mipmap.ic_mogul_sign :
            R.mipmap.ic_mogul_sign_normal), null, null, null);
    tvMogulDay.setText(getString(R.string.Genius_Become_Genius_Days, data.getMasterDays()));

    // Followed means a color_21 background, white text and the Focused label; not followed means a
    // white background, color_12 text and the FocusOn label. topFollowTv below uses negated
    // conditions with swapped branches, which gives the same result as tvFollow.
    followFlag = data.isFollowFlag();
    tvFollow.setBackgroundTintList(ContextCompat.getColorStateList(this,
        data.isFollowFlag() ? R.color.color_21 :
            R.color.white));
    tvFollow.setText(data.isFollowFlag() ? R.string.Genius_Info_Focused :
        R.string.Genius_Info_FocusOn);
    tvFollow.setTextColor(ContextCompat.getColor(context, data.isFollowFlag() ?
        R.color.white : R.color.color_12));

    topFollowTv.setBackgroundTintList(ContextCompat.getColorStateList(this,
        !data.isFollowFlag() ? R.color.white :
            R.color.color_21));
    topFollowTv.setText(!data.isFollowFlag() ? R.string.Genius_Info_FocusOn :
        R.string.Genius_Info_Focused);
    topFollowTv.setTextColor(ContextCompat.getColor(context, !data.isFollowFlag() ?
        R.color.color_12 : R.color.white));

    tvTradeNumAll.setText(Price.priceHandle(
        data.getFansCount()));
    tvFollowNum.setText(Price.priceHandle(
        data.getFollowPeopleCount()));
    // stripTrailingZeros and then toPlainString turn a count of 12.00 into "12", and 10 into "10"
    // rather than the "1E+1" that toString would print after stripping.
    tvPushFollowNum.setText(data.getPublishOrderCount().stripTrailingZeros().toPlainString());
    TextUtils.setBoldText(tvTradeNumAll);
    TextUtils.setBoldText(tvFollowNum);
    TextUtils.setBoldText(tvPushFollowNum);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void showMogulFollowUpdated(String flag, ArrayMap<String, String> data) {
    // Hides the overlay from onFollowClicked before checking the result, so a failed request also
    // clears it.
    hideLoadingOverlay();
    // On "error", followFlag and both buttons keep their previous state.
    if (flag.equals("error")) {
      return;
    }
    // The new state comes from the label before the toggle. If tvFollow still shows FocusOn, the
    // follow just succeeded, so followFlag becomes true and both buttons switch to Focused; a
    // Focused label gives false. This relies on the label still matching the state the request was
    // sent from.
    followFlag = tvFollow.getText().equals(getString(R.string.Genius_Info_FocusOn));
    tvFollow.setText(followFlag ? R.string.Genius_Info_Focused :
        R.string.Genius_Info_FocusOn);
    tvFollow.setBackgroundTintList(ContextCompat.getColorStateList(this,
        !followFlag ? R.color.white : R.color.color_21));
    tvFollow.setTextColor(ContextCompat.getColor(context, !followFlag ? R.color.color_12 :
        R.color.white));
    topFollowTv.setText(followFlag ? R.string.Genius_Info_Focused :
        R.string.Genius_Info_FocusOn);
    topFollowTv.setBackgroundTintList(ContextCompat.getColorStateList(this,
        followFlag ? R.color.color_21 : R.color.white));
    topFollowTv.setTextColor(ContextCompat.getColor(context, followFlag ? R.color.white :
        R.color.color_12));
  }

  public void updateFollowVisibility() {
    // Compares the intent's user ID with the logged-in user, so a user gets no follow button on
    // their own page; when not logged in, visibility is left as it is.
    int intExtra = getIntent().getIntExtra("key_mogul_trade_info", 0);
    if (!AccountManager.getInstance().isLogin()) {
      return;
    }
    int id = AccountManager.getInstance().getUser().getId();
    tvFollow.setVisibility((id == intExtra) ? View.GONE : View.VISIBLE);
    topFollowTv.setVisibility((id == intExtra) ? View.GONE : View.VISIBLE);
  }

  @OnClick({R.id.tv_follow, R.id.top_follow_tv})
  public void onFollowClicked(View view) {
    if (!AccountManager.getInstance().isLogin()) {
      AppRouter.openLogin();
      return;
    }
    showLoadingOverlay();
    // Sends true when the label shows FocusOn, so the request follows the visible label rather
    // than followFlag; showMogulFollowUpdated hides the overlay again.
    presenter.requestFollowMaster(tvFollow.getText().equals(getString(R
        .string.Genius_Info_FocusOn)), mogulUserId + "");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainGoPageEvent(MainGoPageEvent event) {
    // Only codes 101 and 102 close this screen; any other code is ignored.
    if (event.getCode() == 101 || event.getCode() == 102) {
      finish();
    }
  }

  @Override
  protected void onPause() {
    // Posted on every pause, before super.onPause, with the user ID as a string and the latest
    // followFlag, so subscribers see any follow change made here.
    EventBus.getDefault().post(new MasterFocusOnUpdateEvent(String.valueOf(mogulUserId),
        followFlag));
    super.onPause();
  }

  @Override
  protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Fills only values that are still unset, so an ID already read from the intent wins over the
    // saved one.
    if (mogulUserId == 0) {
      mogulUserId = savedInstanceState.getInt("user_id");
    }

    if (StringUtils.isEmpty(masterType)) {
      masterType = savedInstanceState.getString("master_type");
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Falls back to the intent when neither setupContent nor restored state supplied a non-zero
    // user ID.
    if (mogulUserId == 0) {
      mogulUserId = getIntent().getIntExtra("key_mogul_trade_info", 0);
      masterType = getIntent().getStringExtra("mogul_trade_info_type");

      FirebaseCrashlytics.getInstance().log("牛人信息页：userID=" + mogulUserId + "type=" + masterType);
      FirebaseCrashlytics.getInstance().recordException(new Exception("Test e(throwable)"));
    }
    // Runs on every resume, so the page reloads each time it returns to the foreground;
    // firstResume is true only for the first call.
    presenter.requestMogulTradeInfo(mogulUserId + "", firstResume, masterType);
    if (firstResume) {
      firstResume = false;
    }
    // Runs right after the request is sent, without waiting for a response, so follow-button
    // visibility tracks the current login on each resume.
    updateFollowVisibility();
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under literal keys that match USER_ID_KEY and MASTER_TYPE_KEY and are read back in
    // onRestoreInstanceState.
    outState.putInt("user_id", mogulUserId);
    outState.putString("master_type", masterType);
  }

  @OnClick(R.id.share_iv)
  public void onShareClicked() {
    // Sharing requires login; otherwise the login screen opens and no event is posted.
    if (!AccountManager.getInstance().isLogin()) {
      AppRouter.openLogin();
      return;
    }
    EventBus.getDefault().post(new MogulShareEvent());
  }

  @Override
  public void showMogulInfo(MogulInfoBean mogulInfoBean) {
    // Like the other MogulViewHelper calls further down, this passes the activity itself and adds
    // no logic of its own.
    MogulViewHelper.showMogulInfo(this, mogulInfoBean);
  }

  @Override
  public void showMasterOrderDetail(MogulTradeInfoBean mogulTradeInfoBean) {
    MogulViewHelper.showMasterOrderDetail(this, mogulTradeInfoBean);
  }

  @Override
  public void showProfitRanking(ProfitRankingBean profitRankingBean) {
    MogulViewHelper.showProfitRanking(this, profitRankingBean);
  }

  @Override
  public void showDateList(List list) {
    MogulViewHelper.showDateList(this, list);
  }

  @Override
  protected void setupContent() {
    // Reads the ID during setup; a missing extra leaves 0, which onResume and
    // onRestoreInstanceState treat as unset.
    mogulUserId = getIntent().getIntExtra("key_mogul_trade_info", 0);
  }

  @Override
  protected boolean isBackIconWhite() {
    return false;
  }

  @Override
  protected boolean isFullScreenStatusBar() {
    return true;
  }

  @Override
  public void showQuotesWithTrade(QuotesListBean item, MogulTradeInfoBean data) {
    MogulViewHelper.showQuotesWithTrade(this, item, data);
  }

  @Override
  public LifecycleTransformer getRxLifecycle() {
    return MvpViewHelper.getRxLifecycle(this);
  }

  @Override
  protected MogulHomePresenter createPresenter() {
    return new MogulHomePresenter(this);
  }

  @Override
  public void showQuotesDetail(QuotesDetailBean quotesDetailBean) {
    MogulViewHelper.showQuotesDetail(this, quotesDetailBean);
  }

  @Override
  public void showRankingInfo(MogulProfitRankingInfoBean mogulProfitRankingInfoBean) {
    MogulViewHelper.showRankingInfo(this, mogulProfitRankingInfoBean);
  }

  @Override
  public void getAutoFollow() {
    MogulViewHelper.getAutoFollow(this);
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
  public Activity getActivity() {
    return MvpViewHelper.getActivity(this);
  }

  @Override
  public void showFollowOrderPushed(String result) {
    MogulViewHelper.showFollowOrderPushed(this, result);
  }

  @OnClick(R.id.back_iv)
  public void onBackClicked() {
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMogulePlaceOrderOk(MogulPlaceOrderOk event) {
    // Reloads the page after an order event; firstResume is already false here once onResume has
    // run.
    presenter.requestMogulTradeInfo(mogulUserId + "", firstResume, masterType);
  }

  @Override
  public void retry() {
    MvpViewHelper.stopWaiting(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_mogul_trade_info;
  }

  @Override
  public void getMasterData() {
    MogulViewHelper.getMasterData(this);
  }

  @Override
  protected View getWaitingTarget() {
    // Returns tvFollow as the view the base class uses for its waiting state.
    return tvFollow;
  }

  @Override
  public void showOrderList(List list) {
    MogulViewHelper.showOrderList(this, list);
  }
}
