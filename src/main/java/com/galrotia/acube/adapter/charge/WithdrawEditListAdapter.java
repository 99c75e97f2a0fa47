/*
 * Builds the withdrawal form as a multi-type list. Each row bean reports a type, and the library
 * hands the row to the registered provider whose item type matches it. All eleven providers
 * receive the same presenter and list type, so every row kind works against one shared presenter.
 */
package com.galrotia.acube.adapter.charge;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.galrotia.acube.adapter.charge.item.ItemWithdrawInfo;
import com.galrotia.acube.adapter.charge.item.ItemTextStringInfo;
import com.galrotia.acube.adapter.charge.item.ItemGenderInfo;
import com.galrotia.acube.adapter.charge.item.ItemTextInfo;
import com.galrotia.acube.adapter.charge.item.ItemPhoneEditInfo;
import com.galrotia.acube.adapter.charge.item.ItemWithdrawNameInfo;
import com.galrotia.acube.adapter.charge.item.ItemEditInfo;
import com.galrotia.acube.adapter.charge.item.ItemIDInfo;
import com.galrotia.acube.adapter.charge.item.ItemDateInfo;
import com.galrotia.acube.adapter.charge.item.ItemEditErrorInfo;
import com.galrotia.acube.adapter.charge.item.ItemNameEditInfo;

public class WithdrawEditListAdapter extends BaseProviderMultiAdapter<WithdrawItemBean> {
    /**
     * Registration order does not affect dispatch, which is keyed by each provider's item type; a
     * bean whose type no provider declares has no provider to bind it.
     */
    public WithdrawEditListAdapter(WithdrawPresenter withdrawPresenter, int listType){
        addItemProvider(new ItemTextInfo(withdrawPresenter, listType));
        addItemProvider(new ItemEditInfo(withdrawPresenter, listType));
        addItemProvider(new ItemNameEditInfo(withdrawPresenter, listType));
        addItemProvider(new ItemPhoneEditInfo(withdrawPresenter, listType));
        addItemProvider(new ItemGenderInfo(withdrawPresenter, listType));
        addItemProvider(new ItemDateInfo(withdrawPresenter, listType));
        addItemProvider(new ItemIDInfo(withdrawPresenter, listType));
        addItemProvider(new ItemWithdrawInfo(withdrawPresenter, listType));
        addItemProvider(new ItemWithdrawNameInfo(withdrawPresenter, listType));
        addItemProvider(new ItemEditErrorInfo(withdrawPresenter, listType));
        addItemProvider(new ItemTextStringInfo(withdrawPresenter, listType));
    }
    @Override
    protected int getItemType(@NotNull List<? extends WithdrawItemBean> list, int i) {
        // Returns the bean's own type, so adding a new row kind needs both a bean type value and a
        // provider registered above with that same value.
        return list.get(i).getType();
    }
}
