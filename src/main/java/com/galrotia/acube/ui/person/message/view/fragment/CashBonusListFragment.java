/*
 * Shows a paged list of bonus messages. Each page request shows the loading state and asks
 * MessagePresenter for that page with the type "BONUS", and CashBonusLiastAdapter renders the
 * items.
 */
package com.galrotia.acube.ui.person.message.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.messsage.CashBonusLiastAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.message.MessageBean;
import com.galrotia.acube.databinding.FragmentRefreshListBinding;
import com.landavo.base.app.BaseActivity;

import message.contract.MessageContract;
import message.presenter.MessagePresenter;

import java.util.List;

public class CashBonusListFragment extends BaseVMRVFragment<MessageBean, MessagePresenter, BaseViewModel, FragmentRefreshListBinding>
        implements MessageContract.MessageMvp.ListView<MessageBean> {

    @Override
    protected void loadData(int page) {
        showLoading();
        // The page number is sent as text built by string concatenation, so page 2 goes out as
        // "2".
        presenter.requestMessageList(page + "", "BONUS");
    }

    public static CashBonusListFragment newInstance() {
        return new CashBonusListFragment();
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
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    /**
     * The unread flag and the notice unread count from the presenter are ignored on this screen.
     */
    @Override
    public void showUnread(Boolean state) {
    }

    @Override
    public void showNoticeUnread(String string) {

    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MessageBean> list) {
        // The adapter is given this fragment's child fragment manager, not the activity's.
        return new CashBonusLiastAdapter(list, getChildFragmentManager());
    }

    @Override
    public BaseActivity getBaseActivity() {
        // The host activity is cast to BaseActivity, so a host of any other type throws
        // ClassCastException here.
        return (BaseActivity) getHostActivity();
    }
}
