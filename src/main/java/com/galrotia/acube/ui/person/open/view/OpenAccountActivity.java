/*
 * Runs the live account opening flow as up to three in-place steps held in view stubs: bind an
 * email, pick a leverage, then accept the listed terms. initViews asks the presenter for the
 * account, and showUserInfo picks the first step; each later step is entered from a presenter
 * callback or a button, so data moves from the activity to OpenAccountPresenter and back through a
 * LeverageView callback to the next step. currentStep holds how many steps remain (3, 2, 1) and is
 * handed to OpenAccountBackDialog by every back path. Accepting sends a LIVE open request with the
 * chosen leverage, and success closes the screen and posts OpenAccountFinishEvent.
 */
package com.galrotia.acube.ui.person.open.view;

import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.OpenDialogAcceptListAdapter;
import com.galrotia.acube.adapter.trade.TradeLeverageDialogAdapter;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.event.OpenAccountFinishEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.open.OpenAccountBackDialog;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.open.contract.LeverageContract;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.EmailAutoCompleteTextView;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

/**
 * 实盘开户
 */
@Route(extras = 1, path = "/app/new/account")
public class OpenAccountActivity extends BaseActivity implements LeverageContract.LeverageView {
    @BindView(R.id.bonus_tv) TextView bonusTv;
    @BindView(R.id.page_tv) TextView pageTv;
    /**
     * Each stub is inflated at most once, on first entry to its step, and the inflated root is
     * kept in emailStepView, leverStepView or privacyStepView.
     */
    @BindView(R.id.email_step_view) ViewStub emailStep;
    @BindView(R.id.lever_step_view) ViewStub leverStep;
    @BindView(R.id.privacy_step_view) ViewStub privacyStep;

    @BindView(R.id.step_line_2) View stepLine2;
    @BindView(R.id.step_line_3) View stepLine3;

    private OpenAccountPresenter presenter;
    private View emailStepView;
    private View leverStepView;
    private View privacyStepView;

    /**
     * Backing list for the leverage grid; it is null until the leverage step is first shown,
     * replaced by a new empty list on each entry to that step, and filled by showLeverages.
     */
    private List<TradeLeverageBean> leverList;
    private TradeLeverageDialogAdapter leverAdapter;

    private LoginViewChangeModel loginViewModel;
    /**
     * Steps still left, passed to the back dialog: 3 on the email step, 2 on leverage, 1 on the
     * privacy step. The starting 1 holds only until showUserInfo picks a step.
     */
    private int currentStep = 1;
    /**
     * Index into leverList of the chosen leverage; it starts at the third entry and is clamped by
     * showLeverages when the loaded list is shorter.
     */
    private int selectedLeverIndex = 2;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_open_account;
    }

    @Override
    protected void initData() {
        // initViews calls presenter.loadAccount to start the flow, so the presenter must be
        // created here before that call.
        presenter = new OpenAccountPresenter(this);
        loginViewModel = new ViewModelProvider(OpenAccountActivity.this, new LoginViewModelFactory())
                .get(LoginViewChangeModel.class);
        // Shows the user's cash bonus, formatted by Price.amountHandleStripZeros, in the
        // finish-reward text; it is read once from the cached user when the screen starts.
        bonusTv.setText(getString(R.string.Open_Account_Flow_Finish_Get,
                Price.amountHandleStripZeros(AccountManager.getInstance().getUser().getOpenAccountCashBonus(), false)));
    }

    @Override
    public void showUserInfo(UserInfoBean information) {
        // The email step is shown only when StringUtils.isEmpty holds for the account email. Otherwise the flow
        // goes straight to the leverage step.
        if (StringUtils.isEmpty(information.getEmail())) {
            showEmailStep();
        } else {
            showLeverStep();
        }
    }

    /**
     * Inflates the email step, wires its fields and buttons, and sets three steps remaining; the
     * page counter is not changed here.
     */
    private void showEmailStep() {
        if (emailStepView == null) {
            emailStepView = emailStep.inflate();
        }
        currentStep = 3;
        EmailAutoCompleteTextView emailEdit = emailStepView.findViewById(R.id.edit_email);
        EditText codeEdit = emailStepView.findViewById(R.id.edit_code);
        TextView codeHintTv = emailStepView.findViewById(R.id.code_hint_tv);
        TextView emailErrorTv = emailStepView.findViewById(R.id.tv_user_error);
        TextView codeErrorTv = emailStepView.findViewById(R.id.tv_pass_error);
        Button sendCodeButton = emailStepView.findViewById(R.id.btn_send_code);
        Button submitButton = emailStepView.findViewById(R.id.btn_add_email);

        codeHintTv.setText(Html.fromHtml(getString(R.string.Open_Add_Email_Tip)));

        // One watcher serves both fields, so it tells them apart by comparing the changed text
        // with each field's content; if both hold the same text, both are checked. A field is
        // re-validated only while its error label is visible, so a shown error clears as the user
        // types but no error is raised mid-typing. The submit button state is refreshed on every
        // change.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (emailEdit.getText().toString().equals(s.toString())) {
                    if (emailErrorTv.getVisibility() == View.VISIBLE) {
                        loginViewModel.validateEmail(emailEdit.getText().toString(), emailErrorTv);
                    }
                }
                if (codeEdit.getText().toString().equals(s.toString())) {
                    if (codeErrorTv.getVisibility() == View.VISIBLE) {
                        loginViewModel.validateCodeText(codeEdit.getText().toString(), codeErrorTv);
                    }
                }
                loginViewModel.updateButtonWithTwoFields(emailEdit, codeEdit, submitButton);
            }
        };

        emailEdit.addTextChangedListener(watcher);
        codeEdit.addTextChangedListener(watcher);
        sendCodeButton.setOnClickListener(v -> sendEmailCode(emailEdit, emailErrorTv, sendCodeButton, codeHintTv, v));
        submitButton.setOnClickListener(v -> submitEmail(emailEdit, emailErrorTv, codeEdit, codeErrorTv, v));
    }

    private void sendEmailCode(EmailAutoCompleteTextView emailEdit, TextView emailErrorTv, Button sendCodeButton,
                               TextView codeHintTv, View v) {
        // An invalid email stops here with the error shown by validateEmail. Otherwise the
        // analytics event is logged, the send button is passed to LoginUtils.getResetPhoneCode, a
        // code is requested for the trimmed email and the code hint is revealed.
        if (!loginViewModel.validateEmail(emailEdit.getText().toString(), emailErrorTv)) return;
        AnalyticsUtils.getInstance().bindEmailSendCode();
        LoginUtils.getInstance().getResetPhoneCode(sendCodeButton);
        presenter.requestEmailCode(emailEdit.getText().toString().trim());
        codeHintTv.setVisibility(View.VISIBLE);
    }

    private void submitEmail(EmailAutoCompleteTextView emailEdit, TextView emailErrorTv, EditText codeEdit,
                             TextView codeErrorTv, View v) {
        // Both checks run before the test so both error labels update in one tap; joining them
        // with && would skip the code check whenever the email is bad.
        boolean emailValid = loginViewModel.validateEmail(emailEdit.getText().toString(), emailErrorTv);
        boolean codeValid = loginViewModel.validateCodeText(codeEdit.getText().toString(), codeErrorTv);
        if (!emailValid || !codeValid) return;

        // A successful check comes back through onEmailCodeVerified, which then asks the presenter
        // to save the email.
        presenter.verifyEmailCode(emailEdit.getText().toString().trim(), codeEdit.getText().toString().trim());
    }

    /**
     * Entered from showUserInfo when the account already has an email, or from onEmailUpdated
     * after one is bound.
     */
    private void showLeverStep() {
        pageTv.setText("2/3");
        currentStep = 2;
        stepLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));

        if (emailStepView != null) emailStepView.setVisibility(View.GONE);

        if (leverStepView == null) leverStepView = leverStep.inflate();

        // This local RecyclerView shadows the leverList field, which is why the field is reached
        // through this below.
        RecyclerView leverList = leverStepView.findViewById(R.id.lever_recycler);
        Button leverButton = leverStepView.findViewById(R.id.btn_set_lever);
        TextView tipsTv = leverStepView.findViewById(R.id.tips_tv);
        tipsTv.setText(Html.fromHtml(getString(R.string.Leverage_Content)));

        // A fresh empty list and adapter on each entry; presenter.loadLeverages fills them through
        // showLeverages.
        this.leverList = new ArrayList<>();
        leverAdapter = new TradeLeverageDialogAdapter(this.leverList);
        leverList.setAdapter(leverAdapter);
        leverAdapter.setOnItemClickListener(this::onLeverItemClick);

        // Lays the leverages out in a three-column grid with 15dp spacing.
        UIUtils.setGridView(OpenAccountActivity.this, leverList, 3, SizeUtils.dp2px(15.0F), false);
        leverButton.setOnClickListener(this::onLeverNextClick);
        presenter.loadLeverages();
    }

    private void onLeverNextClick(View v) {
        // Submitting needs a loaded leverage, so an empty or missing list triggers another load
        // instead of advancing to the privacy step.
        if (leverList != null && leverList.size() > 0) {
            showPrivacyStep();
        } else {
            presenter.loadLeverages();
        }
    }

    private void onLeverItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Updates the selection flags through setSelectStatus and remembers the tapped index for
        // onLeverSubmitClick.
        MyUtils.getInstance().setSelectStatus(leverList, position);
        leverAdapter.notifyDataSetChanged();
        selectedLeverIndex = position;
    }

    /**
     * Hides the leverage step and shows the terms list from DataUtils.initOpenAcceptInfoData with
     * one step remaining; cancel opens the back dialog rather than returning to the leverage step.
     */
    private void showPrivacyStep() {
        currentStep = 1;
        pageTv.setText("3/3");
        stepLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));

        if (leverStepView != null) leverStepView.setVisibility(View.GONE);

        if (privacyStepView == null) privacyStepView = privacyStep.inflate();

        RecyclerView setUpListView = privacyStepView.findViewById(R.id.privacy_recycler);
        TextView cancelButton = privacyStepView.findViewById(R.id.btn_cancel);
        TextView acceptButton = privacyStepView.findViewById(R.id.btn_accept);

        List<SettingBean> privacyList = DataUtils.getInstance().initOpenAcceptInfoData();
        OpenDialogAcceptListAdapter adapter = new OpenDialogAcceptListAdapter(privacyList);
        UIUtils.setRecyclerDes(OpenAccountActivity.this, setUpListView, false);
        setUpListView.setAdapter(adapter);
        // A row opens its content string through AppRouter.openBrowser only when StringUtils.isEmpty does not
        // hold for that string.
        adapter.setOnItemClickListener((adapter1, view, position)
                -> onPrivacyItemClick(privacyList, adapter1, view, position));
        cancelButton.setOnClickListener(this::onBackClick);
        acceptButton.setOnClickListener(this::onLeverSubmitClick);
    }

    /**
     * Static because it uses only its arguments; the raw List is cast per row to SettingBean.
     */
    private static void onPrivacyItemClick(List privacyList, BaseQuickAdapter adapter1, View view, int position) {
        if (!StringUtils.isEmpty(((SettingBean) privacyList.get(position)).getStrContent())) {
            AppRouter.openBrowser(((SettingBean) privacyList.get(position)).getStrContent());
        }
    }

    private void onLeverSubmitClick(View v) {
        // Reachable only from the privacy step, which onLeverNextClick opens only when leverList
        // is non-empty; the selected row's proportion is sent as text with account type LIVE.
        presenter.openAccount("LIVE", String.valueOf(leverList.get(selectedLeverIndex).getProportion()));
    }

    private void onBackClick(View view) {
        // Cancel on the privacy step shows the same dialog as the back icon and the back key.
        OpenAccountBackDialog.showWithRemainStep(getSupportFragmentManager(),
                OpenAccountActivity.class.getName(), currentStep);
    }


    @Override
    protected void initViews() {
        // Starts the flow; the loaded account arrives in showUserInfo.
        presenter.loadAccount();
    }

    @OnClick({R.id.back_iv, R.id.service_iv})
    public void viewClick(View view) {
        // service_iv opens the support route; back_iv shows the leave dialog with the steps still
        // left.
        int id = view.getId();
        if (id == R.id.back_iv) {
            OpenAccountBackDialog.showWithRemainStep(getSupportFragmentManager(),
                    OpenAccountActivity.class.getName(), currentStep);
        } else if (id == R.id.service_iv) {
            ARouter.getInstance().build("/app/service").navigation();
        }
    }

    public static void startAccount() {
        // Builds the same path declared in this class's Route annotation.
        ARouter.getInstance().build("/app/new/account").navigation();
    }

    @Override
    public void showLeverages(List<TradeLeverageBean> response) {
        // Refills the existing list in place so the adapter keeps its reference. Example: with
        // selectedLeverIndex 2 and three entries it stays 2; with two entries it drops to 1. An
        // empty response leaves the index unchanged.
        leverList.clear();
        leverList.addAll(response);
        if (!leverList.isEmpty() && selectedLeverIndex >= leverList.size()) {
            selectedLeverIndex = leverList.size() - 1;
        }
        MyUtils.getInstance().setSelectStatus(leverList, selectedLeverIndex);
        leverAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAccountOpened() {
        // finish only schedules destruction, so the event is still posted after it and listeners
        // learn the account was opened.
        finish();
        EventBus.getDefault().post(new OpenAccountFinishEvent());
    }

    @Override
    public void onEmailUpdated() {
        // Once the email is bound it is logged and the flow moves to the leverage step, which also
        // hides the email step.
        AnalyticsUtils.getInstance().setEditUserEmail();
        showLeverStep();
    }

    @Override
    public void onEmailCodeSent() {
        AnalyticsUtils.getInstance().addUserEmail();
    }

    @Override
    public void onEmailCodeVerified(String email, String code) {
        // Second half of email submission: the verified code is sent again with the email so the
        // presenter can save it.
        presenter.updateEmail(email, code);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen directly; the leave dialog
        // with the steps still left shows instead.
        OpenAccountBackDialog.showWithRemainStep(getSupportFragmentManager(),
                OpenAccountActivity.class.getName(), currentStep);
    }

}
