/*
 * Shows a profit ranking list for a chosen day, plus the current user's name, rank, profit and
 * avatar. Nothing loads until a day is known. daysAgo starts at -1 and loadData returns early
 * while it is negative. initViews asks the presenter for the ranking dates, and showDateList takes
 * the first date's daysAgo and refreshes. After that, a DateCheckEvent changes the day and the
 * hint text, and the check box moves the date popup. onLoad pads the list with placeholder rows:
 * numbered ones up to three, or two empty ones after a longer list.
 */
package com.galrotia.acube.ui.home.view.ranking.fragment;

import android.util.ArrayMap;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.glide.GlideUtils;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.ProfitRingkingAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.home.DateInfoBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulListBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.FragmentProfitRankingListBinding;
import com.galrotia.acube.event.DateCheckEvent;
import com.galrotia.acube.ui.home.model.viewmodel.MogulViewModel;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.Price;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

public class ProfitRankingFragment extends BaseVMRVFragment<MogulListBean, MogulHomePresenter, MogulViewModel, FragmentProfitRankingListBinding> implements
        MvpContracts.MogulContracts.MogulListView<MogulListBean> {
    /**
     * -1 means no day has been chosen yet; loadData makes no request while the value is negative.
     */
    private int daysAgo = -1;

    @Override
    public void showProfitRanking(ProfitRankingBean profitRanking) {
        // All four fields read getCurrentUserProfitInfo(), so that object must be non-null.
        binding.tvRankingName.setText(profitRanking.getCurrentUserProfitInfo().getNickname());
        binding.tvRankingNumber.setText(profitRanking.getCurrentUserProfitInfo().getRanking());
        binding.tvRankingProfit.setText(Price.amountHandle(profitRanking.getCurrentUserProfitInfo().getProfit(), false));
        GlideUtils.getInstance().imageRoundData(profitRanking.getCurrentUserProfitInfo().getProfilePhoto(), binding.ivHeadIcon);
    }

    @Override
    public void showDateList(List<DateInfoBean> dateList) {
        // The popup is built from the list before its first entry is read, so dateList needs at
        // least one item or get(0) throws.
        presenter.showDatePopup(binding, dateList);
        // The first date becomes the current day, and the refresh that follows loads its ranking.
        daysAgo = dateList.get(0).getDaysAgo();
        requestPage(true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The hint starts with today's wording; onDateCheckEvent replaces it when another day is
        // picked.
        binding.tvRankingProfitHint.setText(getString(R.string.Profit_Value_Today));
        binding.checkBoxDateCheck.setOnCheckedChangeListener((v, isChecked) -> onSwitchChanged(v, isChecked));
        // Starts the chain that reaches showDateList and then the first page request.
        presenter.requestRankingDate();
        UIUtils.setTextBold(binding.tvRankingProfit);
        UIUtils.setTextBold(binding.tvRankingNumber);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        return new MogulHomePresenter(this);
    }

    @Override
    protected MogulViewModel createViewModel() {
        return new MogulViewModel();
    }

    @Override
    protected void loadData(int page) {
        // Blocks requests until showDateList or a DateCheckEvent has set a day.
        if (daysAgo < 0) return;
        presenter.requestProfitRankingPage(daysAgo, page);
    }

    private void onSwitchChanged(CompoundButton v, boolean isChecked) {
        // Only the popup's position follows the check state; the ranking is not reloaded here.
        presenter.updatePopupPosition(binding, isChecked);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    public static ProfitRankingFragment newInstance() {
        return new ProfitRankingFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateCheckEvent(DateCheckEvent dateCheckEvent) {
        if (dateCheckEvent != null) {
            // The event's position is used directly as the day offset. Position 0 shows the today
            // hint; any other position shows the event's date string followed by the profit label.
            daysAgo = dateCheckEvent.getPosition();
            requestPage(true);
            binding.tvRankingProfitHint.setText(dateCheckEvent.getPosition() == 0 ? getString(R.string.Profit_Value_Today) : dateCheckEvent.getDateStr() + getString(R.string.Profit_Value));
        }
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MogulListBean> list) {
        return new ProfitRingkingAdapter(list);
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView){
        UIUtils.setRecyclerDes(getContext(),recyclerView,RecyclerView.VERTICAL);
    }

    @Override
    public void onLoad(boolean fromRefresh, List<MogulListBean> dataResult) {
        super.onLoad(fromRefresh, dataResult);
        // Runs after the base class has taken in the result. A list shorter than three gets
        // numbered placeholder beans; with one result, beans "2" and "3" are added, giving three
        // rows.
        if(data != null && data.size()<3){
            //补足白格
            for(int i=data.size(); i < 3; i++){
                data.add(new MogulListBean(String.valueOf(i+1)));
            }
            adapter.notifyDataSetChanged();
        }
        // Only a list longer than three gets two empty beans at the end, so 10 results become 12
        // rows. A list of exactly three, padded or not, gets no extra rows.
        if(data.size() > 3){
            //底部补白格
            data.add(new MogulListBean());
            data.add(new MogulListBean());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getSkeletonLayoutId(){
        return R.layout.item_trader_ranking_holder;
    }


    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showNoData() {
        //Do nothing
    }

    @Override
    public void showOrderList(List mList) {
        MogulViewHelper.showOrderList(this, mList);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetailResult) {
        MogulViewHelper.showQuotesDetail(this, quotesDetailResult);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showMasterOrderDetail(this, tradeInfoBean);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListResult, MogulTradeInfoBean mogulTradeBean) {
        MogulViewHelper.showQuotesWithTrade(this, quotesListResult, mogulTradeBean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean mogulTradeRateBean) {
        MogulViewHelper.showMogulTradeInfo(this, mogulTradeRateBean);
    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfoBean) {
        MogulViewHelper.showMogulInfo(this, mogulInfoBean);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean rankingInfo) {
        MogulViewHelper.showRankingInfo(this, rankingInfo);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profit_ranking_list;
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
