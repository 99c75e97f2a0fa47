/*
 * Builds request parameter maps for price-alert actions and passes them to a WarnModelImpl that
 * the constructor creates with this presenter and the shared view model. Those actions are add,
 * modify, delete, switch on or off, fetch one, list by category, list by symbol and quote data.
 * Results come back through showQuotesWarnDetail and showQuotesWarn and go straight to the view.
 * The presenter also drives the alert edit screen: tick steps on the price field, a default alert,
 * form filling, the alert-type grid and the tab pager. The price helpers read the quote snapshot
 * LiveData, so a snapshot must be posted before they run. checkBoxList and stateAdapter are
 * rebuilt on every showWarnTypes call.
 */
package com.galrotia.acube.ui.quotes.presenter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.adapter.quotes.warn.ItemQuotesWarnStateAdapter;
import com.galrotia.acube.adapter.section.SPQuotesWarnAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.bean.trade.ListCheckBoxBean;
import com.galrotia.acube.databinding.ActivityQuotesUpdateWarningBinding;
import com.galrotia.acube.databinding.ActivityQuotesWarnAllInfoBinding;
import com.galrotia.acube.ui.quotes.model.WarnModelImpl;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;

import contract.QuotesContract;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class QuotesWarnPresenter extends BaseVMPresenter<MainBean, QuotesContract.QuotesWarnContract.QuotesWarnDataView<? extends MainBean>, QuotesViewModel> implements QuotesContract.QuotesWarnContract.QuotesWarnRequester, QuotesContract.QuotesWarnContract.QuotesWarnView<MainBean> {
    /**
     * Every request method in this class goes through this one model instance, which is created
     * once in the constructor.
     */
    private QuotesContract.QuotesWarnContract.QuotesFilterRequester warnModel;

    /**
     * Public and filled in place, so anything that holds this reference sees the alert types from
     * the latest showWarnTypes call.
     */
    public List<ListCheckBoxBean> checkBoxList = new ArrayList<>();
    public ItemQuotesWarnStateAdapter stateAdapter;

    public QuotesWarnPresenter(QuotesContract.QuotesWarnContract.QuotesWarnDataView view, QuotesViewModel vm) {
        super(view, vm);
        // The model gets this presenter as its callback view, which is how showQuotesWarnDetail
        // and showQuotesWarn are reached.
        warnModel = new WarnModelImpl(this, viewModel);
    }

    @Override
    public void requestDeleteWarning(String ids, String type) {
        // A null or empty ids string sends no request at all.
        if (StringUtils.isEmpty(ids))
            return;
        ArrayMap<String, String> params = new ArrayMap<>();
        // The whole ids string goes out as a single "ids" value. type is passed to the
        // model unchanged.
        params.put("ids", ids);
        warnModel.requestDeleteWarning(params, type);
    }

    @Override
    public void requestWarnInfo(String id) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Without an id the request still goes out, with an empty map.
        if (!StringUtils.isEmpty(id))
            params.put("id", id);
        warnModel.requestWarnInfo(params);
    }

    @Override
    public void requestQuotesAllData(String type, String symbolCode) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The same code is sent under two keys; null or empty becomes "" so both keys are always
        // present.
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        params.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        // accountId is added only for a logged-in user whose account id is not "0"; otherwise the
        // quote request carries no account.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0"))
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        warnModel.requestQuotesAll(type, params);
    }

    public void increasePrice(ActivityQuotesUpdateWarningBinding binding, QuotesWarnBean alertPrice) {
        try {
            // getValue() must be non-null here; if it is null, the exception is caught below and
            // the field is cleared.
            QuotesListBean goodBean = viewModel.getQuotesSnapshot().getValue().getBaseInfo();
            QuotesDetailBean baseSymbolInfoDto = viewModel.getQuotesSnapshot().getValue().getSymbolTradeInfoDTO();
            BigDecimal priceValue = null;
            // Text that is not a number makes the BigDecimal constructor throw, which ends in the
            // catch below.
            if (!TextUtils.isEmpty(binding.priceEdit))
                priceValue = new BigDecimal(binding.priceEdit.getText().toString());
            // Empty or negative input starts from the current quote, otherwise step up one tick
            BigDecimal setValue;
            // For the quote fallback, a SELL alert starts from the bid and any other direction
            // starts from the ask.
            if (priceValue == null || priceValue.compareTo(BigDecimal.ZERO) < 0)
                setValue = alertPrice.getDirection().equals("SELL") ? goodBean.getBid() : goodBean.getAsk();
            else
                setValue = priceValue.add(baseSymbolInfoDto.getTickSize());

            // Example: 1.2345 plus tick 0.0001 gives 1.2346, and with price scale 2 the value
            // 1.005 rounds HALF_UP to 1.01.
            setValue = setValue.setScale(baseSymbolInfoDto.getPriceScale(), RoundingMode.HALF_UP);
            binding.priceEdit.setText(setValue.toPlainString());
        } catch (Exception e) {
            binding.priceEdit.setText("");
            NLog.e(e);
        }

    }

    @Override
    public void requestWarnAllList(String queryType) {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (!StringUtils.isEmpty(queryType))
            params.put("categoryCode", queryType);
        warnModel.requestWarnAllList(params);
    }

    @Override
    public void addWarn(QuotesWarnBean alertPrice) {
        // A null bean sends nothing.
        if (alertPrice == null)
            return;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("alarmType", alertPrice.getAlarmType());
        params.put("compareOperator", alertPrice.getCompareOperator());
        params.put("direction", alertPrice.getDirection());
        // The price must be non-null. toPlainString avoids exponent form, so 1E-5 is sent as
        // "0.00001".
        params.put("price", alertPrice.getPrice().toPlainString());
        params.put("symbolCode", StringUtils.isEmpty(alertPrice.getSymbolCode()) ? "" : alertPrice.getSymbolCode());
        warnModel.requestAddWarning(params);
    }

    public void decreasePrice(ActivityQuotesUpdateWarningBinding binding, QuotesWarnBean alertPrice) {
        try {
            QuotesListBean goodBean = viewModel.getQuotesSnapshot().getValue().getBaseInfo();
            QuotesDetailBean baseSymbolInfoDto = viewModel.getQuotesSnapshot().getValue().getSymbolTradeInfoDTO();
            BigDecimal priceValue = null, setValue;
            if (!TextUtils.isEmpty(binding.priceEdit))
                priceValue = new BigDecimal(binding.priceEdit.getText().toString());
            // Step down one tick without going below a single tick; empty input starts from the current quote
            if (priceValue != null && priceValue.compareTo(BigDecimal.ZERO) > 0) {
                // Example: 1.2350 minus tick 0.0001 is 1.2349.
                priceValue = priceValue.subtract(baseSymbolInfoDto.getTickSize());
                // Example: 0.0001 minus tick 0.0001 is 0, which is reset to 0.0001, so the result
                // never reaches zero.
                if (priceValue.compareTo(BigDecimal.ZERO) <= 0)
                    priceValue = baseSymbolInfoDto.getTickSize();
            } else if (priceValue == null)
                priceValue = alertPrice.getDirection().equals("SELL") ? goodBean.getBid() : goodBean.getAsk();
            // An input of zero or below matches neither branch and is written back unchanged, only
            // rescaled.
            setValue = priceValue;
            setValue = setValue.setScale(baseSymbolInfoDto.getPriceScale(), RoundingMode.HALF_UP);
            binding.priceEdit.setText(setValue.toPlainString());
        } catch (Exception e) {
            binding.priceEdit.setText("");
            NLog.e(e);
        }
    }

    /**
     * The defaults pair SELL with the current bid, the same pairing the step buttons use. The
     * snapshot must be present, because nothing here catches a null.
     */
    public QuotesWarnBean createDefaultWarn() {
        QuotesWarnBean warn = new QuotesWarnBean();
        warn.setSymbolCode(viewModel.getQuotesSnapshot().getValue().getBaseInfo().getSymbolCode());
        warn.setDirection("SELL");
        warn.setCompareOperator("GE");
        warn.setAlarmType("ONLY_ONCE");
        warn.setPrice(viewModel.getQuotesSnapshot().getValue().getBaseInfo().getBid());
        return warn;
    }

    public void showWarnTypes(ActivityQuotesUpdateWarningBinding binding, OnItemClickListener mOnItemClickListener, QuotesWarnBean alertPrice) {
        // The list is cleared first, so repeated calls do not stack duplicate alert types.
        checkBoxList.clear();
        checkBoxList.addAll(DataUtils.getInstance().getWarnTypeData(getContext(),alertPrice));
        stateAdapter = new ItemQuotesWarnStateAdapter(checkBoxList);
        // Two-column grid; a new adapter is built on each call and the click listener is attached
        // to it.
        UIUtils.setGridView(getContext(), binding.recyclerView, 2);
        binding.recyclerView.setAdapter(stateAdapter);
        stateAdapter.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * requestCode 1 ignores the bean's price and shows the live quote; any other code shows the
     * stored price.
     */
    public void fillWarnForm(QuotesWarnBean bean, ActivityQuotesUpdateWarningBinding binding, int requestCode) {
        QuotesListBean goodBean = viewModel.getQuotesSnapshot().getValue().getBaseInfo();


        // A direction other than SELL or BUY leaves both radios unchecked, and the same holds for
        // an operator other than GE or LE.
        binding.sellRadio.setChecked(bean.getDirection().equals("SELL"));
        binding.buyRadio.setChecked(bean.getDirection().equals("BUY"));
        binding.greaterThanRadio.setChecked(bean.getCompareOperator().equals("GE"));
        binding.lessThanRadio.setChecked(bean.getCompareOperator().equals("LE"));
        BigDecimal price = null;
        if (requestCode == 1) {
            // Every non-SELL direction takes the ask, not only BUY.
            if (bean.getDirection().equals("SELL"))
                price = (goodBean.getBid());
            else
                price = (goodBean.getAsk());
        } else {
            price = bean.getPrice();
        }
        binding.priceEdit.setText(Price.priceHandle(price));
    }

    public void setupTabs(ActivityQuotesWarnAllInfoBinding layout, List<QuotesTabBean> mAllTitles) {
        try {
            SPQuotesWarnAdapter mViewPagerAdapter = new SPQuotesWarnAdapter(getContext(), mAllTitles, getFragmentManager());
            layout.viewPager.setAdapter(mViewPagerAdapter);
            // The limit equals the tab count, so every tab page is kept alive while off screen.
            layout.viewPager.setOffscreenPageLimit(mAllTitles.size());
            layout.tabLayout.setupWithViewPager(layout.viewPager);
            // 0 = scrollable tab mode
            layout.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } catch (Exception e) {
            // Setup failures are only logged, which can leave the pager without an adapter.
            NLog.e(e);
        }
    }

    /**
     * Rejects the bean if its direction, operator or alarm type fails the StringUtils.isEmpty check, or if its
     * price is null, zero or negative. bean itself must be non-null.
     */
    public boolean isWarnValid(QuotesWarnBean bean) {
        if (StringUtils.isEmpty(bean.getDirection())) {
            return false;
        } else if (StringUtils.isEmpty(bean.getCompareOperator())) {
            return false;
        } else {
            if (bean.getPrice() == null || bean.getPrice().compareTo(BigDecimal.ZERO) <= 0)
                return false;
            if (StringUtils.isEmpty(bean.getAlarmType()))
                return false;

        }
        return true;
    }

    public void setMenuItemTitle(MenuItem item, int stringResId, int colorResId, boolean enabled) {
        // Enabled state and title color are set separately; callers pass a color that matches the
        // state.
        item.setEnabled(enabled);

        String title = getContext().getString(stringResId);
        SpannableString spannableTitle = new SpannableString(title);
        // The color span covers the whole title, from 0 to its length.
        spannableTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorResId)), 0, spannableTitle.length(), 0);
        item.setTitle(spannableTitle);
    }

    @Override
    public void modifyWarn(QuotesWarnBean alertPrice) {
        if (alertPrice == null)
            return;
        // It sends the same fields as addWarn plus switchFlag and id, and the price must again be
        // non-null.
        ArrayMap params = new ArrayMap<>();
        params.put("alarmType", alertPrice.getAlarmType());
        params.put("compareOperator", alertPrice.getCompareOperator());
        params.put("direction", alertPrice.getDirection());
        params.put("price", alertPrice.getPrice().toPlainString());
        params.put("symbolCode", StringUtils.isEmpty(alertPrice.getSymbolCode()) ? "" : alertPrice.getSymbolCode());
        // Appending "" turns the flag into its string form for the map.
        params.put("switchFlag", alertPrice.getSwitchFlag() + "");
        params.put("id", alertPrice.getId());
        warnModel.requestUpdateWarning(params);
    }

    @Override
    public void setWarnStatus(String id, String switchFlag) {
        // Unlike delete, this sends the request even when the id is empty.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("id", id);
        params.put("switchFlag", switchFlag);
        warnModel.requestItemWarnSwitch(params);
    }

    @Override
    public void requestWarnInfoList(String symbolCode) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        warnModel.requestWarnInfoList(params);
    }

    @Override
    public void showQuotesWarnDetail(String key, QuotesAllBean quotesDetail) {
        // A model callback forwarded to the view under the view's method name.
        view.showWarnQuotesDetail(key, quotesDetail);
    }

    @Override
    public void showQuotesWarn(QuotesWarnBean beans) {
        view.showWarnItem(beans);
    }
}
