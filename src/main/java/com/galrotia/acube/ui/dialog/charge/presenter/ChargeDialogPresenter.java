/*
 * Presenter for the charge dialog that sits between the view and ChargeDialogModel. Request calls
 * go straight to the model. The model calls back through getInstance and setFinishStatus, which
 * read from the view or forward to it unchanged.
 */
package com.galrotia.acube.ui.dialog.charge.presenter;

import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.dialog.charge.model.ChargeDialogModel;
import com.landavo.base.app.BaseDialogFragment;

public class ChargeDialogPresenter extends BasePresenter<ChargeBean, ChargeContract.ChargeDialogInterface.ChargeDialogView<ChargeBean>>
        implements ChargeContract.ChargeDialogInterface.ChargeDialogPresenter, ChargeContract.ChargeDialogInterface.ChargeDialogListener<ChargeBean> {
    private ChargeContract.ChargeDialogInterface.ChargeDialogModel model;
    public ChargeDialogPresenter(ChargeContract.ChargeDialogInterface.ChargeDialogView baseView) {
        super(baseView);
        // Passing this makes the presenter the model's listener for waiting state and results.
        model = new ChargeDialogModel(this);
    }

    @Override
    public BaseDialogFragment getInstance() {
        return view.getInstance();
    }

    @Override
    public void setFinishStatus(ChargeBean rateBean) {
        view.getFinishStatus(rateBean);
    }

    @Override
    public void requestUSDTFinishOrder(String id) {
        model.requestUSDTFinishOrder(id);
    }

    @Override
    public void requestFinishOrder(String strId) {
        model.requestFinishOrder(strId);
    }
}
