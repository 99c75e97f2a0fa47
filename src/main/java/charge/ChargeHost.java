package charge;

import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.dialog.charge.model.ChargeOrderModel;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

/**
 * Presenter of PaymentOrderTypeDialog: cancels a remittance order (type 1) or a USDT order (type 2)
 * through ChargeOrderModel; the model shows the waiting state on the dialog and hands the answer
 * back here, and the dialog then posts its PaymentOrderTypeEvent and closes.
 */
public class ChargeHost implements ChargeContract.VerifyContract.VerifyView<ChargeBean> {

    private final ChargeContract.VerifyContract.VerifyPresenter<ChargeBean> dialog;
    private final ChargeOrderModel model;

    public ChargeHost(ChargeContract.VerifyContract.VerifyPresenter<ChargeBean> dialog) {
        this.dialog = dialog;
        this.model = new ChargeOrderModel(this);
    }

    /** Remittance order: pay/remittance/cancelTransfer. */
    public void cancelOrder(String orderNo) {
        model.requestFinishOrder(orderNo);
    }

    /** USDT order: pay/digital/currency/cancelTransfer. */
    public void closeOrder(String orderNo) {
        model.requestUSDTFinishOrder(orderNo);
    }

    @Override
    public void onVerifyResult(ChargeBean chargeBean) {
        dialog.requestVerify(chargeBean);
    }

    @Override
    public BaseDialogFragment getBaseActivity() {
        return dialog.getBaseActivity();
    }

    @Override
    public void onLoad(boolean hasMore, List<ChargeBean> dataList) {
    }

    @Override
    public void onLoadError(int errorType, String msg) {
    }
}
