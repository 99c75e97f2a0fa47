/*
 * Shows the user's invite cash history as a paged list with a summary total above it. The total
 * comes from the "cashTotal" extra when one is passed. Otherwise the presenter requests the month
 * inviter info, and the result reaches viewModel.inviterInfo, which afterSetup observes and
 * formats with Price.amountHandle. Pages are requested through presenter.requestInviteHistory. On
 * a reload of page 1, fragments whose ids are recorded by the current rows are removed from the
 * fragment manager first.
 */
package com.galrotia.acube.ui.person.invitation.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.invitation.InviteHistoryAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVActivity;
import com.galrotia.acube.bean.my.invitation.InvitationHistoryBean;
import com.galrotia.acube.bean.my.invitation.InvitationMyBean;
import com.galrotia.acube.databinding.ActivityInviteHistoryRewardBinding;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationFriendPresenter;
import com.galrotia.acube.utils.data.Price;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;


import contract.invitation.friend.FriendListView;
import com.alibaba.android.arouter.facade.annotation.Autowired;

@Route(extras = 1, path = "/app/invite/history")
public class InviteHistoryRewardActivity extends BaseVMRVActivity<InvitationHistoryBean, InvitationFriendPresenter, FriendCashbackViewModel, ActivityInviteHistoryRewardBinding> implements FriendListView<InvitationHistoryBean> {

    /**
     * Null when the route carries no cashTotal. initData may refill it from the intent.
     */
    @Autowired(name = "cashTotal")
    String cashTotal;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_history_reward;
    }

    @Override
    protected InvitationFriendPresenter createPresenter() {
        return new InvitationFriendPresenter(this, viewModel);
    }

    @Override
    protected FriendCashbackViewModel createViewModel() {
        return new FriendCashbackViewModel();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Invite_Friends_Cash_History);

        // If the injected value still fails the StringUtils.isEmpty check, the extra is read directly from the
        // intent.
        if (StringUtils.isEmpty(cashTotal)) {
            cashTotal = getIntent().getStringExtra("cashTotal");
        }

        // For example, a cashTotal of "12.50" is shown exactly as passed, without Price
        // formatting. A null or empty value triggers the request instead, and its result is
        // formatted in the observer.
        if (StringUtils.isEmpty(cashTotal)) {
            presenter.requestMonthInviterInfo();
        } else {
            binding.summaryText.setText(cashTotal);
        }

    }

    @Override
    protected void fetchPage(int page) {
        // Cleanup runs only on a reload of page 1 with rows already loaded. The first load has an
        // empty list and skips it.
        if (page == 1 && dataList.size() != 0) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            for (int index = 0; index < dataList.size(); index++) {
                // A row with fragment id 0, or one whose fragment is not found, is skipped. The
                // lookup runs once to test and again to get the fragment to remove.
                if (dataList.get(index).getFragmentId() != 0 && getSupportFragmentManager().findFragmentById(dataList.get(index).getFragmentId()) != null) {
                    transaction.remove(getSupportFragmentManager().findFragmentById(dataList.get(index).getFragmentId()));
                }
            }
            // commit is asynchronous, so the removals run on a later main-thread pass, after
            // requestInviteHistory has already been issued.
            transaction.commit();
        }
        presenter.requestInviteHistory(page);
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();
        // The observer is bound to this activity's lifecycle and stops receiving updates once the
        // activity is destroyed.
        viewModel.inviterInfo.observe(this, new Observer<InvitationMyBean>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onChanged(InvitationMyBean invitationMyBean) {
                // Each change to inviterInfo overwrites whatever summary text is currently shown,
                // including a value taken from cashTotal.
                binding.summaryText.setText(Price.amountHandle(invitationMyBean.getTotalCash(), false));
            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<InvitationHistoryBean> dataList) {
        // The adapter gets the same fragment manager that fetchPage searches when clearing row
        // fragments.
        return new InviteHistoryAdapter(dataList, getSupportFragmentManager());
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    /**
     * Unlike TradeRankingActivity, which calls MvpViewHelper.retry, retry here delegates to
     * MvpViewHelper.stopWaiting.
     */
    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }
}
