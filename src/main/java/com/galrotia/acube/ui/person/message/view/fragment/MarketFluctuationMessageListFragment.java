/*
 * Lists market fluctuation messages with no presenter and no view model, since createPresenter and
 * createViewModel both return null. Every call to loadData ignores the page number and hands ten
 * newly built, default CashBonusMessageBean items to onLoad. MarketFluctuationMessageAdapter then
 * renders those items.
 */
package com.galrotia.acube.ui.person.message.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.messsage.MarketFluctuationMessageAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.message.CashBonusMessageBean;
import com.galrotia.acube.databinding.FragmentRefreshListBinding;

import java.util.ArrayList;
import java.util.List;

public class MarketFluctuationMessageListFragment
        extends BaseVMRVFragment<CashBonusMessageBean, BasePresenter, BaseViewModel, FragmentRefreshListBinding> {


    @Override
    protected void loadData(int page) {

        // Fills the list with ten empty placeholder items
        List<CashBonusMessageBean> list = new ArrayList<>();
        list.add(new CashBonusMessageBean());
        list.add(new CashBonusMessageBean());
        list.add(new CashBonusMessageBean());
        list.add(new CashBonusMessageBean());
        list.add(new CashBonusMessageBean());
        list.add(new CashBonusMessageBean());
        list.add(new CashBonusMessageBean());
        list.add(new CashBonusMessageBean());
        list.add(new CashBonusMessageBean());
        list.add(new CashBonusMessageBean());
        // Because the page is ignored, a refresh and any later page give the same ten items again;
        // the false flag is passed on to the base class as it stands.
        onLoad(false, list);
    }

    public static MarketFluctuationMessageListFragment newInstance() {
        return new MarketFluctuationMessageListFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, since loadData builds its items locally.
        return null;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<CashBonusMessageBean> list) {
        return new MarketFluctuationMessageAdapter(list);
    }
}
