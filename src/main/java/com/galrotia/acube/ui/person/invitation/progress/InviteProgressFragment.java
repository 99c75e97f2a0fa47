/*
 * Shows one paged list of invitees for the type key it receives at creation, and turns taps on a
 * row's remind or claim view into presenter calls. The type goes from newInstance's arguments into
 * a field in initViews, then into every loadData request. A successful remind or claim reloads the
 * list through requestPage.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.invite.InviteProgressListInfo;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class InviteProgressFragment extends BaseRVFragment<InviteProgressListInfo, InviteProgressListPresenter> implements InviteProgressContract.InviteProgressListView {


    private InviteProgressAdapter progressAdapter;

    @Override
    protected BaseQuickAdapter createAdapter(List<InviteProgressListInfo> dataList) {
        progressAdapter = new InviteProgressAdapter(dataList);
        // Only these two ids reach onItemChildClick, and the adapter shows them only on rows where
        // the action applies.
        progressAdapter.addChildClickViewIds(R.id.deposit_remind_tv
                , R.id.kyc_claim_tv);
        progressAdapter.setOnItemChildClickListener(this::onItemChildClick);
        return progressAdapter;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InviteProgressListInfo inviteProgressListInfo = progressAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.deposit_remind_tv:
                presenter.remindInvitee(inviteProgressListInfo.getInviteesId());
                break;
            case R.id.kyc_claim_tv:
                String redPackageUserId = inviteProgressListInfo.getRedPackageUserId();
                presenter.receiveRedPackage(inviteProgressListInfo.getInviteesId(), redPackageUserId);
                break;
            default:
                break;
        }
    }

    private String inviteProgressType;

    public static InviteProgressFragment newInstance(String inviteProgressType) {

        InviteProgressFragment fragment = new InviteProgressFragment();
        Bundle args = new Bundle();
        // This key must match the one initViews reads back.
        args.putString("inviteProgressType", inviteProgressType);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected void initViews() {
        super.initViews();
        inviteProgressType = getArguments().getString("inviteProgressType", "");
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            requestPage(false);
        }
    }

    @Override
    protected InviteProgressListPresenter createPresenter() {
        return new InviteProgressListPresenter(this);
    }

    @Override
    protected void loadData(int curPage) {

        // Returns without a request while no presenter exists, for example if a visibility change
        // comes before creation.
        if (presenter == null) {
            return;
        }
        // Page number and size are sent as strings; for example, page 2 with size 20 becomes "2"
        // and "20".
        presenter.requestInviteProgressList(inviteProgressType, String.valueOf(curPage),
                String.valueOf(getPageSize()));
    }

    @Override
    public void onRemindSuccess() {
        requestPage(false);
    }

    @Override
    public void onReceiveSuccess() {
        requestPage(false);
    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_invite_progress_list;
    }
}
