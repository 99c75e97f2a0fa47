/*
 * A bottom-anchored, full-width dialog with two buttons that switch the app between the "debug"
 * and "release" network settings and then close. switchNetUrl saves the choice in shared
 * preferences under "NetUrl". It then rebuilds the encryption key, the Retrofit API service and
 * the market socket connection, and finally posts a TestLoginEvent for listeners to react to.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.event.TestLoginEvent;
import com.galrotia.acube.net.ObservableApi;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.net.utils.ParamsEncryptUtil;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.investment.quotation.quote.QuoteSocketManager;

import org.greenrobot.eventbus.EventBus;

public class ChangeNetUrlDialog extends BaseDialogFragment {


    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup .LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getThemeRes() {
        return R.style.DialogTheme_bottom;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_change_net_info;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Passes the "debug" setting, then closes the dialog once the switch has completed.
     */
    @OnClick(R.id.btn_test1)
    public void onOpenClicked(View v) {
        switchNetUrl("debug");

        dismiss();
    }

    @OnClick(R.id.btn_test2)
    public void onClicked(View v) {
        switchNetUrl("release");
        dismiss();
    }

    /**
     * Steps run in a fixed order: the choice is saved first, then ParamsEncryptUtil.ecodeStr and
     * Network.apiServer are replaced with freshly built values, so code reading those static
     * fields afterwards sees the new ones. Any string is stored as given; only "debug" and
     * "release" are passed from this dialog.
     */
    public void switchNetUrl(String  which) {
        SPUtils.getInstance().put("NetUrl", which);
        ParamsEncryptUtil.ecodeStr = ParamsEncryptUtil.getEncryptionKey();
        ObservableApi observableApi = Network.getInstance().getRetrofit().create(ObservableApi.class);
        Network.apiServer = observableApi;
        // The old quote socket is disconnected before a new one is opened on UrlConfig.getApi()
        // followed by "webSocket/market".
        QuoteSocketManager.getInstance().disconnect();
        App.getInstance().connectSocket(UrlConfig.getApi() + "webSocket/market");

        // Existing subscriptions and the group id are reset after reconnecting, and only then is
        // TestLoginEvent posted.
        QuoteSocketManager.getInstance().unsubscribeAll(0);
        QuoteSocketManager.getInstance().setGroupId("");
        EventBus.getDefault().post(new TestLoginEvent());
    }
}
