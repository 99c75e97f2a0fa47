/*
 * A card form whose mode is set by cardJumpType: 0 adds a card, 1 shows a saved card read-only for
 * deletion, and 2 pays an order with a new card. initData hands the views to ChargeCardPresenter,
 * which validates them and makes the requests. Results return through displayCardIssuers,
 * onCardBound and onCardPaid. Delete and pay confirmations come back as DialogContentBackEvent
 * over EventBus, and a CloseChargeViewEvent with code 1 closes the page. The issuer picked in the
 * dialog arrives in dialogSucess, which copies its name into the presenter.
 */
package com.galrotia.acube.ui.charge.view.card;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.button.CenterButton;
import com.selvenor.dialog.base.DialogBean;
import com.selvenor.dialog.base.DialogDataInterface;
import com.blankj.utilcode.util.ActivityUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.card.CardEditInofBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.card.CardIssuerBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.ChargeCardPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/charge/card/add", extras = 1)
public class AddCardInfoActivity extends MyBaseActivity<CardInfoBean, ChargeCardPresenter> implements DialogDataInterface, ChargeContract.CardContract.CardPresenter<CardInfoBean> {


    @BindView(R.id.tv_payment_last_hint)
    TextView tvPaymentLastHint;

    @BindView(R.id.tv_payment_first_name_hint)
    TextView tvPaymentFirstNameHint;

    @BindView(R.id.tv_payment_card_num_hint)
    TextView tvPaymentCardNumHint;

    @BindView(R.id.tv_payment_card_time_hint)
    TextView tvPaymentCardTimeHint;

    @BindView(R.id.tv_payment_card_date_hint)
    TextView tvPaymentCardDateHint;

    @BindView(R.id.tv_payment_card_issuer_hint)
    TextView tvPaymentCardIssuerHint;


    @BindView(R.id.tv_payment_card_issuer)
    TextView tvPaymentCardIssuer;

    @BindView(R.id.btn_pass)
    ImageView btnPass;


    @BindView(R.id.edit_payment_first_name)
    EditText editPaymentFirstName;


    @BindView(R.id.edit_payment_last_name)
    EditText editPaymentLastName;

    @BindView(R.id.edit_payment_card_num)
    EditText editPaymentCardNum;


    @BindView(R.id.edit_payment_card_date)
    EditText editPaymentCardDate;


    @BindView(R.id.tv_payment_card_time)
    TextView tvPaymentCardTime;


    @BindView(R.id.btn_add_card_submit)
    Button btnAddCardSubmit;

    @BindView(R.id.btn_delete_card_submit)
    CenterButton btnDeleteCardSubmit;

    @BindView(R.id.cb_save_card)
    CheckBox cbSaveCard;

    @BindView(R.id.ll_edit_card_issuer_info)
    LinearLayout llEditCardIssuerInfo;

    @BindView(R.id.ll_edit_card_no_info)
    LinearLayout llEditCardNoInfo;

    @BindView(R.id.ll_edit_card_time_info)
    LinearLayout llEditCardTimeInfo;

    @BindView(R.id.cl_edit_code_info)
    ConstraintLayout clEditCodeInfo;

    /**
     * Mode 0 adds, 1 deletes, 2 pays. With any other value the submit button does nothing after
     * validation.
     */
    @Autowired(name = "key_payment_card_jump")
    int cardJumpType;


    /**
     * Stays null until displayCardIssuers runs. The issuer dialog opens only when this list is
     * non-empty, and dialogSucess indexes it by the chosen code.
     */
    private List<CardIssuerBean> cardIssuers;

    /**
     * Read from the intent only in mode 2. onCardPaid and the code 1 payment event read its amount
     * and type.
     */
    private CardConfirmDialogBean confirmBean;

    /**
     * This starts true and follows the checkbox. In modes 0 and 1 the checkbox is hidden, so it
     * stays true when passed to payByCreditCard.
     */
    private boolean saveCardChecked = true;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_add_card;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        initInputMethodManager();
        ensureEventBus(true);
        // The presenter reads and validates these views directly. They must be assigned before
        // bindFocusValidation, requestIssuerList and validateInputs run.
        presenter.firstNameEdit = editPaymentFirstName;
        presenter.lastNameEdit = editPaymentLastName;
        presenter.cardNoEdit = editPaymentCardNum;
        presenter.cvvEdit = editPaymentCardDate;

        presenter.cardIssuerLayout = llEditCardIssuerInfo;
        presenter.expiryLayout = llEditCardTimeInfo;
        presenter.cardLayout = clEditCodeInfo;


        presenter.expiryHintView = tvPaymentCardTimeHint;
        presenter.cardIssuerView = tvPaymentCardIssuer;
        presenter.expiryView = tvPaymentCardTime;
        presenter.cardNoClearIcon = btnPass;
        presenter.submitButton = btnAddCardSubmit;

        presenter.bindFocusValidation(editPaymentFirstName, tvPaymentFirstNameHint);

        presenter.bindFocusValidation(editPaymentLastName, tvPaymentLastHint);

        presenter.bindFocusValidation(editPaymentCardNum, tvPaymentCardNumHint);

        presenter.bindFocusValidation(editPaymentCardDate, tvPaymentCardDateHint);

        // The save-card choice is offered only in mode 2, the paying mode.
        cbSaveCard.setVisibility(cardJumpType == 2 ? View.VISIBLE : View.GONE);

        cbSaveCard.setOnCheckedChangeListener(this::onSaveCardChanged);
    }

    @Override
    protected void setupContent() {
        /**
         * The order amounts.
         */
        if (cardJumpType == 2) {
            // In other modes this stays null; dialogSucess checks for null before writing the
            // issuer.
            confirmBean = (CardConfirmDialogBean) getIntent().getSerializableExtra("key_payment_order_amount");
        }

        /**
         * Delete page information.
         */
        if (cardJumpType == 1) {

            // In mode 1 the card to delete comes from the intent, and its privacy info fills the
            // form.
            CardInfoBean infoBean = (CardInfoBean) getIntent().getSerializableExtra("key_payment_delete_card_info");


            // Kept in data so the code 0 delete event can send this card's id.
            data = infoBean;

            CardInfoBean cardInfoBean = data;

            CardEditInofBean editInofBean = cardInfoBean.getPrivacyInfo();

            editPaymentFirstName.setText(editInofBean.getFirstName());
            editPaymentLastName.setText(editInofBean.getLastName());
            editPaymentCardNum.setText(data.getCardNo());
            tvPaymentCardIssuer.setText(data.getIssuingAuthority());
            // Joined as year, a hyphen, then month, with no padding added here.
            tvPaymentCardTime.setText(editInofBean.getExpiryYear() + "-" + editInofBean.getExpiryMonth());


            // Every field is disabled so the saved card can't be edited in delete mode.
            editPaymentFirstName.setEnabled(false);
            editPaymentLastName.setEnabled(false);
            editPaymentCardNum.setEnabled(false);
            editPaymentCardDate.setEnabled(false);
            tvPaymentCardIssuer.setEnabled(false);
            tvPaymentCardTime.setEnabled(false);

            // Hides the CVV row and the add button and shows the delete button, so only
            // onDeleteClicked applies in this mode.
            clEditCodeInfo.setVisibility(View.GONE);
            btnAddCardSubmit.setVisibility(View.GONE);
            btnDeleteCardSubmit.setVisibility(View.VISIBLE);


        }

        // Runs in every mode; the list arrives through displayCardIssuers.
        presenter.requestIssuerList();

    }

    @Override
    protected ChargeCardPresenter createPresenter() {
        return new ChargeCardPresenter(this);
    }

    @Override
    public void displayCardIssuers(List<CardIssuerBean> cardIssuers) {
        this.cardIssuers = cardIssuers;
    }


    @Override
    public void dialogSucess(DialogBean data) {
        // The dialog's code is used as an index, so code 2 picks the third issuer in the list. The
        // presenter gets that issuer's name, while the field shows the dialog's content text.
        presenter.cardIssuer = cardIssuers.get(data.getCode()).getName();
        tvPaymentCardIssuer.setText(data.getContent());

        /**
         * If is change to amount order confirmation, amount card Issuer on dialog.
         */
        if (cardJumpType == 2 && confirmBean != null) {
            // Keeps the issuer shown in the payment confirmation dialog in step with the picked
            // one.
            confirmBean.setIssuer(data.getContent());
        }

    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @OnClick({R.id.btn_pass})
    public void onPassClicked(View view) {
        presenter.togglePasswordVisibility(editPaymentCardDate, btnPass);
    }

    @OnClick({R.id.tv_payment_card_time})
    public void onTimeClicked(View view) {
        // The picker opens at the current time.
        presenter.datePicker.show(System.currentTimeMillis());
    }

    @OnClick({R.id.tv_payment_card_issuer})
    public void onClicked(View view) {
        // The guard keeps the dialog from opening before the issuer list has loaded, or when the
        // list is empty.
        if (cardIssuers != null && !cardIssuers.isEmpty()) {
            presenter.showCardTypeDialog(getSupportFragmentManager(), cardIssuers, "card", this);
        }
    }

    @Override
    public void onCardBound() {
        /**
         * Upload analytics
         */
        AnalyticsUtils.getInstance().setBandCard();

        // The page closes once the card is bound.
        finish();
    }

    @Override
    public void onCardPaid(String orderNo) {
        /**
         * Upload analytics
         */
        AnalyticsUtils.getInstance().setDeposit("CREDITCARD", confirmBean.getAmount());

        // Passes the new order number on to the recharge audit route.
        AppRouter.openRechargeAudit(orderNo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {

        // Only handle the event when this page is on top
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getClass().getSimpleName())) {
            return;
        }

        // Code 0 removes the current card, passing its id as a string. Code 1 pays with the card,
        // sending the deposit type, amount and save choice. Other codes are ignored.
        if (event.getCode() == 0) {
            presenter.removeCard(data.getId() + "");
        }
        if (event.getCode() == 1) {
            // confirmBean is set only in mode 2, the one mode where onViewClicked shows the
            // payment confirmation that leads to this code.
            presenter.payByCreditCard(1, "", confirmBean.getTypeId(), confirmBean.getAmount(), saveCardChecked);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent closeChargeViewEvent) {


        // Only code 1 closes the page. AuditStatusActivity posts 0 and 666, and both fall to
        // default.
        switch (closeChargeViewEvent.getCode()) {
            case 1:
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_add_card_submit})
    public void onViewClicked(View view) {
        // Validation runs first, and any failure returns before anything is sent.
        if (!presenter.validateInputs()) {
            return;
        }

        // Mode 0 binds the card directly. Mode 2 shows a confirmation whose result comes back as a
        // code 1 DialogContentBackEvent. Mode 1 hides this button.
        switch (cardJumpType) {
            case 0:
                presenter.addCard();
                break;
            case 2:
                ChargeUtils.getInstance().showCardConfirmDialog(confirmBean, getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_delete_card_submit})
    public void onDeleteClicked(View view) {
        // The delete button is visible only in mode 1. Its confirmation returns as a code 0
        // DialogContentBackEvent.
        if (cardJumpType == 1) {
            ChargeUtils.getInstance().showConfirmContentDialog(
                    R.string.Card_Delete_Alert_Content,
                    R.string.Card_DeleteCard,
                    0,
                    0,
                    getSupportFragmentManager()
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's date picker when the page is destroyed.
        presenter.datePicker.onDestroy();
    }

    private void onSaveCardChanged(CompoundButton buttonView, boolean isChecked) {
        // This value becomes the save flag passed to payByCreditCard.
        saveCardChecked = isChecked;
    }
}
