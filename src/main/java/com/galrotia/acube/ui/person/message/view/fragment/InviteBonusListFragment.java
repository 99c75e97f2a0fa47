/*
 * Shows the invitation reward history as a paged list under a summary line of total cash. The
 * summary text comes from the "cashTotal" argument set by newInstance. When that argument is
 * empty, it comes from a presenter request whose result reaches the inviterInfo LiveData of
 * FriendCashbackViewModel and is formatted by Price.amountHandle. Each first-page load removes the
 * child fragments recorded on the current items before the presenter fetches the page again.
 * InviteHistoryAdapter shares that same child fragment manager.
 */
package com.galrotia.acube.ui.person.message.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.invitation.InviteHistoryAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.my.invitation.InvitationHistoryBean;
import com.galrotia.acube.bean.my.invitation.InvitationMyBean;
import com.galrotia.acube.databinding.ActivityInviteHistoryRewardBinding;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationFriendPresenter;
import com.galrotia.acube.utils.data.Price;
import com.trello.rxlifecycle4.LifecycleTransformer;

import contract.invitation.friend.FriendListView;

import java.util.List;

public class InviteBonusListFragment
        extends BaseVMRVFragment<InvitationHistoryBean, InvitationFriendPresenter, FriendCashbackViewModel, ActivityInviteHistoryRewardBinding>
        implements FriendListView<InvitationHistoryBean> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_history_reward;
    }

    /**
     * Holds the argument text read in initViews; null or empty means the total has to be fetched.
     */
    String cashTotal;

    public static InviteBonusListFragment newInstance(String cashTotal) {
        Bundle args = new Bundle();
        args.putString("cashTotal", cashTotal);
        InviteBonusListFragment fragment = new InviteBonusListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();

        // Observing with the fragment as owner ties delivery to its lifecycle: updates arrive only
        // while it is at least started, and the observer is dropped when it is destroyed.
        viewModel.inviterInfo.observe(this, new Observer<InvitationMyBean>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onChanged(InvitationMyBean bean) {
                binding.summaryText.setText(Price.amountHandle(bean.getTotalCash(), false));
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();

        cashTotal = getArguments().getString("cashTotal");
        // If StringUtils.isEmpty(cashTotal) holds, the total is requested and later arrives through the
        // inviterInfo observer. Otherwise the passed text is shown as is.
        if (StringUtils.isEmpty(cashTotal)) {
            presenter.requestMonthInviterInfo();
        } else {
            binding.summaryText.setText(cashTotal);
        }
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    protected void loadData(int page) {

        // On the first page, remove child fragments added for the previous items
        if (page == 1) {
            // With no current items there is nothing to clean up, so no transaction is started.
            if (data.size() != 0) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                for (int i = 0; i < data.size(); i++) {
                    // An item with fragmentId 0 is skipped, as is an id the child manager no
                    // longer finds, so remove() only receives existing fragments.
                    if (data.get(i).getFragmentId() != 0
                            && getChildFragmentManager().findFragmentById(data.get(i).getFragmentId()) != null) {
                        transaction.remove(getChildFragmentManager().findFragmentById(data.get(i).getFragmentId()));
                    }
                }
                // All removals go out in one commit; FragmentTransaction.commit() schedules the
                // work rather than running it at once.
                transaction.commit();
            }
        }

        presenter.requestInviteHistory(page);
    }

    @Override
    protected InvitationFriendPresenter createPresenter() {
        // The presenter gets the viewModel field as it is when createPresenter runs, so the view
        // model must already exist then for results to reach the observer.
        return new InvitationFriendPresenter(this, viewModel);
    }

    @Override
    protected FriendCashbackViewModel createViewModel() {
        return new FriendCashbackViewModel();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<InvitationHistoryBean> list) {
        return new InviteHistoryAdapter(list, getChildFragmentManager());
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }
}
