/*
 * Lists market warning messages through MarketWarningMessageAdapter without a presenter or view
 * model, with both factories returning null. loadData takes no notice of the page it is asked for
 * and each time passes ten fresh default CashBonusMessageBean items to onLoad.
 */
package com.galrotia.acube.ui.person.message.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.messsage.MarketWarningMessageAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.message.CashBonusMessageBean;
import com.galrotia.acube.databinding.FragmentRefreshListBinding;

import java.util.ArrayList;
import java.util.List;

public class MarketWarningMessageListFragment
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
        // Every load, first page or later, delivers the same ten blank items, whatever page was
        // requested.
        onLoad(false, list);
    }

    public static MarketWarningMessageListFragment newInstance() {
        return new MarketWarningMessageListFragment();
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
        // Nothing in this class calls a presenter; loadData builds its items locally.
        return null;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<CashBonusMessageBean> list) {
        // The adapter receives the same list object the base class passes in.
        return new MarketWarningMessageAdapter(list);
    }
}
