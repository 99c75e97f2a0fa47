/*
 * Tells the user they ranked in a weekly or monthly period and offers an auto-follow switch before
 * they confirm. initData parses a MasterEjectBean from the JSON argument and builds the date
 * range, period label and tip text from its week or month fields. Confirm sends the switch state
 * with the types AUTO_FOLLOW_ORDER and TRADE_DATA through a MogulHomePresenter. The getMasterData
 * callback then copies the state onto the current user, saves a time stamp for the period type and
 * closes the dialog. The other view callbacks are passed on to MogulViewHelper.
 */
package com.galrotia.acube.ui.dialog.mogul;

import android.annotation.SuppressLint;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.RoundingMode;
import java.util.List;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

/**
 * Acts as the presenter's view, so the presenter created in initData calls back into these
 * methods.
 */
public class MogulHintDialog extends BaseDialogFragment
        implements MvpContracts.MogulContracts.MogulListView {

    @BindView(R.id.tv_mogul_sign_date)
    TextView tvMogulSignDate;
    @BindView(R.id.tv_mogul_time)
    TextView tvMogulTime;
    @BindView(R.id.tv_mogul_hint)
    TextView tvMogulHint;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.cb_mogul_push_status)
    CheckBox cbMogulPushStatus;

    /**
     * Int argument choosing WEEK_TYPE or MONTH_TYPE; both reads default to 0, which is WEEK_TYPE.
     */
    public static final String MOGUL_TYPE_KEY = "mogul_type";
    /**
     * Despite its name, this key holds the MasterEjectBean JSON, not ready-made text.
     */
    public static final String HINT_TEXT_KEY = "mogul_hint_text";
    public static final int WEEK_TYPE = 0;//周
    public static final int MONTH_TYPE = 1;//月
    /**
     * Starts true to match the checkbox, which initData checks before attaching its listener.
     */
    private boolean autoFollowChecked = true;
    private MasterEjectBean masterEjectInfo;
    private String dateRangeText;
    private String periodLabel;
    private String hintText;
    private MogulHomePresenter autoFollowPresenter;

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    /**
     * Both user flags take the one switch value, just as the request sends both types with one
     * status.
     */
    @Override
    public void getMasterData() {
        AccountManager.getInstance().getUser().setAutoFollowFlag(autoFollowChecked);
        AccountManager.getInstance().getUser().setTradeDataFlag(autoFollowChecked);
        // Uses the same period type that chose the week or month fields in initData.
        DateUtils.saveCurrentTimeFirstTime(getArguments().getInt(MOGUL_TYPE_KEY, 0));
        dismiss();
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfo) {
        MogulViewHelper.showMogulInfo(this, mogulInfo);
    }

    @Override
    public void showDateList(List listDates) {
        MogulViewHelper.showDateList(this, listDates);
    }

    @Override
    public void showOrderList(List listOrder) {
        MogulViewHelper.showOrderList(this, listOrder);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showMasterOrderDetail(this, tradeInfoBean);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showQuotesWithTrade(this, quotesListBean, tradeInfoBean);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetailBean) {
        MogulViewHelper.showQuotesDetail(this, quotesDetailBean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean tradeInfoBeans) {
        MogulViewHelper.showMogulTradeInfo(this, tradeInfoBeans);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean profitRankingBeen) {
        MogulViewHelper.showProfitRanking(this, profitRankingBeen);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean mogulProfitRankingInfoBean) {
        MogulViewHelper.showRankingInfo(this, mogulProfitRankingInfoBean);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void initData() {
        autoFollowPresenter = new MogulHomePresenter(this);
        tvHint1.setText("--" + getString(R.string.Genius_Become_Congratulations) + "--");
        // GsonUtils parses the argument; on a parse error the catch below falls back to a new
        // empty MasterEjectBean.
        String masterEjectJson = getArguments().getString(HINT_TEXT_KEY);
        try {
            masterEjectInfo = GsonUtils.fromJson(masterEjectJson, MasterEjectBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            masterEjectInfo = new MasterEjectBean();
        }
        if (getArguments().getInt(MOGUL_TYPE_KEY, WEEK_TYPE) == WEEK_TYPE) {
            // Both ends use the pattern dd MMM, giving a range such as 03 Mar-09 Mar for the week.
            dateRangeText = TimeUtils.millis2String(masterEjectInfo.getWeekStartTime(), "dd MMM") + "-" + TimeUtils.millis2String(masterEjectInfo.getWeekEndTime(), "dd MMM");

            periodLabel = getResources().getString(R.string.Genius_Become_Week);

            // The tip takes four values in order: period label, ranking as text, date range and
            // volume. Volume is rounded half-up to two places, then trailing zeros are stripped.
            // For example, 12.345 gives 12.35, 10.5 gives 10.5 and 100 gives 100, because
            // toPlainString avoids the 1E+2 form.
            hintText = getResources().getString(R.string.Genius_Become_Tips, periodLabel, masterEjectInfo.getWeekRanking() + "", dateRangeText, masterEjectInfo.getVolume().setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        } else {
            // Same layout as the week branch but with the month start, end and ranking.
            dateRangeText = TimeUtils.millis2String(masterEjectInfo.getMonthStartTime(), "dd MMM") + "-" + TimeUtils.millis2String(masterEjectInfo.getMonthEndTime(), "dd MMM");


            periodLabel = getResources().getString(R.string.Genius_Become_Month);
            hintText = getResources().getString(R.string.Genius_Become_Tips, periodLabel, masterEjectInfo.getMonthRanking() + "", dateRangeText, masterEjectInfo.getVolume().setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());

        }
        tvMogulTime.setText(dateRangeText);

        tvMogulHint.setText(hintText);
        tvMogulSignDate.setText(periodLabel);
        // The checkbox is set before the listener is attached, so this initial check does not call
        // onPushStatusChanged.
        cbMogulPushStatus.setChecked(true);
        cbMogulPushStatus.setOnCheckedChangeListener((buttonView, isChecked) -> onPushStatusChanged(buttonView, isChecked));
        // A tap outside the dialog does not close it; the close icon or a completed confirm does.
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void onPushStatusChanged(CompoundButton buttonView, boolean isChecked) {
        autoFollowChecked = isChecked;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_mogul_hint_info;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.btn_check_info)
    public void onClick() {
        // The comma-separated string names both settings that the single checkbox controls.
        autoFollowPresenter.requestUpdateTypeStatus(autoFollowChecked, "AUTO_FOLLOW_ORDER,TRADE_DATA");
    }

    @OnClick(R.id.iv_dialog_close)
    public void onBtnClick(View view) {
        dismiss();
    }
}
