/*
 * Hosts a single fragment from createFragment in frag_container_layout of activity_single_frag.
 */
package com.galrotia.acube.base.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.R;

public abstract class BaseFragmentActivity extends MyBaseActivity {

    protected abstract Fragment createFragment();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_frag;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.frag_container_layout);
        // The fragment is created only when the container is empty; after the activity is
        // recreated the FragmentManager has already restored the previous fragment, and adding
        // another would stack a duplicate.
        if (fragment == null) {
            fragment = createFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.frag_container_layout, fragment)
                    .commit();
        }
    }

}
