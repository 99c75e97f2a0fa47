/*
 * Lists MT5 account actions and runs the one that is tapped, chosen by its item code. The list
 * comes from DataUtils.initMT5Data and is rebuilt in place on each resume. SMS and email password
 * requests go to the presenter with the current account id. The download action first asks for
 * confirmation in a dialog, and a DialogContentBackEvent with code 6 then calls
 * presenter.requestSendMT5URL.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.MT5ListAdapter;
import com.galrotia.acube.bean.set.MT5Bean;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.set.contract.BaseSettingActivity;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Route(extras = 1, path = "/app/mt5")
public class MT5Activity extends BaseSettingActivity<MT5Bean> implements OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    private MT5ListAdapter adapter;
    private List<MT5Bean> dataList = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mt5;
    }

    @Override
    protected void initViews() {
        // dataList is set before the adapter is created on it, so onResume can later refill this
        // same object in place.
        dataList = DataUtils.getInstance().initMT5Data();
        adapter = new MT5ListAdapter(dataList);
        UIUtils.setRecyclerDes(this, recyclerView, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        ensureEventBus(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        // Event codes other than 6 are ignored.
        switch (event.getCode()) {
            // Code 6 is the value passed when the download confirm dialog is shown for item code
            // 4. Confirming that dialog therefore calls presenter.requestSendMT5URL.
            case 6:
                presenter.requestSendMT5URL();
                break;
        }
    }

    @Override
    public void onEditSaved() {

    }

    @Override
    public void getPhoneMT5Pass() {
        // This presenter callback shows the MT5 SMS alert. getEmailMT5Pass shows the email alert
        // instead.
        DataUtils.getInstance().showContentDialog(getString(R.string.MT5_Alert_SMS_Content), getSupportFragmentManager());
    }

    @Override
    public void getEmailMT5Pass() {
        DataUtils.getInstance().showContentDialog(getString(R.string.MT5_Alert_Email_Content), getSupportFragmentManager());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setupContent() {

    }

    /**
     * 更新用户信息回调方法。
     */
    @Override
    public void updateUserInfo() {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // The back view just finishes the activity.
        finish();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dispatches on the item's code, not its position. Codes outside 1 to 5 do nothing.
        switch (dataList.get(position).getCode()) {
            case 1://SMS
                // The SMS and email requests both use the logged-in user's account id.
                presenter.requestPhoneMT5Pass(AccountManager.getInstance().getUser().getAccountId());
                break;
            case 2://Email
                presenter.requestEmailMT5Pass(AccountManager.getInstance().getUser().getAccountId());
                break;
            case 3:
                AppRouter.openMt5SetPassword(1);
                break;
            case 4:
                DialogUtils.getInstance().showConfirmContentDialog(R.string.MT5_Alert_Download_Content, R.string.Btn_Send, 0, 6, getSupportFragmentManager());

                break;
            case 5://Lever
                ARouter.getInstance().
                        build("/app/lever").navigation();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the same list object the adapter was built with, so notifyDataSetChanged shows
        // the new entries. Replacing dataList instead would leave the adapter on the old list.
        dataList.clear();
        dataList.addAll(DataUtils.getInstance().initMT5Data());
        adapter.notifyDataSetChanged();

    }

}
