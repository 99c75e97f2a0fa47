/*
 * Shows the real-name information list used in live account opening and lets the user confirm it.
 * initData titles the page, registers for events and reloads account config without posting an
 * event. onResume rebuilds the list each time the screen returns, and the confirm button
 * broadcasts UploadRealNameInfoEvent.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.CurrentListAdapter;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.event.UploadRealNameInfoEvent;
import com.galrotia.acube.ui.person.open.contract.BaseAccountActivity;
import com.galrotia.acube.utils.data.DataUtils;
import com.landavo.base.app.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

/**
 * 实盘开户资料信息页
 */
@Route(extras = 1, path = "/app/user/account/info")
public class OpenAccountInfoActivity extends BaseAccountActivity {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_open_account_info;
    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Me_Edit_Name_Authentication);
        ensureEventBus(true);

        AccountDataLoader.getInstance().loadConfigWithoutEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new adapter on every resume, so the rows built by DataUtils.initOpenInfoData reflect
        // anything changed while another screen was on top.
        CurrentListAdapter adapter = new CurrentListAdapter(DataUtils.getInstance().initOpenInfoData());
        UIUtils.setRecyclerDes(OpenAccountInfoActivity.this, recyclerView, true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @OnClick(R.id.btn_my_recharge)
    public void onViewClicked(View view) {
        // Only posts the confirm event: the KYC form submits what was entered. This screen does not
        // finish itself.
        EventBus.getDefault().post(new UploadRealNameInfoEvent());
    }

}
