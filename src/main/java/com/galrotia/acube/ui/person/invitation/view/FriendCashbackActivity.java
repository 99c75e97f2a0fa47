/*
 * Runs a friend-invitation cashback screen with a monthly summary, a sortable friend list and a
 * button to collect the month's cash. The selected month (as "yyyy-MM"), the sort order and the
 * inviter info sit in a FriendCashbackViewModel, which the presenter also receives. A first-page
 * fetch asks the presenter for the month's inviter info, and an observer on that LiveData fills
 * the totals, sets up the date picker and enables or disables the collect button. Picking a month,
 * changing the sort or refreshing each write to the view model and set cashReceived to true.
 */
package com.galrotia.acube.ui.person.invitation.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.date.YearMonthDatePicker;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.invitation.FriendCashbackAdapter.FriendCashbackAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVActivity;
import com.galrotia.acube.bean.my.invitation.InvitationFriendBean;
import com.galrotia.acube.bean.my.invitation.InvitationMyBean;
import com.galrotia.acube.databinding.ActivityFriendCashbackBinding;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationFriendPresenter;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationFriendPresenter.SortType;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.ConfigManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;
import java.util.List;

import contract.invitation.friend.FriendListView;

@Route(extras = 1, path = "/invite/friends/cash")
public class FriendCashbackActivity extends BaseVMRVActivity<InvitationFriendBean, InvitationFriendPresenter, FriendCashbackViewModel, ActivityFriendCashbackBinding>
        implements FriendListView<InvitationFriendBean>, YearMonthDatePicker.Callback {

    /**
     * The one sort state shared by the days and count columns, so only one column is sorted at a
     * time. Each change is copied into viewModel.sortType.
     */
    private SortType sortOrder = SortType.DEFAULT;

    @Override
    protected void initViews() {
        super.initViews();
        presenter.showFriendFragment(getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        super.initData();

        setTitleRes(R.string.Invite_Friends_Cash_Friends_Cash);
        binding.amountVolumeText.setText(getString(R.string.Invite_Friends_Cash_Amount) + "/" + getString(R.string.Invite_Friends_Cash_Month_Volume));
        presenter.setHtmlText(binding.ruleText, ConfigManager.getInstance().getInviteSuccessText());
        presenter.setHtmlText(binding.hideRuleText, ConfigManager.getInstance().getInviteSuccessRewardRule());

        // Seeds the view model with the default sort and the current month, formatted as a
        // four-digit year, a dash and a two-digit month.
        viewModel.sortType.setValue(sortOrder);
        viewModel.message.setValue(DateFormatUtils.long2Str(System.currentTimeMillis(), "yyyy-MM"));
        // The label shows the same string as viewModel.message, so the two are always set
        // together, as onTimeSelected does too.
        binding.monthDetailText.setText(viewModel.message.getValue());

        binding.myInfo.nameText.setText(getString(R.string.Invite_Friends_Cash_Month_Total_Cash));

        binding.cashInfo.labelText.setText(getString(R.string.Invite_Friends_Cash_Total_Cash));
        binding.cashInfo.statusText.setText(getString(R.string.Invite_Friends_Cash_Invite_Success_Number));
    }

    @Override
    public void onRefresh(RefreshLayout params) {
        super.onRefresh(params);
        // After the base refresh, sets cashReceived to true, the same signal sent when the month
        // or the sort changes.
        viewModel.cashReceived.setValue(true);
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();

        // Runs on every new inviter value, so showDatePicker is called again on each update, not
        // just the first.
        viewModel.inviterInfo.observe(this, new Observer<InvitationMyBean>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onChanged(InvitationMyBean inviter) {
                // The inviter's first month is parsed with the same "yyyy-MM" pattern used for
                // viewModel.message and passed to the picker as millis.
                presenter.showDatePicker(FriendCashbackActivity.this, TimeUtils.string2Millis(inviter.getFirstTime(), "yyyy-MM"));

                binding.myInfo.inviteCountText.setText(Price.amountHandleStripZeros(inviter.getMonthTotalCash(), false));
                binding.cashInfo.amountText.setText(Price.amountHandleStripZeros(inviter.getTotalCash(), false));
                // The success count is an integer shown as is, while the cash amounts go through
                // amountHandleStripZeros.
                binding.cashInfo.dateText.setText(inviter.getInviteSuccess() + "");
                binding.availableCashText.setText(Price.amountHandleStripZeros(inviter.getMonthCanReceiveCash(), false));

                // The receive button is only active when there is cash to collect this month
                if (inviter.getMonthCanReceiveCash() != null
                        && inviter.getMonthCanReceiveCash().compareTo(BigDecimal.ZERO) != 0) {
                    // compareTo ignores scale, so a value of 0.00 counts as zero and takes the
                    // else branch, where equals would not.
                    binding.getButton.setBackgroundTintList(ContextCompat.getColorStateList(FriendCashbackActivity.this, R.color.color_ff8900));
                    binding.getButton.setClickable(true);

                } else {
                    binding.getButton.setBackgroundTintList(ContextCompat.getColorStateList(FriendCashbackActivity.this, R.color.color_d3));
                    // Not clickable means the btn_get case in onViewClick can't fire, so
                    // receiveCash is only reached when there is cash to collect.
                    binding.getButton.setClickable(false);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        // The menu item uses an action view, so the click is handled by a listener on that view
        // and not by onOptionsItemSelected.
        menu.findItem(R.id.item_deposit_withdraw_detail).getActionView().setOnClickListener(this::openInviteHistory);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onTimeSelected(long timeMillis) {
        // Turns the picked millis back into "yyyy-MM", updates the label and sets cashReceived to
        // true for the new month.
        viewModel.message.setValue(DateFormatUtils.long2Str(timeMillis, "yyyy-MM"));
        binding.monthDetailText.setText(viewModel.message.getValue());
        viewModel.cashReceived.setValue(true);
    }

    @Override
    public void onTimeSelectedCancel() {
        // Puts back the down arrow, since the month label shows an up arrow while the picker is
        // open.
        binding.monthDetailText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.mipmap.ic_arrow_down), null);
    }

    @OnClick({R.id.tv_month_detail, R.id.tv_rule_show, R.id.btn_get, R.id.tv_days_fall, R.id.tv_count_fall})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_month_detail) {
            // Opens the picker on the month stored in the view model, parsed with the same pattern
            // it was written with.
            presenter.datePicker.show(TimeUtils.string2Millis(viewModel.message.getValue(), "yyyy-MM"));

            binding.monthDetailText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.mipmap.ic_arrow_up), null);

        } else if (view.getId() == R.id.tv_rule_show) {
            // Each tap toggles the extra rule text and flips the arrow to match.
            if (binding.hideRuleText.getVisibility() == View.GONE) {
                binding.hideRuleText.setVisibility(View.VISIBLE);
                binding.ruleShowText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.mipmap.ic_arrow_up), null);

            } else {
                binding.hideRuleText.setVisibility(View.GONE);
                binding.ruleShowText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.mipmap.ic_arrow_down), null);
            }

        } else if (view.getId() == R.id.btn_get) {
            presenter.receiveCash();

        } else if (view.getId() == R.id.tv_days_fall) {
            // Cycles descending -> ascending -> default
            switch (sortOrder) {
                // Traced from DEFAULT or any LOST_ order: the first tap gives DAY_DESC, the second
                // DAY_ASC, the third DEFAULT.
                case DAY_ASC:
                    sortOrder = SortType.DEFAULT;

                    binding.daysFallText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this, R.mipmap.icon_sort_none), null);
                    break;
                case DAY_DESC:
                    sortOrder = SortType.DAY_ASC;

                    binding.daysFallText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this, R.mipmap.icon_sort_up), null);
                    break;
                default:
                    sortOrder = SortType.DAY_DESC;

                    binding.daysFallText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this, R.mipmap.icon_sort_down), null);
                    break;
            }

            // Any day order clears the count column's icon, since a count order can no longer be
            // in effect.
            binding.countFallText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.mipmap.icon_sort_none), null);

            viewModel.sortType.setValue(sortOrder);
            // Sets cashReceived to true so the change in sort takes effect, as a month pick or
            // refresh does.
            viewModel.cashReceived.setValue(true);

        } else if (view.getId() == R.id.tv_count_fall) {
            // Cycles descending -> ascending -> default
            switch (sortOrder) {
                // Same cycle for the count column: from DEFAULT or any DAY_ order it goes to
                // LOST_DESC, then LOST_ASC, then DEFAULT.
                case LOST_ASC:
                    sortOrder = SortType.DEFAULT;

                    binding.countFallText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this, R.mipmap.icon_sort_none), null);
                    break;
                case LOST_DESC:
                    sortOrder = SortType.LOST_ASC;

                    binding.countFallText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this, R.mipmap.icon_sort_up), null);
                    break;
                default:
                    sortOrder = SortType.LOST_DESC;

                    binding.countFallText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(this, R.mipmap.icon_sort_down), null);
                    break;
            }

            viewModel.sortType.setValue(sortOrder);

            // Clears the days icon for the same reason the days branch clears the count icon.
            binding.daysFallText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.mipmap.icon_sort_none), null);

            viewModel.cashReceived.setValue(true);
        }
    }


    /**
     * Before the inviter info has arrived no cash total is passed, and the history screen requests
     * the total itself.
     */
    private void openInviteHistory(View view) {
        // Null until the first inviter info arrives. The value passed uses amountHandle, not the
        // stripZeros form used for the labels.
        InvitationMyBean inviter = viewModel.inviterInfo.getValue();
        ARouter.getInstance()
                .build("/app/invite/history")
                .withString("cashTotal", inviter == null ? null : Price.amountHandle(inviter.getTotalCash(), false))
                .navigation();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<InvitationFriendBean> items) {
        // Builds the list adapter over the items the base class supplies.
        return new FriendCashbackAdapter(items);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // With load more off, only page 1 is requested, and fetchPage ignores every other page.
        return false;
    }

    @Override
    protected InvitationFriendPresenter createPresenter() {
        // The presenter gets this activity's view model, so the LiveData it fills is the one
        // observed in afterSetup.
        return new InvitationFriendPresenter(this, viewModel);
    }

    @Override
    protected FriendCashbackViewModel createViewModel() {
        return new FriendCashbackViewModel();
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        // Rx lifecycle binding comes from MvpViewHelper, as do the context, activity and retry
        // below.
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected void fetchPage(int pageNum) {
        if (pageNum == 1) {
            // A first-page fetch, on start or refresh, loads the month's inviter info, which in
            // turn drives the observer in afterSetup.
            presenter.requestMonthInviterInfo();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_friend_cashback;
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        // Returns the activity itself as the view instance.
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

}
