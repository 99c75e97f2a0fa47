/*
 * Shows an under-review notice as a full-width panel pinned to the bottom of the screen. It slides
 * in when opened and slides down when closed, and its single confirm button just closes it.
 */
package com.galrotia.acube.ui.person.open.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.open.contract.BaseAccountActivity;
import com.landavo.base.app.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Other screens open it by this router path instead of by class.
 */
@Route(path = "/app/user/open/under/review", extras = 1)
public class AccountUnderReviewActivity extends BaseAccountActivity {

    @Override
    public void finish() {
        super.finish();
        // Android only honours the transition if it is set right after finish(), so every way of
        // closing, including the confirm button, uses this slide-down exit.
        overridePendingTransition(R.anim.slide_in_from_silent, R.anim.slide_out_to_bottom);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_under_review_info;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and bottom gravity together make the window read as a bottom
        // sheet rather than a full screen.
        WindowManager.LayoutParams wlManager = getWindow().getAttributes();
        wlManager.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlManager.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(wlManager);
        // Called after super.onCreate so the entry slide replaces the default opening animation.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_from_silent);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        finish();
    }
}
