/*
 * Shows the portrait candlestick chart for one quote and opens the landscape detail screen from
 * its button or from a chart double-tap. The quote starts from the fragment arguments and is
 * replaced by each snapshot the view model publishes. It travels to the landscape screen together
 * with the pager's current page. Full quote updates set the presenter's price scale and rebuild
 * the live chart, while each new current price widens the stored high and low ranges. The
 * view-contract callbacks that have a body hand their data to QuotesDetailViewHelper.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.listener.OnDoubleClickEvent;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.databinding.FragmentLiveQuotesDetailLinesBinding;
import com.galrotia.acube.event.KLineHorizontalEvent;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

import contract.QuotesContract.QuotesDetailContract;
import contract.QuotesDetailViewHelper;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 竖屏状态 k 线
 */
public class LiveQuotesDetailLinesFragment
        extends BaseVMFragment<QuotesDetailBean, QuotesDetailPresenter, QuotesViewModel, FragmentLiveQuotesDetailLinesBinding>
        implements QuotesDetailContract.QuotesDetailDataView {

    /**
     * Quote sent to the landscape screen; initData reads it from the arguments, and each
     * snapshot's base info then overwrites it.
     */
    private QuotesListBean quotesListBean;

    /**
     * Runs on the main thread for each chart double-tap posted on the event bus; any failure is
     * logged instead of being thrown back to the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnDoubleClickEvent(OnDoubleClickEvent event) {
        try {
            // 顶层页面已是横屏详情页时不处理
            String topTrueActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
            // Compared by simple class name, so any activity with that name on top suppresses
            // navigation.
            if (topTrueActivityName.equals("QuotesHDetailActivity")) {
                return;
            }

            // Skips when this fragment is hidden, so a hidden instance does not open the screen.
            if (isHidden()) {
                return;
            }

            // Passes a null view, which the click handler never reads.
            onGoHorizontalClicked(null);

        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtils.e("崩溃了" + exception.toString());
        }
    }

    /**
     * Stores the quote under the key initData reads; the bean must be Serializable to go into the
     * bundle.
     */
    public static LiveQuotesDetailLinesFragment newInstance(QuotesListBean quotesListBean) {
        LiveQuotesDetailLinesFragment fragment = new LiveQuotesDetailLinesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("quotest_data", quotesListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_quotes_detail_lines;
    }

    @Override
    protected QuotesDetailPresenter createPresenter() {
        return new QuotesDetailPresenter(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected void afterSetup() {
        // These observers are tied to this fragment's lifecycle, so LiveData removes them when it
        // is destroyed.
        viewModel.quotesSnapshot.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {
                // Keeps the newest base info so the landscape screen opens with current data
                // rather than the argument copy.
                quotesListBean = quotesAllBean.getBaseInfo();
            }
        });

        viewModel.quotes.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {
                // 获取保留小数位数
                presenter.decimals = quotesAllBean.getSymbolTradeInfoDTO().getPriceScale();
                // viewModel.event must already hold a value here, or getValue() returns null and
                // this throws. Its current item is passed on as the selected chart page.
                presenter.setupLiveKLine(getContext(), binding, quotesAllBean.getBaseInfo(), false, viewModel.event.getValue().getCurrentItem(), getChildFragmentManager());
            }
        });

        // 更新行情刷新时最高最低价格
        viewModel.currentPrice.observe(this, new Observer<BigDecimal>() {
            @Override
            public void onChanged(BigDecimal pair) {
                // Each price tick only mutates the stored ranges in place; the quotes LiveData is
                // not re-emitted, so its observer does not rebuild the chart.
                updatePriceRiseFallRange(pair);
            }
        });
    }

    /**
     * 更新最高、最低值数据
     */
    private void updatePriceRiseFallRange(BigDecimal pair) {
        // Nothing to widen until both a price and a full quote exist.
        if (pair == null || viewModel.quotes.getValue() == null) {
            return;
        }

        // The first three entries of the range list each get the same check, so the list must hold
        // at least three. With a stored low of 10.00, a price of 9.50 replaces it, while 10.00
        // itself does not, since only strictly lower prices count.
        if (pair.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(0).getMinPrice()) < 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(0).setMinPrice(pair);
        }

        if (pair.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(1).getMinPrice()) < 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(1).setMinPrice(pair);
        }

        if (pair.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(2).getMinPrice()) < 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(2).setMinPrice(pair);
        }

        // Highs mirror the lows: a price strictly above an entry's max replaces it. For example,
        // 10.20 against a max of 10.10 becomes the new max.
        if (pair.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(0).getMaxPrice()) > 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(0).setMaxPrice(pair);
        }

        if (pair.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(1).getMaxPrice()) > 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(1).setMaxPrice(pair);
        }

        if (pair.compareTo(viewModel.quotes.getValue().getPriceRiseFallList().get(2).getMaxPrice()) > 0) {
            viewModel.quotes.getValue().getPriceRiseFallList().get(2).setMaxPrice(pair);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The arguments must come from newInstance; without them getArguments() is null and this
        // throws.
        quotesListBean = (QuotesListBean) getArguments().getSerializable("quotest_data");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        super.initViews();
        // The settings icon opens the settings route; openSettings can be static because it uses
        // no fragment state.
        binding.ivConfigSetting.setOnClickListener(LiveQuotesDetailLinesFragment::openSettings);
    }

    /**
     * The generated view binding wires this to the horizontal-switch icon, and the double-tap
     * handler also calls it with a null view.
     */
    @OnClick({R.id.img_check_horizontal})
    public void onGoHorizontalClicked(View view) {
        AnalyticsUtils.getInstance().kLineSee();
        // 传递事件
        EventBus.getDefault().post(new KLineHorizontalEvent());
        // The flag and the pager's current item let the landscape screen show the same chart page.
        // quotesListBean is either the argument copy or the latest snapshot.
        ARouter.getInstance().build("/quotation/details/horizontal").withSerializable("quotest_data", quotesListBean)
                .withBoolean("quotest_data_new_chart",true)
                .withInt("quotest_data_new_chart_current_item",  binding.vpDetailsLine.getCurrentItem())
                .navigation();
    }

    private static void openSettings(View view) {
        ARouter.getInstance().build("/quotation/details/setting").navigation();
    }

    @Override
    public void showQuotesAllItem(QuotesAllBean quotesAllBean) {

        // Each contract callback below that has a body passes this view and its data to
        // QuotesDetailViewHelper for rendering.
        QuotesDetailViewHelper.renderQuotesAll(this, quotesAllBean);
    }

    @Override
    public void showQuotesMessage(String message) {
    }

    @Override
    public void showQuotesAllWithFlag(QuotesAllBean quotesAllBean, boolean isWarn) {
        QuotesDetailViewHelper.renderQuotesAllFlagged(this, quotesAllBean, isWarn);

    }


    @Override
    public void showCouponItems(List couponItems) {
        QuotesDetailViewHelper.renderCouponItems(this, couponItems);
    }

    @Override
    public void showQuotesListDetail(QuotesListBean quotesList) {
        QuotesDetailViewHelper.renderQuotesListDetail(this, quotesList);
    }

    @Override
    public void showQuotesDetailItem(QuotesDetailBean quotesDetailBean) {
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean symbolDetailBean) {
        QuotesDetailViewHelper.renderSymbolItem(this, symbolDetailBean);
    }

    /**
     * 显示现券
     */
    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean voucherTradeDetailBean) {
        QuotesDetailViewHelper.renderVoucherItem(this, voucherTradeDetailBean);
    }

    @Override
    public void showPriceRiseFallList(List priceRiseFallBeans) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, priceRiseFallBeans);

    }

    @Override
    public void retry() {
        // A retry from the contract only stops the waiting indicator here.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Object getOInstance() {
        // Returns the fragment itself as the contract instance.
        return this;
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        // Supplies this fragment's Rx lifecycle transformer from MvpViewHelper.
        return MvpViewHelper.getRxLifecycle(this);
    }
}
