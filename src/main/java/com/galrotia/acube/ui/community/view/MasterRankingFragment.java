/*
 * Shows a profit ranking for a week or month period. The first three entries go to a podium layout
 * and the rest to the list through onLoad. initViews draws any cached ranking for the checked
 * period at once, then loadData and tab changes ask the presenter for that period's ranking.
 * showMogulInfo draws a ranking whether it comes from the cache or the view callback. Each podium
 * slot is filled by a bind method that shows placeholders for null and otherwise opens trade info
 * for the period checked at tap time. The other contract callbacks are forwarded to
 * MogulViewHelper with this fragment.
 */
package com.galrotia.acube.ui.community.view;

import android.graphics.Paint;
import android.os.Build;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.MogulListdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulListBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.FragmentMasterRankingBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

/**
 * 大V排行Fragment
 */

public class MasterRankingFragment extends BaseVMRVFragment<MogulListBean, MogulHomePresenter, BaseViewModel, FragmentMasterRankingBinding> implements MvpContracts.MogulContracts.MogulListView<MogulListBean> {

    /**
     * Any checked id other than rb_week requests MONTH. That includes -1, which a RadioGroup
     * reports when its check is cleared.
     */
    private void onRankingTypeChanged(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.rb_week) {
            presenter.requestRankingInfo("WEEK");
        } else {
            presenter.requestRankingInfo("MONTH");
        }
    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfoBean) {
        // Any exception, such as from a null bean, is logged instead of thrown. The podium and
        // list then stay as far as they were drawn.
        try {
            // A null or empty ranking is passed to onLoad as is. The podium shows placeholders.
            if (mogulInfoBean.getRankingList() == null || mogulInfoBean.getRankingList().size() == 0) {
                bindFirstPlace(null);
                bindSecondPlace(null);
                bindThirdPlace(null);
                onLoad(false, mogulInfoBean.getRankingList());
                return;
            }
            // This local list hides the inherited data field. It stays empty for one to three
            // entries, so the list below the podium is emptied in those cases.
            List<MogulListBean> data = new ArrayList<>();
            // Sizes 1 to 3 fill that many podium slots and blank the rest, and any size of 4 or
            // more fills all three and lists the remainder. For example, 5 entries put entries 0,
            // 1 and 2 on the podium and subList(3, 5), which holds two entries, into the list.
            switch (mogulInfoBean.getRankingList().size()) {
                case 3:
                    bindFirstPlace(mogulInfoBean.getRankingList().get(0));
                    bindSecondPlace(mogulInfoBean.getRankingList().get(1));
                    bindThirdPlace(mogulInfoBean.getRankingList().get(2));
                    break;
                case 2:
                    bindFirstPlace(mogulInfoBean.getRankingList().get(0));
                    bindSecondPlace(mogulInfoBean.getRankingList().get(1));
                    bindThirdPlace(null);
                    break;
                case 1:
                    bindFirstPlace(mogulInfoBean.getRankingList().get(0));
                    bindSecondPlace(null);
                    bindThirdPlace(null);
                    break;
                default:
                    bindFirstPlace(mogulInfoBean.getRankingList().get(0));
                    bindSecondPlace(mogulInfoBean.getRankingList().get(1));
                    bindThirdPlace(mogulInfoBean.getRankingList().get(2));
                    data = mogulInfoBean.getRankingList().subList(3, mogulInfoBean.getRankingList().size());
                    break;
            }
            onLoad(false, data);
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    public void bindFirstPlace(MogulListBean bean) {
        // A null bean blanks the slot with an empty image URL, dash placeholders and no click
        // listener, so an empty slot opens nothing when tapped.
        if (bean == null) {
            GlideUtils.getInstance().imageRoundData("", binding.rankingsLayout.imageFirst);

            binding.rankingsLayout.nameFirstText.setText("--");
            binding.rankingsLayout.profitFirstText.setText("-- --");
            binding.rankingsLayout.layoutFirst.setOnClickListener(null);
            return;
        }
        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), binding.rankingsLayout.imageFirst);


        binding.rankingsLayout.nameFirstText.setText(bean.getNickname());
        // Trailing zeros are stripped and plain notation is kept. So 12.50 shows as 12.5%, and
        // 100.00 shows as 100% rather than 1E+2%.
        binding.rankingsLayout.profitFirstText.setText(bean.getProfitPercent().stripTrailingZeros().toPlainString() + "%");
        // The lambda holds on to this bean. The period is read only when the slot is tapped, so it
        // follows whichever radio is checked at that moment.
        binding.rankingsLayout.layoutFirst.setOnClickListener(v -> openFirstPlaceDetail(bean, v));

    }

    /**
     * The second slot follows the same null and formatting rules as bindFirstPlace, using its own
     * views.
     */
    public void bindSecondPlace(MogulListBean bean) {
        if (bean == null) {
            GlideUtils.getInstance().imageRoundData("", binding.rankingsLayout.imageSecond);

            binding.rankingsLayout.nameSecondText.setText("--");
            binding.rankingsLayout.profitSecondText.setText("-- --");
            binding.rankingsLayout.layoutSecond.setOnClickListener(null);
            return;
        }
        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), binding.rankingsLayout.imageSecond);

        binding.rankingsLayout.nameSecondText.setText(bean.getNickname());
        binding.rankingsLayout.profitSecondText.setText(bean.getProfitPercent().stripTrailingZeros().toPlainString() + "%");
        binding.rankingsLayout.layoutSecond.setOnClickListener(v -> openSecondPlaceDetail(bean, v));
    }


    /**
     * The third slot follows the same null and formatting rules as bindFirstPlace, using its own
     * views.
     */
    public void bindThirdPlace(MogulListBean bean) {
        if (bean == null) {
            GlideUtils.getInstance().imageRoundData("", binding.rankingsLayout.imageThird);

            binding.rankingsLayout.nameThirdText.setText("--");
            binding.rankingsLayout.profitThirdText.setText("-- --");
            binding.rankingsLayout.layoutThird.setOnClickListener(null);
            return;
        }
        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), binding.rankingsLayout.imageThird);

        binding.rankingsLayout.nameThirdText.setText(bean.getNickname());
        binding.rankingsLayout.profitThirdText.setText(bean.getProfitPercent().stripTrailingZeros().toPlainString() + "%");
        binding.rankingsLayout.layoutThird.setOnClickListener(v -> openThirdPlaceDetail(bean, v));
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initViews() {
        super.initViews();
        // The presenter gets the child fragment manager, so any fragment it adds there is tied to
        // this fragment's lifecycle.
        presenter.showRankingFragment(getChildFragmentManager());
        // The cache key is the period of the radio checked right now. A cached ranking is
        // therefore drawn through showMogulInfo before any request completes.
        final MogulInfoBean cache = CacheUtils.getCommunityMasterInfo((binding.weekRadio.isChecked() ? "WEEK" : "MONTH"));
        if (cache != null) {
            showMogulInfo(cache);
        }
        // A tab change requests the newly checked period, using the same WEEK/MONTH mapping that
        // loadData takes from weekRadio.
        binding.tabsGroup.setOnCheckedChangeListener(this::onRankingTypeChanged);
        binding.checkAllText.setOnClickListener(MasterRankingFragment::openRankingRules);
        // Underline and anti-alias are ORed into the current paint flags, so any flags already set
        // on the text are kept.
        binding.checkAllText.getPaint().setFlags(binding.checkAllText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // This entry and the three below each open a fixed ARouter path with no extras. Their
        // handlers read no fragment state.
        binding.followOrderHistory.clMyFollowInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/home/mogul/order/follow").navigation();
            }
        });
        binding.followOrderHistory.clMyHistoryInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/home/mogul/order/person/history").navigation();
            }
        });
        binding.followOrderHistory.clMyOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/home/mogul/order/person").navigation();
            }
        });
        binding.followOrderHistory.tvMyTradingHistoryCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/home/mogul/trade/person").navigation();
            }
        });
    }

    /**
     * The method is static because it uses neither the view nor any instance state. It only serves
     * as the click target for checkAllText.
     */
    private static void openRankingRules(View v) {
        AppRouter.openMasterRanking();
    }

    /**
     * The three open methods behave the same and ignore the view argument. Each passes the bean's
     * user ID with the period checked at tap time.
     */
    private void openFirstPlaceDetail(MogulListBean bean, View v) {
        AppRouter.openMogulTradeInfoType(bean.getUserId(), binding.weekRadio.isChecked() ? "WEEK" : "MONTH");
    }

    private void openSecondPlaceDetail(MogulListBean bean, View v) {
        AppRouter.openMogulTradeInfoType(bean.getUserId(), binding.weekRadio.isChecked() ? "WEEK" : "MONTH");
    }

    private void openThirdPlaceDetail(MogulListBean bean, View v) {
        AppRouter.openMogulTradeInfoType(bean.getUserId(), binding.weekRadio.isChecked() ? "WEEK" : "MONTH");
    }


    /**
     * No argument Bundle is set, so getArguments() for this fragment stays null unless a caller
     * sets one.
     */
    public static Fragment newInstance() {
        return new MasterRankingFragment();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model is supplied, and the presenter is built from this view alone.
        return null;
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean obj) {
        // This and the other callbacks that only call MogulViewHelper pass this fragment, so their
        // behaviour lives in that helper.
        MogulViewHelper.showMasterOrderDetail(this,obj);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean data) {
        MogulViewHelper.showProfitRanking(this,data);
    }

    @Override
    public void showDateList(List data) {
        MogulViewHelper.showDateList(this,data);
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        return new MogulHomePresenter(this);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showQuotesWithTrade(this,quotesListBean,tradeInfoBean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean tradeInfoBean) {
        MogulViewHelper.showMogulTradeInfo(this,tradeInfoBean);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MogulListBean> list) {
        return new MogulListdapter(list);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this,result,params);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetailBean) {
        MogulViewHelper.showQuotesDetail(this,quotesDetailBean);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean data) {
        MogulViewHelper.showRankingInfo(this,data);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_master_ranking;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Load more is off, so the list shows only what showMogulInfo hands to onLoad. That is
        // every entry after the podium, or nothing.
        return false;
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this,result);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    protected void loadData(int page) {
        // The page is ignored. Each load requests the whole ranking for the checked period, the
        // same value that onRankingTypeChanged sends.
        presenter.requestRankingInfo((binding.weekRadio.isChecked() ? "WEEK" : "MONTH"));
    }

    @Override
    public void showOrderList(List list) {
        MogulViewHelper.showOrderList(this,list);
    }
}
