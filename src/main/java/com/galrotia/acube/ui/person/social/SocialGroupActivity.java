/*
 * Lists social groups, opens a tapped group in its app or in a browser, and joins that group when
 * the user comes back. initViews asks the presenter to load the list, and afterSetup observes the
 * view model's list and join LiveData. Each list emission builds a new adapter, and each join
 * result redraws it. A tap records the unjoined group as selectedGroup in the shared view model.
 * onResume then sends the join request, and the presenter marks that same object JOINED and posts
 * it back.
 */
package com.galrotia.acube.ui.person.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.social.SocialGroupAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.social.SocialGroupInfo;
import com.galrotia.acube.databinding.ActivitySocialGroupBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.social.model.SocialGroupViewModel;
import com.galrotia.acube.ui.person.social.presenter.SocialGroupPresenter;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrotia.acube.ui.person.social.contract.SocialGroupContract;

@Route(path = "/app/group")
public class SocialGroupActivity extends BaseVMActivity<SocialGroupInfo, SocialGroupPresenter, SocialGroupViewModel, ActivitySocialGroupBinding> implements SocialGroupContract.IView {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_social_group;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The list comes back through groupListLiveData, which afterSetup observes, not through a
        // return value.
        presenter.getSocialGroupList();
    }

    @Override
    protected void initData() {
        super.initData();
        // Moves the back icon down by the status bar height, because isFullScreenStatusBar returns
        // true for this screen.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backIcon);
        UIUtils.setRecyclerDes(this, binding.recyclerView, true);
        binding.backIcon.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();
        viewModel.getGroupListLiveData().observe(this, this::showGroupList);
        viewModel.getJoinLiveData().observe(this, this::onGroupUpdated);
    }

    /**
     * A fresh adapter is built for each emitted list, and its click listener captures that adapter
     * so taps index into the list it shows.
     */
    private void showGroupList(List<SocialGroupInfo> groupInfos) {
        SocialGroupAdapter adapter = new SocialGroupAdapter(groupInfos);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> openSocialGroup(adapter, baseQuickAdapter, view, i));
        binding.recyclerView.setAdapter(adapter);
    }

    private void openSocialGroup(SocialGroupAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position i indexes the adapter's own data, so this object is the same instance that
        // later goes to the join request.
        SocialGroupInfo data = adapter.getData().get(i);
        try {
            if (TextUtils.isEmpty(data.getAppUrl())) {
                AppRouter.openBrowser(data.getHtmlUrl());
            } else {
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAppUrl()));
                // If startActivity reports false, no app took the intent and the html url is
                // opened in a browser instead.
                boolean needOpenBrowser = !ActivityUtils.startActivity(appIntent);
                if (needOpenBrowser) {
                    AppRouter.openBrowser(data.getHtmlUrl());
                }
            }
        } catch (Exception ignored) {
            // Any exception from parsing or launching the app url also falls back to the browser.
            AppRouter.openBrowser(data.getHtmlUrl());
        } finally {
            // This runs whichever way the group was opened. Joined groups clear the selection so
            // that onResume sends no request for them.
            if (!data.isJoin()) {
                viewModel.setSelectedGroup(data);
            } else {
                viewModel.setSelectedGroup(null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first start the selection is null, so no request is sent. Each later resume sends
        // the join again while the selected group still reports not joined.
        if (viewModel.getSelectedGroup() != null && !viewModel.getSelectedGroup().isJoin()) {
            presenter.joinSocialGroup(viewModel.getSelectedGroup());
        }
    }

    private void onGroupUpdated(SocialGroupInfo groupInfo) {
        // The presenter changed the status on the adapter's own item object, so redrawing the
        // existing data is enough to show the joined state.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        // This and the other contract methods below delegate to MvpViewHelper.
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
    protected SocialGroupPresenter createPresenter() {
        // The presenter gets the same view model the activity observes, so its posts reach the
        // observers registered in afterSetup.
        return new SocialGroupPresenter(this, viewModel);
    }

    @Override
    protected SocialGroupViewModel createViewModel() {
        return new SocialGroupViewModel();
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
