/*
 * Shows a centered, full-width confirmation dialog. On continue it broadcasts a
 * CloseVirtualMoneyEvent carrying the close type it was created with, while cancel just dismisses.
 * The type is read from the arguments Bundle in initData, and clicks arrive through the matching
 * view binding.
 */
package com.galrotia.acube.ui.dialog.open;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.event.CloseVirtualMoneyEvent;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.ui.person.open.presenter.LeveragePresenter;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CloseVirtualMoneyDialog extends BaseDialogFragment implements OpenAccountContract.TradeContract.LeverageListView {

    private LeveragePresenter presenter;
    private String closeType;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    // 设置 dialog 宽高
    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Hands back the dialog itself as the host that the LeverageListView contract asks for.
     */
    @Override
    public BaseDialogFragment getBaseActivity() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_close_virtual;
    }

    /**
     * Requires an arguments Bundle. Without the "close_type" key, closeType is null, and that null
     * is what a later continue posts.
     */
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        closeType = bundle.getString("close_type");
    }

    @Override
    protected void initViews() {
        presenter = new LeveragePresenter(this);
    }

    /**
     * Only this button posts the event; cancel dismisses without telling any subscriber.
     */
    @OnClick(R.id.btn_continue)
    public void onClicked(View view) {
        EventBus.getDefault().post(new CloseVirtualMoneyEvent(closeType));
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onFinishClicked(View view) {
        dismiss();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {

    }

    @Override
    public void showLeverages(List<TradeLeverageBean> leverages) {
    }

    @Override
    public void onRequestDone() {

    }
}
