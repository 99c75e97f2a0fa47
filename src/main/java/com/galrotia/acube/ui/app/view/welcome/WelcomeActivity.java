/*
 * Guide shown on first launch: a three-page pager with a dot indicator and a next button that
 * steps through pages and hides on the last one. The main and skip buttons open MainActivity,
 * passing on the intent extras when they hold a "link". Back must be pressed twice within two
 * seconds to leave. Setup starts install-referrer tracking through MainPresenter.
 */
package com.galrotia.acube.ui.app.view.welcome;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPWelcomeAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.ui.app.presenter.MainPresenter;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.utils.view.BezierLinearPointsView;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import app.ui.update.UpdateContract;
import app.ui.update.VersionHelper;

@Route(path = "/app/welcome")
public class WelcomeActivity extends MyBaseActivity<MainBean, MainPresenter> implements UpdateContract.Views.VersionView<MainBean> {
    //2秒退出
    private static final long BACK_EXIT_INTERVAL_MS = 2000;
    @BindView(R.id.vp_welcome)
    ViewPager vpWelcome;
    @BindView(R.id.bl_view)
    BezierLinearPointsView blView;
    @BindView(R.id.btn_img_main)
    TextView btnImgMain;
    @BindView(R.id.btn_skip)
    TextView btnSkip;
    List<TableBean> pageTabs;
    int currentPage;
    private long lastBackTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    protected void initViews() {
        initViewPager();
    }

    public void initViewPager() {
        pageTabs = new ArrayList<>();
        // Three empty beans make three pages. An offscreen limit of size minus one keeps all of
        // them alive while swiping.
        pageTabs.add(new TableBean());
        pageTabs.add(new TableBean());
        pageTabs.add(new TableBean());
        final SPWelcomeAdapter sectionsPagerAdapter = new SPWelcomeAdapter(context, pageTabs, getSupportFragmentManager());
        vpWelcome.setOffscreenPageLimit(pageTabs.size() - 1);
        vpWelcome.setAdapter(sectionsPagerAdapter);
        vpWelcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // The next button hides on the last page, index 2, and the indicator follows the
                // selected page.
                btnImgMain.setVisibility(position == pageTabs.size() - 1 ? View.GONE : View.VISIBLE);
                blView.selectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // lastBackTime starts at 0, so the first press sees a large interval and gets the toast.
        // Each press resets the time: presses 1500 ms apart exit, while 2500 ms apart toast again.
        final long interval = System.currentTimeMillis() - lastBackTime;
        lastBackTime = System.currentTimeMillis();
        if (interval <= BACK_EXIT_INTERVAL_MS) {
            super.onBackPressed();
        } else {
            ToastUtils.showLong(R.string.exit_tips);
        }
    }

    @OnClick({R.id.btn_img_main, R.id.btn_main, R.id.btn_skip})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_main || view.getId() == R.id.btn_skip) {
            if (getIntent().getExtras() != null && !StringUtils.isEmpty(getIntent().getExtras().getString("link"))) {
                // The whole extras Bundle is forwarded, so MainActivity receives "link" as an
                // extra.
                ActivityUtils.startActivity(getIntent().getExtras(), MainActivity.class, 0, 0);
            } else {
                ActivityUtils.startActivity(MainActivity.class, 0, 0);
            }
            finish();


        } else {
            // Only the next button reaches here, and on the last page it does nothing.
            if (currentPage < pageTabs.size() - 1) {
                vpWelcome.setCurrentItem(currentPage + 1);
            }
        }
    }

    @Override
    protected void initData() {
        BarUtils.addMarginTopEqualStatusBarHeight(btnSkip);
    }

    @Override
    protected void setupContent() {
        presenter.trackInstallReferrer();
    }

    @Override
    protected MainPresenter createPresenter() {
        // No view model is given, and this activity itself calls only trackInstallReferrer on the
        // presenter.
        return new MainPresenter(this, null);
    }

    @Override
    public void showUpdatePrompt(VersionBean info) {
        VersionHelper.showVersion(this, info);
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

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }
}
