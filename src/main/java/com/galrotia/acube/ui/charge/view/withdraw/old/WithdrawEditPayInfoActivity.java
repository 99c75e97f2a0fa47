/*
 * Edit form for withdrawal payee details, built by WithdrawPresenter as two adapter-backed lists
 * (basic and other), whose items are addressed by numeric codes: 105 bank, 111 account type, 109
 * area code, 102 and 204 dates. Pickers, dialogs and the bank list screen report back through
 * EventBus events or callbacks. Each one writes display text into an item's content and the stored
 * value into content1, then refreshes the adapter. Submitting validates both groups and requires a
 * verification code, then adds the details (jumpUpdate 1) or updates them. After success, or after
 * hideWithdrawLoading, the withdraw info screen opens and a complete status is posted, which
 * finishes this activity.
 */
package com.galrotia.acube.ui.charge.view.withdraw.old;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvenor.date.CustomDatePicker;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.dialog.base.DialogBean;
import com.selvenor.dialog.base.DialogDataInterface;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.event.AreaCodeEvent;
import com.galrotia.acube.event.BankSelectEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.WithdrawDateEvent;
import com.galrotia.acube.event.WithdrawEditBtnStatus;
import com.galrotia.acube.event.TypeSelectedEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseWithdrawActivity;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des : 提现编辑页
 */
@Route(path = "/app/charge/withdraw/edit", extras = 1)
public class WithdrawEditPayInfoActivity extends BaseWithdrawActivity<WithdrawInfoBean, WithdrawPresenter> implements OnItemClickListener, CustomDatePicker.Callback, DialogDataInterface {

    @BindView(R.id.rv_basic_list)
    RecyclerView rvBasicList;
    @BindView(R.id.tv_verify_code_send)
    Button tvVerifyCodeSend;
    @BindView(R.id.edit_verify_code)
    EditText editVerifyCode;
    @BindView(R.id.btn_withdraw_confirm)
    Button btnWithdrawNext;
    @BindView(R.id.rv_other_list)
    RecyclerView rvOtherList;
    @BindView(R.id.ns_withdraw)
    NestedScrollView nsWithdraw;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_verify_code_info)
    LinearLayout llVerifyCodeInfo;

    /**
     * Selects which date field onTimeSelected writes: 1 is item 102 content, 2 is item 102
     * content1, 3 is item 204 in the other list. It must be set before the picker is shown, by
     * onItemClick or a WithdrawDateEvent.
     */
    private int pickerMode;

    /**
     * Routed mode: 1 submits as an add, any other value as an update, and 2 also prefills the
     * account type from the presenter's stored info.
     */
    @Autowired(name = "jump_update")
    int jumpUpdate;
    @Autowired(name = "key_withdraw_amount_info")
    String withdrawAmountInfo;

    /**
     * Both lists stay null until the presenter delivers them; the click handlers return early
     * while a list is null or empty.
     */
    private List<BankNameBean> bankNameList;
    private List<BankAccountTypeBean> bankAccountTypeList;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        setTitleRes(R.string.WithDraw_Auth_Title);
        ensureEventBus(true);
        initInputMethodManager();
        // With FOCUS_BEFORE_DESCENDANTS and the touch listener, touching the scroll area pulls
        // focus onto the scroll view and away from any input field.
        nsWithdraw.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        nsWithdraw.setFocusable(true);
        nsWithdraw.setFocusableInTouchMode(true);

        nsWithdraw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.requestFocusFromTouch();
                // Returning false leaves the touch unconsumed, so scrolling still works.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        presenter.initBasicList(rvBasicList, this, jumpUpdate);
        presenter.initOtherList(rvOtherList, this, jumpUpdate);
        presenter.initDatePicker(this);

        // Both requests are asynchronous; the results arrive in displayBankNames and
        // displayBankAccountTypes.
        presenter.requestBankNames();

        presenter.requestBankAccountTypeList();
    }

    @Override
    public void hideWithdrawLoading() {
        super.hideWithdrawLoading();
        // Opens the info screen with the routed amount info and option id, then posts a complete
        // status that makes onWithdrawEditBtnStatus finish this activity.
        AppRouter.openWithdrawInfo(withdrawAmountInfo, 1, this.getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
        EventBus.getDefault().post(new WithdrawEditBtnStatus("", true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bankSelectResult(BankSelectEvent bankSelectEvent) {
        presenter.getBasicItem(105).setContent(bankSelectEvent.getBankName());
        // content1 stores "bankId,locationId", for example bank 12 at location 3 gives "12,3".
        presenter.getBasicItem(105).setContent1(bankSelectEvent.getBankId() + "," + bankSelectEvent.getLocationId());
        presenter.basicAdapter.notifyDataSetChanged();
    }

    /**
     * Same write to item 105 as bankSelectResult, but the bank is picked by its position in the
     * list from the dialog.
     */
    @Override
    public void dialogSucess(DialogBean bean) {
        // bean.getCode() is used as an index into bankNameList, so it must fall within the list
        // loaded by displayBankNames.
        String temp = bankNameList.get(bean.getCode()).getBankId() + "," + bankNameList.get(bean.getCode()).getLocationId();
        presenter.getBasicItem(105).setContent(bankNameList.get(bean.getCode()).getBankName());
        presenter.getBasicItem(105).setContent1(temp);
        presenter.basicAdapter.notifyDataSetChanged();
    }


    /**
     * 提现银行帐户类型
     */
    @Override
    public void displayBankAccountTypes(List<BankAccountTypeBean> bankAccountTypeList) {
        this.bankAccountTypeList = bankAccountTypeList;
        // Only update mode prefills item 111: the description is looked up in the fresh type list,
        // and the raw type from the static WithdrawPresenter.withdrawInfo goes into content1.
        if (jumpUpdate == 2) {
            presenter.getBasicItem(111).setContent(ChargeUtils.getInstance().getAccountTypeDes(WithdrawPresenter.withdrawInfo.getAccountType(), bankAccountTypeList));
            presenter.getBasicItem(111).setContent1(WithdrawPresenter.withdrawInfo.getAccountType());
            presenter.basicAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void displayBankNames(List<BankNameBean> bankNames) {
        super.displayBankNames(bankNames);
        // Cached so the bank item click and dialogSucess can read it.
        bankNameList = bankNames;
    }

    @Override
    public void showWithdrawSuccess() {
        super.showWithdrawSuccess();
        AppRouter.openWithdrawInfo(withdrawAmountInfo, 1, this.getIntent().getStringExtra("KEY_WITHDRAW_OPETION_ID"));
        EventBus.getDefault().post(new WithdrawEditBtnStatus("", true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent areaCodeEvent) {
        try {
            // The area code is stored with a plus sign, for example 63 becomes "+63"; any
            // exception is only logged.
            presenter.getBasicItem(109).setContent1("+" + areaCodeEvent.getStrCode());
            presenter.basicAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankAccountTypeSelected(TypeSelectedEvent typeSelectedEvent) {
        presenter.getBasicItem(111).setContent(typeSelectedEvent.getBankAccountTypeBean().getAccountTypeDesc());
        presenter.getBasicItem(111).setContent1(typeSelectedEvent.getBankAccountTypeBean().getAccountType());
        presenter.basicAdapter.notifyDataSetChanged();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWithdrawViewEvent(CloseWithdrawViewEvent closeWithdrawViewEvent) {
        // Only code 2 closes this screen; the audit status screen posts code 2 when it starts, so
        // reaching it finishes this form, while code 666 is ignored here.
        if (closeWithdrawViewEvent.getCode() == 2) {
            this.finish();
        }

    }

    @OnClick(R.id.btn_withdraw_confirm)
    public void onConfirmClicked(View view) {
        // Group 0 failed: scroll to the top if the view is scrolled down by at least 33 px.
        if (!presenter.validateByType(0)) {
            if (nsWithdraw.getScrollY() >= 33) {
                nsWithdraw.fullScroll(View.FOCUS_UP);
            }
            return;
        }

        if (!presenter.validateByType(2)) {
            // top is the info block height plus text_left minus the viewport height. For example,
            // with 1500 + 20 - 800 = 720 and input_left 30, the view scrolls to the bottom only
            // when scrollY is below 690.
            int top = llInfo.getHeight() + getResources().getDimensionPixelSize(R.dimen.text_left) - nsWithdraw.getHeight();
            if (nsWithdraw.getScrollY() < top - getResources().getDimensionPixelSize(R.dimen.input_left)) {
                nsWithdraw.fullScroll(View.FOCUS_DOWN);
            }
            return;
        }

        // Without a verification code, the view scrolls the same way and the code row shakes.
        if (TextUtils.isEmpty(editVerifyCode)) {
            int top = llInfo.getHeight() + getResources().getDimensionPixelSize(R.dimen.text_left) - nsWithdraw.getHeight();
            if (nsWithdraw.getScrollY() < top - getResources().getDimensionPixelSize(R.dimen.input_left)) {
                nsWithdraw.fullScroll(View.FOCUS_DOWN);
            }

            UIUtils.errorAnim(this, llVerifyCodeInfo);
            return;
        }

        // Calls the event handler directly with complete false, so the code is stored and the add
        // or update path is chosen there.
        onWithdrawEditBtnStatus(new WithdrawEditBtnStatus(editVerifyCode.getText().toString(), false));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_withdraw_clear, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent dialogContentBackEvent) {
        try {
            if (dialogContentBackEvent.getCode() == 2) {
                // Rebuilds both lists with mode 1 instead of jumpUpdate, then closes the dialog.
                presenter.initBasicList(rvBasicList, this, 1);
                presenter.initOtherList(rvOtherList, this, 1);

                EventBus.getDefault().post(new CloseDialogEvent());
            }
        } catch (Exception e) {
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == presenter.otherAdapter) {
            // Item 204 in the other list opens the date picker in mode 3, starting at the current
            // time.
            if (presenter.otherAdapter.getItem(position).getItemCode() == 204) {
                pickerMode = 3;
                presenter.datePicker.show(System.currentTimeMillis());
            }
        } else {
            if (presenter.basicAdapter.getItem(position).getItemCode() == 105) {
                if (bankNameList==null||bankNameList.size()==0){
                    return;
                }
                // Copied into an ArrayList for openBankList.
                ArrayList<BankNameBean> bankNameBeanArrayList = new ArrayList<>();
                bankNameBeanArrayList.addAll(bankNameList);
                AppRouter.openBankList(bankNameBeanArrayList);
            } else if (presenter.basicAdapter.getItem(position).getItemCode() == 111) {
                // 帐户类型
                if (bankAccountTypeList ==null||bankAccountTypeList.size()==0){
                    return;
                }
                // The current content1 of item 111 is passed so the dialog can show the present
                // choice.
                DialogUtils.getInstance().showBankAccountTypeDialog(this.getSupportFragmentManager(),
                        bankAccountTypeList, presenter.findItem(presenter.basicList, 111).getContent1());
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_withdraw_clear) {
            ChargeUtils.getInstance().showConfirmContentDialog(R.string.WithDraw_Auth_Clear_Alert_Content,
                    R.string.Btn_Continue, 0, 2,
                    getSupportFragmentManager());
        }
        // Returns true for every item, so all menu selections are consumed here.
        return true;
    }

    @OnClick(R.id.tv_verify_code_send)
    public void onSendClicked(View view) {
        // The code goes to the mobile number of the stored user, with type "PHONE".
        String phoneNo = AccountManager.getInstance().getUser().getMobile();
        presenter.requestSendCode("PHONE", phoneNo);
    }

    @Override
    public void onTimeSelected(long timestamp) {
        switch (pickerMode) {
            case 1:
                presenter.getBasicItem(102).setContent(DateFormatUtils.long2Str(timestamp, "yyyy-MM-dd"));
                presenter.basicAdapter.notifyDataSetChanged();
                break;
            case 2:
                presenter.getBasicItem(102).setContent1(DateFormatUtils.long2Str(timestamp, "yyyy-MM-dd"));
                presenter.basicAdapter.notifyDataSetChanged();
                break;
            case 3:
                // Item 204 lives in the other list, so it is found with findItem and that list's
                // adapter is refreshed.
                presenter.findItem(presenter.otherList, 204).setContent(DateFormatUtils.long2Str(timestamp, "yyyy-MM-dd"));
                presenter.otherAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawDateEvent(WithdrawDateEvent withdrawDateEvent) {
        try {
            pickerMode = withdrawDateEvent.getCode();
            presenter.datePicker.show(System.currentTimeMillis());
        } catch (Exception e) {
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawEditBtnStatus(WithdrawEditBtnStatus withdrawEditBtnStatus) {
        if (!withdrawEditBtnStatus.isComplete()) {
            // The code is stored on the presenter's info before fastjson converts the whole object
            // to a JSONObject for the request.
            presenter.withdrawInfo.setVerifyCode(withdrawEditBtnStatus.getCode() + "");
            if (jumpUpdate == 1) {
                presenter.addWithdrawUserInfo((JSONObject) JSON.toJSON(presenter.withdrawInfo));
            } else {
                presenter.updateWithdrawUserInfo((JSONObject) JSON.toJSON(presenter.withdrawInfo));
            }
        } else {
            // A complete status, posted after success, closes the form.
            finish();
        }


    }

    /**
     * Pull-to-refresh is off. No base class reads shouldShowBackButton, so the toolbar back
     * arrow still shows.
     */
    protected boolean shouldShowBackButton() {
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Pull-to-refresh is turned off for this form.
        return false;
    }

    // 提现流程的验证码功能
    @Override
    public void showWithdrawLoading() {
        // Here the loading callback starts the send-code button handling on tvVerifyCodeSend,
        // using main_color.
        LoginUtils.getInstance().getPhoneCode(tvVerifyCodeSend, R.color.main_color);
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_edit_info;
    }


}
