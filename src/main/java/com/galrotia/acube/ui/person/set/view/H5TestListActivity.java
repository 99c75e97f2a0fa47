/*
 * Test screen that opens a typed url in the app's browser through AppRouter.openBrowser. It uses
 * no presenter and loads nothing, so all the work happens in the button handler.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.route.AppRouter;


@Route(path = "/test/h5")
public class H5TestListActivity extends MyBaseActivity {


    @BindView(R.id.edit_ht)
    EditText editHt;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h5_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setupContent() {
    }

    @Override
    protected int getNoDataTipsRes() {
        return R.string.Empty_Tip_NoData;
    }

    @Override
    protected int getNoDataHintBg() {
        return R.mipmap.ic_no_message_new;
    }

    @OnClick(R.id.btn_go_web)
    public void onClicked(View view) {
        // The input is trimmed both for the check and for the url that is opened, so surrounding
        // spaces never reach the browser. Blank input shows a toast and stops.
        if (StringUtils.isEmpty(editHt.getText().toString().trim())) {
            ToastUtils.showLong("url不能为空");
            return;
        }
        AppRouter.openBrowser(editHt.getText().toString().trim());
    }

}
