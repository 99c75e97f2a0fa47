/*
 * Shows a paged list of bonus records in one of two modes, chosen by an integer argument: 0 lists
 * bonuses gained, and any other value lists bonus exchanges. The mode picks the adapter, the three
 * column header labels, whether the top title row is shown, and which presenter call loads each
 * page. The base list fragment handles paging, refresh and the empty state, and it calls loadData
 * with a page index. Results come back through the view callbacks, which pass them to the helper
 * classes. The mode is read from the arguments that newInstance sets, so instances must be built
 * through it.
 */
package com.galrotia.acube.ui.person.bonus.view.fragment;

import bonus.BonusPresenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.bonus.BonusHistoryAdapter;
import com.galrotia.acube.adapter.my.bonus.BonusWithdrawHistoryAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.BonusRecordBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.bonus.core.BonusView;
import contract.BonusViewHelper;

public class BonusHistoryListFragment extends BaseRVFragment<BonusRecordBean, BonusPresenter> implements BonusView<BonusRecordBean> {

    /**
     * Copy of the mode argument, set in initData. loadData branches on it, so until initData runs
     * it holds the default 0 and loads gained records.
     */
    private int historyType;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.cl_top_item_title)
    ConstraintLayout clTopItemTitle;

    private static final String ARG_BONUS_HISTORY = "bonus_history";

    /**
     * Stores the mode under ARG_BONUS_HISTORY. Pass 0 for gained records and any other value for
     * exchange records.
     */
    public static BonusHistoryListFragment newInstance(int agentTopType) {
        BonusHistoryListFragment fragment = new BonusHistoryListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_BONUS_HISTORY, agentTopType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getNoDataTips() {
        return R.string.Load_Tip_Empty;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<BonusRecordBean> mList) {
        // Reads the argument directly rather than historyType, so the adapter choice is right
        // whether or not initData has run yet. A missing key falls back to 0, the gained-records
        // adapter.
        if (getArguments().getInt(ARG_BONUS_HISTORY, 0) == 0) {
            return new BonusHistoryAdapter(mList);
        } else {
            return new BonusWithdrawHistoryAdapter(mList);
        }
    }

    @Override
    protected boolean isDescriptionShown() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        historyType = getArguments().getInt(ARG_BONUS_HISTORY, 0);
        // Header labels by mode. Mode 0 gives time gained, source and quantity; any other mode
        // gives exchange time, quantity and status.
        tvHint1.setText(historyType == 0 ? R.string.Bonus_Time_Gained : R.string.Bonus_Exchange_Time);
        tvHint2.setText(historyType == 0 ? R.string.Bonus_Source : R.string.Bonus_Quantity);
        tvHint3.setText(historyType == 0 ? R.string.Bonus_Quantity : R.string.Bonus_Status);

        // The top title row appears only in exchange mode.
        clTopItemTitle.setVisibility(historyType == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    protected void loadData(int mPageIndex) {
        if (historyType == 0) {
            // The page index is sent as a decimal string, so page 3 becomes "3".
            presenter.loadBonusRecord(mPageIndex + "");
        } else {
            presenter.loadBonusExchangeRecord(mPageIndex + "");
        }
    }

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    @Override
    public void onBonusLoaded(BonusBean data) {
        BonusViewHelper.showBonusDetail(this, data);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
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
    public void startWaiting() {
        MvpViewHelper.startWaiting(this);
    }

    @Override
    public void showList(List list) {
        BonusViewHelper.showListItems(this, list);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bonus_history_list;
    }

    @Override
    public void onFriendInfoLoaded(MyFriendInfoBean data) {
        BonusViewHelper.showFriendInfoDetail(this, data);
    }
}
