/*
 * Runs the remittance and transfer forms on the charge screen and sends their requests. The caller
 * assigns the public edit fields, layouts, button, time view and error view. fillEditInfo or
 * fillChargeInfo fill them, the listeners from bindAmountField and bindRemarkField react to typing
 * and focus, and refreshSubmitState gates the submit button. updateOrderInfo and
 * updateUSDTUserInfo then read the same fields back into a request map. voucherUrl and the time
 * text are shared state: the restore methods and the date picker set them, and both the gate and
 * the submit maps read them. The other helpers choose button texts, status texts and tab pages
 * from response beans.
 */
package com.galrotia.acube.ui.charge.presenter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.selvenor.date.CustomDatePicker;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.glide.GlideUtils;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.MyViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPChargeHistoryAdapter;
import com.galrotia.acube.adapter.section.SPCouponAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.PaymentEditInfo;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.event.TextListener;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.model.ChargeModel;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.ConfigManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.math.BigDecimal;
import java.util.List;

/**
 * Presenter for the charge screen. It is both the event callback and the view handed to
 * ChargeModel, so user events leave through the load..., update... and place... methods as
 * parameter maps and model results come back through the on...Loaded methods, which pass them
 * unchanged to the matching view request method.
 */
public class ChargePresenter extends BasePresenter<ChargeBean, ChargeContract.MainChargeContract.MainChargePresenter<ChargeBean>>
        implements ChargeContract.MainChargeContract.MainChargeEventCallback,
        ChargeContract.MainChargeContract.MainChargeView<ChargeBean> {
    /**
     * Written by updateFieldState with the focus state of the field bound through bindAmountField.
     */
    public boolean focused = false;
    /**
     * ChargeModel receives this presenter, so its results come back through the on...Loaded
     * methods below.
     */
    private final ChargeContract.MainChargeContract.MainChargeCallback model;
    /**
     * Built once in the constructor. A picked time goes to onDateSelected.
     */
    public CustomDatePicker datePicker;
    /**
     * The caller must assign these before binding listeners, filling data or submitting;
     * updateOrderInfo, updateUSDTUserInfo, refreshSubmitState, validateInputs and both fill
     * methods read them.
     */
    public EditText amountEdit, cardNoEdit, nameEdit;
    /**
     * validateInputs shakes one of these layouts through UIUtils.errorAnim to mark the empty
     * field.
     */
    public LinearLayout amountLayout, cardLayout, nameLayout;
    /**
     * Only refreshSubmitState enables it or changes its tint.
     */
    public Button submitButton;
    /**
     * Holds the "yyyy-MM-dd HH:mm" text written by onDateSelected, fillEditInfo or fillChargeInfo.
     * Both the submit gate and updateOrderInfo read it back as text.
     */
    public TextView timeView;
    /**
     * Set only by the two fill methods in this class. It is sent as pictureVoucher and must be
     * non-empty before the submit button is enabled.
     */
    public String voucherUrl;
    public ImageView voucherImage;
    /**
     * Shown when the amount has text: by the bindRemarkField watcher and by both fill methods.
     */
    public TextView amountErrorView;
    public BigDecimal minAmount, maxAmount;

    /**
     * initDatePicker reaches the activity through getBaseActivity, which reads view. So it must
     * run after super(presenter) has returned.
     */
    public ChargePresenter(ChargeContract.MainChargeContract.MainChargePresenter presenter) {
        super(presenter);
        this.model = new ChargeModel(this);
        initDatePicker();
    }

    /**
     * Focus handler for the amount field. The password view is visible only while the field has
     * focus and StringUtils.isEmpty of the trimmed text is false.
     */
    private void updateFieldState(EditText editText, View password, String hintText, TextView minAmountText, LinearLayout pwdLayout, View view, boolean hasFocus) {
        this.focused = hasFocus;
        password.setVisibility((!hasFocus || StringUtils.isEmpty(editText.getText().toString().trim())) ? View.GONE : View.VISIBLE);
        // When focus leaves an empty field, the default custom amount hint comes back. Otherwise
        // hintText is applied, unless StringUtils.isEmpty(hintText) holds, in which case the current hint is
        // kept.
        if (!hasFocus && TextUtils.isEmpty(editText)) {
            editText.setHint(R.string.First_Deposit_Custom_Amount);
        } else if (!StringUtils.isEmpty(hintText)) {
            editText.setHint(hintText);
        }
        // The min amount text follows only whether the field has text, whatever the focus; for
        // example, an unfocused field holding "50" still shows it.
        minAmountText.setVisibility(TextUtils.isEmpty(editText) ? View.GONE : View.VISIBLE);
        // Only gaining focus sets the black-line background; losing focus leaves it in place.
        if (hasFocus) {
            pwdLayout.setBackgroundResource(R.drawable.charge_black_line_round_bg);
        }
    }

    private void onDateSelected(long timestamp) {
        // This uses the same pattern as fillChargeInfo, so picked and restored times look the
        // same, and updateOrderInfo sends this text as "time".
        timeView.setText(DateFormatUtils.long2Str(timestamp, "yyyy-MM-dd HH:mm"));
        // A picked time may complete the required set, so the submit button state is recomputed at
        // once.
        refreshSubmitState();
    }

    /**
     * The picker range runs from 2000-01-01 to the clock reading taken when this presenter is
     * built. The end bound is fixed at that moment.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01 00:00:00", false);
        long endTimestamp = System.currentTimeMillis();
        datePicker = new CustomDatePicker(getBaseActivity(), (timestamp) -> onDateSelected(timestamp), beginTimestamp, endTimestamp);
        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(true);
        datePicker.setScrollLoop(true);
        datePicker.setCanShowAnim(true);
    }

    /**
     * Sends a transfer submission: amount, txID and from come from the trimmed edit fields, and
     * the remittanceNo argument is sent as remittanceNo. pictureVoucher is added only when StringUtils.isEmpty(voucherUrl)
     * is false.
     */
    @Override
    public void updateUSDTUserInfo(String remittanceNo) {
        // ArrayMap keeps these entries as strings; the amount is passed as the trimmed text, not
        // parsed.
        ArrayMap<String, String> paramsMap = new ArrayMap();
        paramsMap.put("amount", amountEdit.getText().toString().trim());
        paramsMap.put("txID", cardNoEdit.getText().toString().trim());
        paramsMap.put("from", nameEdit.getText().toString().trim());
        if (!StringUtils.isEmpty(voucherUrl)) {
            paramsMap.put("pictureVoucher", voucherUrl);
        }
        paramsMap.put("remittanceNo", remittanceNo);
        this.model.updateUSDTUserInfo(paramsMap);
    }

    /**
     * Sends a remittance submission. It uses the same three fields as updateUSDTUserInfo but under
     * the keys actualMoney, cardNo and name. time is added only when the time text passes the same
     * check as the voucher.
     */
    @Override
    public void updateOrderInfo(String remittanceNo) {
        ArrayMap<String, String> paramsMap = new ArrayMap();
        paramsMap.put("actualMoney", amountEdit.getText().toString().trim());
        paramsMap.put("cardNo", cardNoEdit.getText().toString().trim());
        paramsMap.put("name", nameEdit.getText().toString().trim());
        paramsMap.put("remittanceNo", remittanceNo);
        if (!StringUtils.isEmpty(voucherUrl)) {
            paramsMap.put("pictureVoucher", voucherUrl);
        }
        // The time is trimmed here, while refreshSubmitState checks it untrimmed.
        if (!StringUtils.isEmpty(timeView.getText().toString().trim())) {
            paramsMap.put("time", timeView.getText().toString().trim());
        }
        this.model.updateOrderInfo(paramsMap);
    }

    /**
     * The account id is read from AccountManager's current user at call time, and rechargeOrder is
     * sent under the key "orderRecharge".
     */
    @Override
    public void placePaymentOrder(String channelId, String rechargeOrder) {
        ArrayMap<String, String> paramsMap = new ArrayMap();
        paramsMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        paramsMap.put("channelId", channelId);
        paramsMap.put("orderRecharge", rechargeOrder);
        this.model.placePaymentOrder(paramsMap);
    }

    @Override
    public void loadH5Url(String channelId, String money) {
        ArrayMap<String, String> paramsMap = new ArrayMap();
        paramsMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        paramsMap.put("channelId", channelId);
        paramsMap.put("money", money);
        this.model.loadH5Url(paramsMap);
    }

    @Override
    public void loadUSDTOptions(String chargeType) {
        this.model.loadUSDTOptions(chargeType);
    }

    /**
     * Cancels the withdrawal order with this number; the result comes back through onMainChargeReset.
     */
    public void cancelWithdraw(String orderId) {
        this.model.cancelWithdraw(orderId);
    }
    /**
     * showLoading is passed to the model unchanged; loadOptionsWithLoading is the shortcut for
     * true.
     */
    @Override
    public void loadOptions(boolean showLoading) {
        this.model.loadOptions(showLoading);
    }
    @Override
    public void loadUSDTTutorial() {
        this.model.loadUSDTTutorial();
    }
    @Override
    public void loadAgentInfo() {
        this.model.loadAgentInfo();
    }
    @Override
    public void loadWithdrawDetail(boolean showLoading, String orderNo) {
        this.model.loadWithdrawDetail(showLoading, orderNo);
    }
    @Override
    public void loadCardList() {
        this.model.loadCardList();
    }
    @Override
    public void loadUSDTOrderDetail(boolean showLoading, String orderNo) {
        this.model.loadUSDTOrderDetail(showLoading, orderNo);
    }
    @Override
    public void onMainChargeReset() {
        this.view.requestMainReset();
    }

    /**
     * Takes no argument, so it can be used where a callback without parameters is needed.
     */
    public void loadOptionsWithLoading() {
        loadOptions(true);
    }
    @Override
    public void loadOrderDetail(boolean showLoading, String orderId) {
        this.model.loadOrderDetail(showLoading, orderId);
    }


    @Override
    public void loadRate(String channelId) {
        this.model.loadRate(channelId);
    }

    @Override
    public void onWithdrawDetailLoaded(WithdrawDetailBean withdrawDetail) {
        this.view.requestWithdrawDetail(withdrawDetail);
    }

    @Override
    public void onCardInfoListLoaded(List<CardInfoBean> infos) {
        this.view.requestCardInfoList(infos);
    }
    /**
     * The charge-info callbacks are paired crosswise with view methods: loaded goes to
     * requestChargeUpdate, updated to requestChargeRefresh, refreshed to requestChargeInfo.
     */
    @Override
    public void onChargeInfoLoaded(ChargeInfoBean chargeInfo) {
        this.view.requestChargeUpdate(chargeInfo);
    }

    @Override
    public void onChargeInfoUpdated(ChargeInfoBean chargeInfo) {
        this.view.requestChargeRefresh(chargeInfo);
    }


    @Override
    public void onRateLoaded(RateBean rateInfo) {
        this.view.requestRate(rateInfo);
    }


    @Override
    public void onMainChargeFinished() {
        this.view.requestMainCharge();
    }

    /**
     * This is the third charge-info pairing; the view method name does not match the callback
     * name.
     */
    @Override
    public void onChargeInfoRefreshed(ChargeInfoBean optionsEntity) {
        this.view.requestChargeInfo(optionsEntity);
    }

    @Override
    public void onMainOptionsLoaded(List<OptionsTypeBean> payMethod) {
        this.view.requestOptions(payMethod);
    }

    @Override
    public void onPaymentOrderLoaded(PaymentOrderInfoBean optionsEntity) {
        this.view.requestPaymentOrder(optionsEntity);
    }

    @Override
    public void onTutorialLoaded(TutorialBean tutorial) {
        this.view.requestTutorial(tutorial);
    }


    /**
     * The page size is fixed at 20. The caller tracks paging and passes pageNo as text.
     * loadUSDTHistory sends the same keys to a different model request.
     */
    @Override
    public void loadRecordList(String pageNo) {
        ArrayMap<String, String> paramsMap = new ArrayMap();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", "20");
        this.model.loadRecordList(paramsMap);
    }

    @Override
    public void loadUSDTHistory(String pageNo) {
        ArrayMap<String, String> paramsMap = new ArrayMap();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", "20");
        this.model.loadUSDTHistory(paramsMap);
    }

    @Override
    public void loadUSDTPayOrder(String channelId, String rechargeOrder) {
        ArrayMap<String, String> paramsMap = new ArrayMap();
        paramsMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        paramsMap.put("channelId", channelId);
        paramsMap.put("orderRecharge", rechargeOrder);
        this.model.loadUSDTPayOrder(paramsMap);
    }

    /**
     * Focus changes go to updateFieldState, and each edit first passes the text through
     * inputDigitLimit with 2, then notifies textListener. The try block covers only registering
     * the listeners; an exception thrown later inside a callback is not caught here.
     */
    public void bindAmountField(EditText editText, TextView minAmountText, String hintText, LinearLayout pwdLayout, View password, TextListener textListener) {
        try {
            editText.setOnFocusChangeListener((view, hasFocus) -> updateFieldState(editText, password, hintText, minAmountText, pwdLayout, view, hasFocus));
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    DataUtils.getInstance().inputDigitLimit(s.toString(), editText, 2);
                    // textListener receives s as it was when the callback started, before any
                    // change made by inputDigitLimit shows up in s.
                    textListener.onText(s.toString());
                    // While StringUtils.isEmpty(s) holds, the field shows the left edit icon with 5 px padding
                    // and hides the min amount text. Otherwise the icon and padding are removed.
                    if (StringUtils.isEmpty(s)) {
                        Drawable drawableLeft = ContextCompat.getDrawable(getBaseActivity(), R.mipmap.ic_first_edit_bg);
                        editText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                        editText.setCompoundDrawablePadding(5);
                        minAmountText.setVisibility(View.GONE);
                    } else {
                        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        editText.setCompoundDrawablePadding(0);
                        minAmountText.setVisibility(View.VISIBLE);
                        // Moves the caret to the end of the current text after each non-empty
                        // edit.
                        editText.setSelection(editText.getText().toString().length());
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public int getRemitButtonText(int position, ChargeInfoBean chargeInfo) {
        //替汇按钮
        int remitBtnStrId = ((!chargeInfo.getListStatus(position) || !chargeInfo.getEditableStatus()) ?
                R.string.Remit_CheckUserInfo : R.string.Remit_UserAccountInfo);
        // This assignment overrides the first one whenever the info status is true or both the
        // list and editable statuses are true. The result is therefore Remit_Btn_Determine in
        // those cases and Remit_CheckUserInfo otherwise. For example, list true, editable false
        // and info false gives Remit_CheckUserInfo, and info true gives Remit_Btn_Determine.
        remitBtnStrId = (chargeInfo.getInfoStatus(position) || (chargeInfo.getListStatus(position) &&
                chargeInfo.getEditableStatus())) ? R.string.Remit_Btn_Determine :
                remitBtnStrId;
        return remitBtnStrId;

    }


    public void showOrderStatus(PaymentOrderInfoBean orderInfo, TextView statusTextView) {

        // Code 0 shows the reviewing tip with the order time title, 1 shows the fail reason in red
        // only if one exists, and 2 clears the text. Any other code leaves the view as it was, and
        // only code 1 sets a text color.
        switch (orderInfo.getOrderStatusCode()) {
            case 0:
                statusTextView.setText(getBaseActivity().getString(R.string.Audit_Tip_Reviewing, orderInfo.getOrderTimeTitle(getBaseActivity())));
                break;
            case 1:
                if (!StringUtils.isEmpty(orderInfo.getFailReason())) {
                    statusTextView.setText(orderInfo.getFailReason());
                    statusTextView.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.color_red_fail));
                }
                break;
            case 2:
                statusTextView.setText("");
                break;
        }
    }


    //处理提现详情的状态
    public void showWithdrawStatus(WithdrawDetailBean withdrawDetail, TextView txt_status, TextView txt_reason) {
        // Only code 3 touches txt_reason. Code 1 shows the fail reason as it is, even when empty,
        // and codes outside 0 to 3 leave both views unchanged.
        switch (withdrawDetail.getOrderStatusCode()) {
            case 0:
                // Builds the "1-3" range followed by the localized working-days word, which is
                // then placed into the DealingTips format string.
                String string = "" + "1-3" + getBaseActivity().getString(R.string.WorkingDays);
                txt_status.setText(getBaseActivity().getString(R.string.Audit_Step_DealingTips, string));
                break;
            case 1:
                txt_status.setText(withdrawDetail.getFailReason());
                break;
            case 2:
                txt_status.setText("");
                break;
            case 3:
                txt_status.setText(R.string.WithDraw_Failed_Refunded_Remark);
                txt_reason.setVisibility(StringUtils.isEmpty(withdrawDetail.getFailReason()) ? View.GONE : View.VISIBLE);
                if (!StringUtils.isEmpty(withdrawDetail.getFailReason())) {
                    txt_reason.setText(withdrawDetail.getFailReason());
                }
                break;
        }
    }


    /**
     * Tab titles and pages come from PageDataUtils. MODE_FIXED spreads all tabs across the width
     * instead of scrolling.
     */
    public void setupCouponTabs(MyViewPager viewPagerCoupon, TabLayout tabCoupon) {
        List<TableBean> tableBeanListCoupon = PageDataUtils.getInstance().initCouponTabData(getBaseActivity());
        viewPagerCoupon.setAdapter(new SPCouponAdapter(getBaseActivity(), tableBeanListCoupon, getBaseActivity().getSupportFragmentManager()));
        tabCoupon.setupWithViewPager(viewPagerCoupon);
        tabCoupon.setTabMode(TabLayout.MODE_FIXED);
    }


    public void setupChargeHistoryTabs(MyViewPager viewPagerApplyHistory, TabLayout tabChargeHistory, boolean isCoupon) {
        List<TableBean> tableBeanListChargeHistory = PageDataUtils.getInstance().initChargeHistoryTabData(getBaseActivity());
        viewPagerApplyHistory.setAdapter(new SPChargeHistoryAdapter(getBaseActivity(), tableBeanListChargeHistory, getBaseActivity().getSupportFragmentManager()));
        tabChargeHistory.setupWithViewPager(viewPagerApplyHistory);
        tabChargeHistory.setTabMode(TabLayout.MODE_FIXED);
        //将要查看的状态
        if (isCoupon) {
            // Index 1 is the second page built from initChargeHistoryTabData; false switches to it
            // without the scroll animation.
            viewPagerApplyHistory.setCurrentItem(1, false);
        }
    }

    /**
     * setBackgroundTintList needs API 21. The button is enabled only when StringUtils.isEmpty is false for the
     * name, card number, amount, time text and voucherUrl.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void refreshSubmitState() {
        // These checks use the untrimmed text, while the submit maps trim it. A name of only
        // spaces therefore enables the button, but updateOrderInfo then sends it as "".
        if (StringUtils.isEmpty(nameEdit.getText().toString()) ||
                StringUtils.isEmpty(cardNoEdit.getText().toString()) ||
                StringUtils.isEmpty(amountEdit.getText().toString()) ||
                StringUtils.isEmpty(timeView.getText().toString()) ||
                StringUtils.isEmpty(voucherUrl)) {
            submitButton.setEnabled(false);
            submitButton.setBackgroundTintList(ContextCompat.getColorStateList(submitButton.getContext(), R.color.color_D3));
        } else {
            submitButton.setEnabled(true);
            submitButton.setBackgroundTintList(ContextCompat.getColorStateList(submitButton.getContext(), R.color.color_12));
        }
    }

    public boolean validateInputs() {
        // Checks the fields in the order name, amount, card number, stops at the first empty one
        // and animates only its layout. Time and voucher are not checked here, unlike
        // refreshSubmitState.
        if (StringUtils.isEmpty(nameEdit.getText().toString())) {
            UIUtils.errorAnim(getBaseActivity(), nameLayout);
            return false;
        }

        if (StringUtils.isEmpty(amountEdit.getText().toString())) {
            UIUtils.errorAnim(getBaseActivity(), amountLayout);
            return false;
        }

        if (StringUtils.isEmpty(cardNoEdit.getText().toString())) {
            UIUtils.errorAnim(getBaseActivity(), cardLayout);
            return false;
        }
        return true;
    }


    public void bindRemarkField(EditText editText, TextView amountTextView) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String str = editText.getText().toString();
                // The condition reduces to "focused or non-empty". The label is hidden only when
                // the field is unfocused and empty, and INVISIBLE keeps its layout space.
                if (hasFocus || (!hasFocus && !StringUtils.isEmpty(str))) {
                    amountTextView.setVisibility(View.VISIBLE);
                } else {
                    amountTextView.setVisibility(View.INVISIBLE);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error view is toggled only when the bound field has the same view id as
                // amountEdit; other fields skip this step.
                if (editText.getId() == amountEdit.getId()) {
                    amountErrorView.setVisibility(StringUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                }
                // Any edit shows the label, even one that empties the field; only the focus
                // listener hides it again.
                amountTextView.setVisibility(View.VISIBLE);
                refreshSubmitState();
            }
        });
    }

    public void fillEditInfo(ChargeInfoBean chargeInfo) {
        // When ChargeUtils has no saved edit info, the name and card number come from the card
        // defaults and the amount from the order money, or "" when that is null. Saved info always
        // supplies the name and card number, and restores amount, time and photo only for the same
        // remittance number.
        PaymentEditInfo editInfo = ChargeUtils.getInstance().getEditInfo(chargeInfo);
        if (null == editInfo) {//数据初始化
            PaymentEditInfo paymentEditInfo = ChargeUtils.getInstance().getCardEditInfo();
            nameEdit.setText(TextUtils.show(paymentEditInfo.getName()));
            cardNoEdit.setText(TextUtils.show(paymentEditInfo.getCardNo()));
            amountEdit.setText(null == chargeInfo.getOrderMoney() ? "" : chargeInfo.getOrderMoney().toPlainString());
        } else {
            if (chargeInfo.getRemittanceNo().equals(editInfo.getOrderNo())) {//同一个订单才恢复编辑数据
                // A saved amount wins over the order money. For example, with a saved "120" and
                // order money 100, the field shows "120", and with an empty saved amount it shows
                // "100".
                amountEdit.setText(StringUtils.isEmpty(editInfo.getAmount()) ? chargeInfo.getOrderMoney().toPlainString() : editInfo.getAmount());
                if (!StringUtils.isEmpty(amountEdit.getText().toString())) {
                    amountErrorView.setVisibility(View.VISIBLE);
                }
                if (!StringUtils.isEmpty(editInfo.getTime())) {
                    timeView.setText(editInfo.getTime());
                }
                if (!StringUtils.isEmpty(editInfo.getPhoto())) {
                    voucherUrl = editInfo.getPhoto();
                    GlideUtils.getInstance().imageRoundLoadData(editInfo.getPhoto(), voucherImage, 8, R.drawable.rect_dash);
                }
            } else {
                amountEdit.setText(chargeInfo.getOrderMoney().toPlainString());
            }
            nameEdit.setText(editInfo.getName());
            cardNoEdit.setText(editInfo.getCardNo());
        }
    }

    public void fillChargeInfo(ChargeInfoBean chargeInfo) {
        if (null == chargeInfo) {
            return;
        }
        // Fields are filled in the order name, amount, card number, time, voucher. An exception is
        // only printed, so the fields after the failing step keep their earlier values.
        try {
            nameEdit.setText(chargeInfo.getUserName());
            if (null != chargeInfo.getUserActualMoney()) {
                if (!StringUtils.isEmpty(chargeInfo.getUserActualMoney().toPlainString())) {
                    amountErrorView.setVisibility(View.VISIBLE);
                    amountEdit.setText(chargeInfo.getUserActualMoney().toPlainString());
                }
            }
            cardNoEdit.setText(chargeInfo.getUserCardNo());
            // The time is shown only when the server sent a positive timestamp.
            if (chargeInfo.getUserTime() > 0) {
                timeView.setText(DateFormatUtils.long2Str(chargeInfo.getUserTime(), "yyyy-MM-dd HH:mm"));
            }
            // Only a non-empty voucher replaces voucherUrl, so a previous voucher stays when the
            // server sends none.
            if (!StringUtils.isEmpty(chargeInfo.getPictureVoucher())) {
                voucherUrl = chargeInfo.getPictureVoucher();
                GlideUtils.getInstance().imageRoundLoadData(chargeInfo.getPictureVoucher(), voucherImage, 8, R.drawable.rect_dash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showCouponDetails() {
        // Reads the "cash" and "cashBack" coupon detail texts from ConfigManager and shows them in
        // the coupon details dialog.
        DialogUtils.getInstance().showLayoutDialog(R.layout.dialog_coupon_details, ConfigManager.getInstance().getCouponsDetails("cash"),
                ConfigManager.getInstance().getCouponsDetails("cashBack"), 1, getBaseActivity().getSupportFragmentManager());
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this.view.getBaseActivity();
    }


    @Override
    public void onAgentLoaded(AgentBean agent) {
        this.view.requestAgent(agent);
    }

}
