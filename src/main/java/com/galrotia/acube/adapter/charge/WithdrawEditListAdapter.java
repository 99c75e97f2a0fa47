package com.galrotia.acube.adapter.charge;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import provider.EighthWithdrawItemProvider;
import provider.EleventhWithdrawItemProvider;
import provider.FifthWithdrawItemProvider;
import provider.FirstWithdrawItemProvider;
import provider.FourthWithdrawItemProvider;
import provider.NinthWithdrawItemProvider;
import provider.SecondWithdrawItemProvider;
import provider.SeventhWithdrawItemProvider;
import provider.SixthWithdrawItemProvider;
import provider.TenthWithdrawItemProvider;
import provider.ThirdWithdrawItemProvider;

/**
 * Withdrawal edit form in which each row is drawn by one of eleven providers chosen by the item's
 * type.
 */
public class WithdrawEditListAdapter extends BaseProviderMultiAdapter<WithdrawItemBean> {
    /**
     * Every provider shares the same presenter and list type, so all rows act on one withdrawal
     * flow.
     */
    public WithdrawEditListAdapter(WithdrawPresenter withdrawPresenter, int listType){
        addItemProvider(new FirstWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new SecondWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new ThirdWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new FourthWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new FifthWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new SixthWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new SeventhWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new EighthWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new NinthWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new TenthWithdrawItemProvider(withdrawPresenter, listType));
        addItemProvider(new EleventhWithdrawItemProvider(withdrawPresenter, listType));
    }
    /**
     * The value returned must match the type of a registered provider, or that row cannot be
     * drawn.
     */
    @Override
    protected int getItemType(@NotNull List<? extends WithdrawItemBean> list, int i) {
        return list.get(i).getType();
    }
}
