/*
 * Hosts one web fragment in a fixed container and creates no presenter. Data initialisation adds
 * the fragment from createFragment only when the container is empty, so an activity recreated with
 * a restored fragment reuses it instead of stacking a second one.
 */
package com.galrotia.acube.base.view.web;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.MyBaseActivity;

public abstract class BaseWebActivity extends MyBaseActivity {


    protected abstract Fragment createFragment();

    @Override
    protected void setupContent() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_base_web;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.frag_container_layout);
        if (fragment == null) {
            fragment = createFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state; the cost is that the add is not kept in that saved state.
            fm.beginTransaction()
                    .add(R.id.frag_container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
