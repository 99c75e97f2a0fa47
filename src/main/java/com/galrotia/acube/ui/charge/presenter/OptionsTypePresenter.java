/*
 * Links the options screen to WithdrawOptionsModel: request calls go to the model, and its two
 * callbacks hand result lists unchanged to the view.
 */
package com.galrotia.acube.ui.charge.presenter;

import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.model.WithdrawOptionsModel;

import java.util.List;

public class OptionsTypePresenter extends ContextViewPresenter<OptionsTypeBean,
        ChargeContract.OptionsContract.OptionsPresenter<OptionsTypeBean>>
        implements ChargeContract.OptionsContract.OptionsResultCallback, ChargeContract.OptionsContract.OptionsView<OptionsTypeBean> {
    /**
     * Created in the constructor with this presenter as its callback.
     */
    WithdrawOptionsModel model;

    public OptionsTypePresenter(ChargeContract.OptionsContract.OptionsPresenter<OptionsTypeBean> view) {
        super(view);
        model = new WithdrawOptionsModel(this);
    }

    @Override
    public void onOptionsLoaded(List<OptionsTypeBean> result) {
        // Loaded and updated lists reach the view through separate display methods.
        view.displayOptions(result);
    }

    @Override
    public void onOptionsUpdated(List<OptionsTypeBean> result) {
        view.displayOptionsUpdate(result);
    }

    @Override
    public void requestWithdrawOptions() {
        // The model loads the withdraw channels and answers through onOptionsUpdated.
        model.requestWithdrawOptions();
    }

    @Override
    public void requestOptions(boolean showAnimation) {
        // The animation flag is passed to the model unchanged.
        model.requestOptions(showAnimation);
    }
}
