/*
 * Shows a weekly or monthly ranking: the first three entries fill three fixed header slots, and
 * entries from the fourth onward go to the recycler list. The type given to newInstance is kept in
 * the fragment arguments. Each loadData reads it into mogulType and asks MogulHomePresenter for
 * ranking info, with WEEK for type 0 and MONTH otherwise. The answer comes back through
 * showMogulInfo, which splits the ranking between the header and the list. Clicking a header slot
 * or a list row opens the trade info route for that user with the same WEEK or MONTH choice.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.MogulListdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulListBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

/**
 * 天才列表
 */
public class MoguListFragment extends BaseRVFragment<MogulListBean, MogulHomePresenter>
        implements MvpContracts.MogulContracts.MogulListView<MogulListBean> {

    /**
     * Header slot one: name, profit text, and the container whose click listener opens that entry.
     * Slots two and three below have the same shape and are filled or cleared together with their
     * avatar.
     */
    @BindView(R.id.tv_mogul_ranking_no1_name)
    TextView tvMogulRankingNo1Name;
    @BindView(R.id.tv_mogul_ranking_no1_profit)
    TextView tvMogulRankingNo1Profit;
    @BindView(R.id.cl_ranking_no1_info)
    ConstraintLayout clMogulRankingNo1;

    @BindView(R.id.tv_mogul_ranking_no2_name)
    TextView tvMogulRankingNo2Name;
    @BindView(R.id.tv_mogul_ranking_no2_profit)
    TextView tvMogulRankingNo2Profit;
    @BindView(R.id.cl_ranking_no2_info)
    ConstraintLayout clMogulRankingNo2;

    @BindView(R.id.tv_mogul_ranking_no3_name)
    TextView tvMogulRankingNo3Name;
    @BindView(R.id.tv_mogul_ranking_no3_profit)
    TextView tvMogulRankingNo3Profit;
    @BindView(R.id.cl_ranking_no3_info)
    ConstraintLayout clMogulRankingNo3;

    /**
     * Holds the ranking period, built in showMogulInfo as start time, then " - ", then end time.
     */
    @BindView(R.id.tv_mogul_time)
    TextView tvMogulTime;

    /**
     * Avatars of the three header slots. They are loaded as rounded images through GlideUtils and
     * set to no drawable when a slot is cleared.
     */
    @BindView(R.id.ic_mogul_no1)
    ImageView icMogulNo1;
    @BindView(R.id.ic_mogul_no2)
    ImageView icMogulNo2;
    @BindView(R.id.ic_mogul_no3)
    ImageView icMogulNo3;
    /**
     * Set VISIBLE only when at least one entry past the top three reaches the list. Otherwise it
     * is set INVISIBLE, so it keeps its space in the layout.
     */
    @BindView(R.id.tv_profit_hint)
    TextView tvProfitHint;

    /**
     * Bundle key under which newInstance stores the ranking type.
     */
    private static final String ARG_MOGUL_TYPE = "MOGUL_TYPE";
    /**
     * 0 selects WEEK and any other value selects MONTH. It is read from the arguments at the start
     * of each loadData, so it stays 0 until the first load.
     */
    private int mogulType;

    /**
     * The type is put in the arguments rather than a field, so it is still there when the fragment
     * is recreated from saved state.
     */
    public static MoguListFragment newInstance(int type) {
        MoguListFragment fragment = new MoguListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MOGUL_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mogul_list;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        MogulListBean data = this.data.get(position);
        // The route string follows the same mapping as loadData and uses mogulType as it stands at
        // click time.
        AppRouter.openMogulTradeInfoType(data.getUserId(),  mogulType == 0 ? "WEEK" : "MONTH");
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        // Passes 15 to UIUtils.setRecyclerDes, the same value as the order history list; the
        // follow-order list passes 8.
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MogulListBean> data) {
        return new MogulListdapter(data);
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    protected void initData() {
        // super.initData runs first. Then the three header names are drawn in fake bold through
        // their Paint, which needs the bound views to be in place.
        super.initData();
        tvMogulRankingNo1Name.getPaint().setFakeBoldText(true);
        tvMogulRankingNo2Name.getPaint().setFakeBoldText(true);
        tvMogulRankingNo3Name.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void loadData(int page) {
        // Reading the argument on each load keeps mogulType in step before the request is sent and
        // before any click uses it.
        mogulType = getArguments().getInt(ARG_MOGUL_TYPE, 0);
        // The page number is not passed on; the request carries only the period string.
        presenter.requestRankingInfo( mogulType == 0 ? "WEEK" : "MONTH");
    }

    @Override
    public int getSkeletonLayoutId() {
        return R.layout.item_mogul_list_view_holder;
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        return new MogulHomePresenter(this);
    }

    /**
     * This callback and the others below, except showMogulInfo, retry, getRxLifecycle and
     * getOInstance, forward to MogulViewHelper with this fragment as the view.
     */
    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public void retry() {
        // Only stops the waiting state through MvpViewHelper; it does not call loadData.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfoBean) {
        // Any exception is logged, the rest of the update is skipped and the list loads empty.
        // For example, a null profit percent throws inside showRankingNo1/2/3.
        try {
            if (  tvMogulTime  != null ) {
                // A start of A and an end of B give the label "A - B". A null time is printed as
                // the word null by string concatenation.
                String time = mogulInfoBean.getStartTime() + " - " + mogulInfoBean.getEndTime();
                tvMogulTime.setText(time);
            }

            // A null or empty ranking clears the header slots and goes straight to onLoad. The
            // profit hint is left as it was.
            if (mogulInfoBean.getRankingList() == null || mogulInfoBean.getRankingList().size() == 0) {
                clearRankingSlot(icMogulNo1, tvMogulRankingNo1Name, tvMogulRankingNo1Profit, clMogulRankingNo1);
                clearRankingSlot(icMogulNo2, tvMogulRankingNo2Name, tvMogulRankingNo2Profit, clMogulRankingNo2);
                clearRankingSlot(icMogulNo3, tvMogulRankingNo3Name, tvMogulRankingNo3Profit, clMogulRankingNo3);
                onLoad(false, mogulInfoBean.getRankingList());
                return;
            }

            List<MogulListBean> dataList = new ArrayList<>();
            // Example: with five entries, slots one to three take entries 0, 1 and 2, and dataList
            // becomes subList(3, 5), the last two entries, so the hint shows. With exactly three
            // entries, dataList stays the new empty list and the hint goes INVISIBLE. With one or
            // two entries, the unused slots are cleared, so no name or click listener from an
            // earlier load stays behind.
            switch (mogulInfoBean.getRankingList().size()) {
                case 1:
                    showRankingNo1(mogulInfoBean.getRankingList().get(0));
                    clearRankingSlot(icMogulNo2, tvMogulRankingNo2Name, tvMogulRankingNo2Profit, clMogulRankingNo2);
                    clearRankingSlot(icMogulNo3, tvMogulRankingNo3Name, tvMogulRankingNo3Profit, clMogulRankingNo3);
                    break;
                case 2:
                    showRankingNo1(mogulInfoBean.getRankingList().get(0));
                    showRankingNo2(mogulInfoBean.getRankingList().get(1));
                    clearRankingSlot(icMogulNo3, tvMogulRankingNo3Name, tvMogulRankingNo3Profit, clMogulRankingNo3);
                    break;
                case 3:
                    showRankingNo1(mogulInfoBean.getRankingList().get(0));
                    showRankingNo2(mogulInfoBean.getRankingList().get(1));
                    showRankingNo3(mogulInfoBean.getRankingList().get(2));
                    break;
                default:
                    showRankingNo1(mogulInfoBean.getRankingList().get(0));
                    showRankingNo2(mogulInfoBean.getRankingList().get(1));
                    showRankingNo3(mogulInfoBean.getRankingList().get(2));
                    // subList gives a view backed by the ranking list, not a separate copy.
                    dataList = mogulInfoBean.getRankingList().subList(3, mogulInfoBean.getRankingList().size());
                    break;
            }

            // 从第四名开始显示
            tvProfitHint.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            onLoad(false, dataList);

        } catch (Exception e) {
            // Slots filled before the exception keep their new content; only the list load falls
            // back to empty.
            NLog.e(e);
            onLoad(false, new ArrayList<>());
        }
    }

    /**
     * Blanks one slot: no avatar, empty name and profit text, and no click listener, so tapping an
     * empty slot opens nothing.
     */
    private void clearRankingSlot(ImageView icon, TextView name, TextView profit, ConstraintLayout container) {
        icon.setImageDrawable(null);
        name.setText("");
        profit.setText("");
        container.setOnClickListener(null);
    }

    /**
     * The three slot click handlers are the same apart from their slot. Each ignores the view and
     * checks mogulType at click time to choose WEEK or MONTH.
     */
    private void onRankingNo1Click(MogulListBean bean, View view) {
        if (bean != null) {
            AppRouter.openMogulTradeInfoType(bean.getUserId(), mogulType == 0 ? "WEEK" : "MONTH");
        }
    }

    private void onRankingNo2Click(MogulListBean bean, View view) {
        if (bean != null) {
            AppRouter.openMogulTradeInfoType(bean.getUserId(), mogulType == 0 ? "WEEK" : "MONTH");
        }
    }

    private void onRankingNo3Click(MogulListBean bean, View view) {
        if (bean != null) {
            AppRouter.openMogulTradeInfoType(bean.getUserId(), mogulType == 0 ? "WEEK" : "MONTH");
        }
    }

    /**
     * A null bean leaves the slot as it was. The profit text drops trailing zeros in plain
     * notation: 12.50 becomes "12.5%", and 100.00 becomes "100%" rather than 1E+2. The lambda
     * captures this bean, so the slot opens the entry from the latest call.
     */
    public void showRankingNo1(MogulListBean bean) {
        if (bean != null) {
            GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), icMogulNo1);
            tvMogulRankingNo1Name.setText(bean.getNickname());
            tvMogulRankingNo1Profit.setText(bean.getProfitPercent().stripTrailingZeros().toPlainString() + "%");
            clMogulRankingNo1.setOnClickListener(v -> onRankingNo1Click(bean, v));
        }
    }

    /**
     * Same as showRankingNo1, but for the second slot and its own views.
     */
    public void showRankingNo2(MogulListBean bean) {
        if (bean != null) {
            GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), icMogulNo2);
            tvMogulRankingNo2Name.setText(bean.getNickname());
            tvMogulRankingNo2Profit.setText(bean.getProfitPercent().stripTrailingZeros().toPlainString() + "%");
            clMogulRankingNo2.setOnClickListener(v -> onRankingNo2Click(bean, v));
        }
    }

    /**
     * Same as showRankingNo1, but for the third slot and its own views.
     */
    public void showRankingNo3(MogulListBean bean) {
        if (bean != null) {
            GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), icMogulNo3);
            tvMogulRankingNo3Name.setText(bean.getNickname());
            tvMogulRankingNo3Profit.setText(bean.getProfitPercent().stripTrailingZeros().toPlainString() + "%");
            clMogulRankingNo3.setOnClickListener(v -> onRankingNo3Click(bean, v));
        }
    }


    @Override
    public LifecycleTransformer getRxLifecycle() {
        // The lifecycle transformer comes from MvpViewHelper, as in the other two list fragments.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean bean) {
        MogulViewHelper.showRankingInfo(this, bean);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean bean) {
        MogulViewHelper.showProfitRanking(this, bean);
    }

    @Override
    public void showOrderList(List list) {
        MogulViewHelper.showOrderList(this, list);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean bean) {
        MogulViewHelper.showQuotesDetail(this, bean);
    }

    @Override
    public void showDateList(List list) {
        MogulViewHelper.showDateList(this, list);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean bean, MogulTradeInfoBean tradeBean) {
        MogulViewHelper.showQuotesWithTrade(this, bean, tradeBean);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean bean) {
        MogulViewHelper.showMasterOrderDetail(this, bean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean bean) {
        MogulViewHelper.showMogulTradeInfo(this, bean);
    }

    @Override
    public Object getOInstance() {
        // Returns the fragment itself.
        return this;
    }
}
