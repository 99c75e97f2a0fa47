/*
 * Lets the user enter bank account details for withdrawals. It adds a new account when the intent
 * extra key_withdraw_card_type equals "add", and otherwise edits one passed in as JSON. initData
 * hands the views to BankAccountVerifyPresenter and starts the bank list, account type and user
 * info requests, whose display callbacks store the lists and the name. Picker choices return as
 * EventBus events that update bankId and bankAccountType. Submitting by button or by an
 * edit-status event calls the presenter's add or update method, and displayWithdrawInfo closes the
 * screen once the presenter reports the saved account.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.event.WithdrawAccountTypeEvent;
import com.galrotia.acube.event.WithdrawEditBtnStatus;
import com.galrotia.acube.event.NewBankSelectEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseWithdrawActivity;
import com.galrotia.acube.ui.charge.presenter.BankAccountVerifyPresenter;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.NewBankListUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Reached through ARouter at this path. Callers should supply key_withdraw_card_type, which every
 * add-or-edit check reads, and key_withdraw_card_info in edit mode.
 */
@Route(path = "/app/withdraw/card/add", extras = 1)
public class WithdrawAddCardInfoActivity extends BaseWithdrawActivity<CardInfoBean, BankAccountVerifyPresenter> {


    @BindView(R.id.btn_add_card_submit)
    Button btnAddCardSubmit;
    @BindView(R.id.edit_card_num)
    EditText editCardNum;
    @BindView(R.id.tv_payment_first_name)
    TextView tvPaymentFirstName;
    @BindView(R.id.ll_bank_account_type_info)
    LinearLayout llBankAccountTypeInfo;//账户类型
    @BindView(R.id.ll_bank_name_info)
    LinearLayout llBankNameInfo;
    @BindView(R.id.ll_edit_branch_name_info)
    LinearLayout llEditBranchNameInfo;
    @BindView(R.id.ll_edit_card_no_info)
    LinearLayout llEditCardNoInfo;//银行账号
    @BindView(R.id.ll_ifsc_code_info)
    LinearLayout llIfscCodeInfo;
    @BindView(R.id.edit_branch_name)
    EditText editBranchName;
    @BindView(R.id.edit_ifsc_code)
    EditText editIfscCode;
    @BindView(R.id.tv_bank_account_type)
    TextView tvBankAccountType;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_verify_code_send)
    Button tvVerifyCodeSend;
    @BindView(R.id.ll_verify_code_info)
    LinearLayout llVerifyCodeInfo;
    @BindView(R.id.edit_verify_code)
    EditText editVerifyCode;
    @BindView(R.id.edit_zota_katakana)
    EditText editZotaKatakana;
    @BindView(R.id.ll_edit_zota_katakana_info)
    LinearLayout llEditZotaKatakanaInfo;
    /**
     * Card being edited, parsed from key_withdraw_card_info; it stays null in add mode.
     */
    private WithdrawInfoBean withdrawInfo;
    /**
     * Both lists arrive from presenter callbacks and stay null until then, so the pickers do
     * nothing before the requests answer.
     */
    private List<WithdrawBankBean> bankList;
    private List<WithdrawAccountTypeBean> accountTypeList;
    /**
     * Current selections sent on submit. They are seeded from the edited card and replaced by
     * picker events; in add mode they stay null until the user picks.
     */
    private String bankAccountType;
    private String bankId;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_add_card;
    }


    @Override
    protected void initViews() {

        try {
            // A missing type extra or unparsable card JSON throws here and is caught below, which
            // leaves the form empty instead of crashing the screen.
            String key_type = getIntent().getStringExtra("key_withdraw_card_type");
            if (!key_type.equals("add")) {
                String data = getIntent().getStringExtra("key_withdraw_card_info");
                withdrawInfo = JSON.parseObject(data,
                        WithdrawInfoBean.class);
                bankId = withdrawInfo.getBankId();
                bankAccountType = withdrawInfo.getBankAccountType();
                editZotaKatakana.setText(TextUtils.isEmptyValid(withdrawInfo.getNameInKatakana()));
                editCardNum.setText(TextUtils.isEmptyValid(withdrawInfo.getBankAccountNumber()));
                editBranchName.setText(TextUtils.isEmptyValid(withdrawInfo.getBankBranch()));
                editIfscCode.setText(TextUtils.isEmptyValid(withdrawInfo.getBankRoutingNumber()));
                tvBankAccountType.setText(TextUtils.isEmptyValid(withdrawInfo.getBankAccountTypeDesc()));
                tvBankName.setText(TextUtils.isEmptyValid(withdrawInfo.getBankName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return false;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Called with the saved account. In add mode it continues to the card info screen with the
     * option id, the amount info and the saved account as JSON. In both modes it then posts a
     * WithdrawEditBtnStatus built from an empty string and true, and finishes this screen.
     */
    @Override
    public void displayWithdrawInfo(WithdrawInfoBean withdrawInfo) {
        super.displayWithdrawInfo(withdrawInfo);
        String key_type = getIntent().getStringExtra("key_withdraw_card_type");
        if (key_type.equals("add")) {
            AppRouter.openWithdrawCardInfo(
                    getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"),
                    getIntent().getStringExtra("key_withdraw_amount_info"),
                    JSON.toJSONString(withdrawInfo)
            );
        }
        EventBus.getDefault().post(new WithdrawEditBtnStatus("", true));
        finish();
    }

    @Override
    protected void initData() {
        initInputMethodManager();
        ensureEventBus(true);
        setTitleRes(R.string.WithDraw_Auth_Title);
        // bindPresenterViews comes first so the presenter's view fields are already set when
        // showBankFields and the requests below run.
        bindPresenterViews();
        presenter.showBankFields();
        // The bank list is requested with the fixed arguments "ZOTA" and "WITHDRAW"; the answer
        // lands in displayWithdrawBanks.
        presenter.requestBankList("ZOTA", "WITHDRAW");
        // The katakana row and the account-type request are enabled only when both region checks
        // return true.
        if ((presenter.isJapanOrIndiaRegion()) && (presenter.isJapanRegion())) {
            llEditZotaKatakanaInfo.setVisibility(View.VISIBLE);
            presenter.requestAccountTypes();
        }
        presenter.requestUserInfo();
    }


    @Override
    protected void setupContent() {
        // Uses the same region test as initData, so the katakana watcher exists only when its row
        // is shown; the two tests must change together.
        if ((presenter.isJapanOrIndiaRegion()) && (presenter.isJapanRegion()))
            presenter.addTextWatcher(editZotaKatakana);
        presenter.addTextWatcher(editBranchName);
        presenter.addTextWatcher(editCardNum);
        presenter.addTextWatcher(editIfscCode);
        presenter.addTextWatcher(editVerifyCode);

    }

    // Hands this screen's views over to the presenter
    public void bindPresenterViews() {
        // The pairing follows the code, not the names: tvBankName receives the account-type text,
        // tvAccountHolder the bank-name text, and etBankId the katakana field.
        presenter.llBranchLayout = llEditBranchNameInfo;
        presenter.llAccountTypeLayout = llBankAccountTypeInfo;
        presenter.llRoutingLayout = llIfscCodeInfo;
        presenter.tvBankName = tvBankAccountType;
        presenter.tvAccountHolder = tvBankName;
        presenter.etBankBranch = editBranchName;
        presenter.etAccountNumber = editCardNum;
        presenter.etRoutingNumber = editIfscCode;
        presenter.etVerifyCode = editVerifyCode;
        presenter.etBankId = editZotaKatakana;
        presenter.btnSubmit = btnAddCardSubmit;
    }

    @Override
    public void displayWithdrawBanks(List<WithdrawBankBean> bankList) {
        this.bankList = bankList;
    }

    @Override
    protected View getWaitingTarget() {
        return tvVerifyCodeSend;
    }

    @Override
    public void displayAccountTypes(List<WithdrawAccountTypeBean> accountTypeList) {
        this.accountTypeList = accountTypeList;

    }

    @Override
    public void displayUserInfo(UserInfoBean userInfo) {
        // Shows the account holder name from the user info requested in initData.
        tvPaymentFirstName.setText(userInfo.getName());
    }

    @Override
    protected BankAccountVerifyPresenter createPresenter() {
        return new BankAccountVerifyPresenter(this);
    }

    @Override
    public void showWithdrawLoading() {

        // The loading hook only hands the send-code button to LoginUtils.getResetPhoneCode.
        LoginUtils.getInstance().getResetPhoneCode(tvVerifyCodeSend);
    }


    @OnClick(R.id.ll_bank_name_info)
    public void onBankNameClicked(View view) {
        // A tap before the bank list arrives, or when the list is empty, does nothing.
        if (bankList != null && bankList.size() != 0) {
            AppRouter.openWithdrawBankList(bankList);
        }
    }

    @OnClick(R.id.ll_bank_account_type_info)
    public void onBankTypeClicked(View view) {
        if (accountTypeList != null && accountTypeList.size() > 0) {
            // The list travels as JSON together with the current bankAccountType. The choice comes
            // back through WithdrawAccountTypeEvent.
            NewBankListUtils.getInstance().showBankAccountDialog(JSON.toJSONString(accountTypeList),
                    bankAccountType, getSupportFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewBankSelectEvent(NewBankSelectEvent newBankSelectEvent) {
        // Concatenating with "" turns the id into text; for example, id 12 becomes "12", which is
        // what later goes to the presenter as bankId.
        bankId = newBankSelectEvent.getId() + "";
        tvBankName.setText(newBankSelectEvent.getName());
    }


    @OnClick(R.id.tv_verify_code_send)
    public void onSendClicked(View view) {
        // The code goes to the logged-in user's stored mobile number, not to a number typed on
        // this screen.
        String phoneNumber = AccountManager.getInstance().getUser().getMobile();
        presenter.requestSendCode("PHONE", phoneNumber);
    }

    @OnClick(R.id.btn_add_card_submit)
    public void onViewClicked(View view) {
        // Nothing is sent unless the presenter judges the form valid.
        if (!presenter.isFormValid()) {
            return;
        }

        String key_type = getIntent().getStringExtra("key_withdraw_card_type");

        // Add mode calls addWithdrawCardInfo and edit mode updateWithdrawCardInfo. Both take the same
        // argument order, so keep them in step.
        if (key_type.equals("add")) {
            presenter.addWithdrawCardInfo(
                    bankId,
                    TextUtils.isEmptyValid(editCardNum),
                    TextUtils.isEmptyValid(editVerifyCode),
                    bankAccountType,
                    TextUtils.isEmptyValid(editBranchName),
                    TextUtils.isEmptyValid(editIfscCode),
                    TextUtils.isEmptyValid(editZotaKatakana)
            );
        } else {

            presenter.updateWithdrawCardInfo(
                    bankId,
                    TextUtils.isEmptyValid(editCardNum),
                    TextUtils.isEmptyValid(editVerifyCode),
                    bankAccountType,
                    TextUtils.isEmptyValid(editBranchName),
                    TextUtils.isEmptyValid(editIfscCode),
                    TextUtils.isEmptyValid(editZotaKatakana)
            );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawAccountTypeEvent(WithdrawAccountTypeEvent withdrawAccountTypeEvent) {
        // Whatever getAccountType returns is stored as its string form, while the label shows the
        // description.
        bankAccountType = withdrawAccountTypeEvent.getWithdrawBankBean().getAccountType() + "";
        tvBankAccountType.setText(withdrawAccountTypeEvent.getWithdrawBankBean().getAccountTypeDesc());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus withdrawEditBtnStatus) {
        // Events whose isComplete() is true are ignored. Any other event resubmits with the
        // current field values, and unlike onViewClicked this path does not check isFormValid
        // first.
        if (withdrawEditBtnStatus.isComplete()) {
            return;
        }
        String key_type = getIntent().getStringExtra("key_withdraw_card_type");
        if (key_type.equals("add")) {
            presenter.addWithdrawCardInfo(
                    bankId,
                    TextUtils.isEmptyValid(editCardNum),
                    TextUtils.isEmptyValid(editVerifyCode),
                    bankAccountType,
                    TextUtils.isEmptyValid(editBranchName),
                    TextUtils.isEmptyValid(editIfscCode),
                    TextUtils.isEmptyValid(editZotaKatakana)
            );
        } else {
            // In edit mode the bank id starts from the card parsed in initViews and follows the
            // bank picker.
            presenter.updateWithdrawCardInfo(
                    bankId,
                    TextUtils.isEmptyValid(editCardNum),
                    TextUtils.isEmptyValid(editVerifyCode),
                    bankAccountType,
                    TextUtils.isEmptyValid(editBranchName),
                    TextUtils.isEmptyValid(editIfscCode),
                    TextUtils.isEmptyValid(editZotaKatakana)
            );
        }
    }
}
