/*
 * Runs the withdrawal screens: it wires listeners onto amount and form inputs, checks the form
 * rows by item code, and copies rows that pass into the static withdrawInfo. It also builds
 * request parameters for the WithdrawModel and passes each model result on to the view. Typed text
 * goes into basicList or otherList rows, and validateByType checks those rows. When a row fails, a
 * WithdrawErrorInfoEvent is posted; when all pass, fillWithdrawInfo copies them into withdrawInfo,
 * which initBasicInfoList and initOtherInfoList later read back. On the amount screen,
 * bindAmountInput recomputes the border style, fee, amount received and button state from the
 * WithdrawViewModel on every edit. The initBasicList and initOtherList calls must run before any
 * form watcher fires, and pageInfo must be set before bindAmountField's watcher runs.
 */
package com.galrotia.acube.ui.charge.presenter;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.date.CustomDatePicker;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.dialog.base.DialogDataInterface;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.WithdrawEditListAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawAmountBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawFeeBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskBean;
import com.galrotia.acube.databinding.ActivityNewOptionWithdrawAmountBinding;
import com.galrotia.acube.event.WithDrawFocusEvent;
import com.galrotia.acube.event.WithdrawErrorInfoEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.model.WithdrawModel;
import com.galrotia.acube.ui.charge.model.viewmodel.WithdrawViewModel;
import com.galrotia.acube.ui.dialog.charge.CardTypeDialog;
import com.galrotia.acube.utils.data.AreaUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*    Presenter for the withdraw flow.
 *    Handles form validation, field binding, data filling and navigation.
 *    Static withdrawInfo keeps the entered data across the flow. */
public class WithdrawPresenter extends BasePresenter<WithdrawInfoBean,
        ChargeContract.WithdrawContract.WithdrawPresenter<WithdrawInfoBean>>
        implements ChargeContract.WithdrawContract.WithdrawSubmitCallback,
        ChargeContract.WithdrawContract.WithdrawView<WithdrawInfoBean> {

    /**
     * The model is built in the constructor with this presenter as its callback, so its results
     * come back through the display and show methods below.
     */
    public ChargeContract.WithdrawContract.WithdrawCallback model;


    /**
     * The four adapters pair with the four lists below: basic and other for the editable forms,
     * and basicInfo and otherInfo for the lists built from withdrawInfo.
     */
    public WithdrawEditListAdapter basicAdapter;
    public WithdrawEditListAdapter otherAdapter;
    public WithdrawEditListAdapter basicInfoAdapter;
    public WithdrawEditListAdapter otherInfoAdapter;

    /**
     * bindAmountField and updateAmountButton read this without a null check, so it must be
     * assigned before any text reaches an amount field bound by bindAmountField.
     */
    public WithdrawPageInfoBean pageInfo;
    /**
     * When needAuthInfo is passed to updateAmountButton, a non-null value is required to enable
     * the button, and isZotaAccount also requires a non-null value.
     */
    public WithdrawInfoBean authInfo;

    /**
     * These form group ids are passed as firstItemId to the validation, fill and binding methods
     * and as the adapter type, and they select basicList or otherList.
     */
    public final static int TYPE_BASIC = 0;
    public final static int TYPE_OTHER = 2;

    /**
     * This static field is shared by every presenter instance, so data filled on one screen is
     * still there when a later screen builds its info lists from it.
     */
    public static WithdrawInfoBean withdrawInfo = new WithdrawInfoBean();

    /**
     * These are the editable rows; the text watchers write into them and validateItems reads them,
     * so they must be built by initBasicList or initOtherList first.
     */
    public List<WithdrawItemBean> basicList;
    public List<WithdrawItemBean> otherList;

    /**
     * These are built from withdrawInfo by ChargeUtils and are only handed to the info adapters.
     */
    public List<WithdrawItemBean> basicInfoList;
    public List<WithdrawItemBean> otherInfoList;

    /**
     * The picker is created by initDatePicker; until that call it stays null.
     */
    public CustomDatePicker datePicker;

    public static final String AMOUNT_PLACEHOLDER = "{amount}";

    public WithdrawPresenter(ChargeContract.WithdrawContract.WithdrawPresenter<WithdrawInfoBean> view) {
        super(view);
        model = new WithdrawModel(this);
    }

    /**
     * 金额输入框监听，控制错误提示、说明和布局的显示
     */
    public void bindAmountField(EditText editText, int maxNumber, TextView errorView, Button button, TextView descView,
                                ConstraintLayout amountLayout, int layoutVisibility, boolean needAuthInfo) {
        // The watcher reacts only after each edit, so the digit limit it applies is checked
        // against the text already in the field.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // inputDigitLimit gets the field itself, so it may change the text, which fires
                // this watcher again with the adjusted value.
                DataUtils.getInstance().inputDigitLimit(s.toString(), editText, maxNumber);
                // With text present, the error view and button follow updateAmountButton, the
                // description hides, and the layout takes the caller's visibility value.
                if (!StringUtils.isEmpty(s)) {
                    updateAmountButton(errorView, button, s.toString(), needAuthInfo);
                    descView.setVisibility(View.GONE);
                    amountLayout.setVisibility(layoutVisibility);
                } else {
                    errorView.setVisibility(View.GONE);
                    if (StringUtils.isEmpty(pageInfo.getWithdrawAmountDesc())) {
                        descView.setVisibility(View.GONE);
                        amountLayout.setVisibility(layoutVisibility);
                    } else {
                        descView.setVisibility(View.VISIBLE);
                        amountLayout.setVisibility(View.GONE);
                    }
                }
                // The size switches between 13sp for the empty hint and 16sp for typed digits.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, StringUtils.isEmpty(s) ? 13 : 16);
            }
        });
    }


    /**
     * Rows are checked in list order, and the first failure posts a WithdrawErrorInfoEvent with
     * the group id, the row index and the item code, then returns false. Only when every row
     * passes does the method copy the rows into withdrawInfo through fillWithdrawInfo and return
     * true. A null or empty list returns false without posting anything.
     */
    public boolean validateItems(List<WithdrawItemBean> list, int firstItemId) {

        if (list == null || list.size() <= 0) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            WithdrawItemBean bean = list.get(i);
            //Basic 这里是 ID 验证
            if (bean.getItemCode() == 103 || bean.getItemCode() == 102 || bean.getItemCode() == 109) {
                // Rows with codes 102, 103 and 109 hold two values, and both must be filled. This
                // check runs before isNameValid, so isNameValid never gets null here.
                if (StringUtils.isEmpty(bean.getContent()) || StringUtils.isEmpty(bean.getContent1())) {
                    EventBus.getDefault().post(new WithdrawErrorInfoEvent(firstItemId, i, bean.getItemCode()));
                    return false;
                }
                // For code 103, both parts must also pass isNameValid. For example, "Mary Ann"
                // passes and "O'Neil" fails, and the failure posts a focus event as well as the
                // error event.
                if (bean.getItemCode() == 103) {
                    if (!isNameValid(bean.getContent()) || !isNameValid(bean.getContent1())) {
                        EventBus.getDefault().post(new WithdrawErrorInfoEvent(firstItemId, i, bean.getItemCode()));
                        EventBus.getDefault().post(new WithDrawFocusEvent(TYPE_BASIC, i + 1, true, 4, bean.getItemCode()));
                        return false;
                    }
                }

            } else if (bean.getItemCode() == 104) { //Middlename
                // The middle name is optional: an empty value passes, and only a filled value is
                // checked against isNameValid.
                if (!StringUtils.isEmpty(bean.getContent()) && !isNameValid(bean.getContent())) {
                    EventBus.getDefault().post(new WithdrawErrorInfoEvent(firstItemId, i, bean.getItemCode()));
                    return false;
                }
            } else if (bean.getItemCode() == 106) { //Branch Name
                // Code 106 must be filled and pass isAddressValid.
                if (StringUtils.isEmpty(bean.getContent()) || !isAddressValid(bean.getContent())) {
                    EventBus.getDefault().post(new WithdrawErrorInfoEvent(firstItemId, i, bean.getItemCode()));
                    return false;
                }
            } else if (firstItemId == TYPE_OTHER && bean.getItemCode() == 201) { //Email
                // These two branches apply only to the other group. In the basic group, codes 201
                // to 203 fall to the plain not-empty check at the end.
                if (!isEmailValid(bean.getContent())) {
                    EventBus.getDefault().post(new WithdrawErrorInfoEvent(firstItemId, i, bean.getItemCode()));
                    return false;
                }
            } else if (firstItemId == TYPE_OTHER &&
                    (bean.getItemCode() == 202 || bean.getItemCode() == 203)) {  //City  Address
                if (StringUtils.isEmpty(bean.getContent()) || !isAddressValid(bean.getContent())) {
                    EventBus.getDefault().post(new WithdrawErrorInfoEvent(firstItemId, i, bean.getItemCode()));
                    return false;
                }
            } else {
                // Every other code only has to be non-empty.
                if (StringUtils.isEmpty(bean.getContent())) {
                    EventBus.getDefault().post(new WithdrawErrorInfoEvent(firstItemId, i, bean.getItemCode()));
                    return false;
                }
            }
        }
        //填充数据
        fillWithdrawInfo(list, firstItemId);
        return true;
    }


    /**
     * 将输入内容写入对应的基础信息条目
     */
    public void applyItemContent(int index, TextView textView, ImageView editLine, TextView hintText, String content, int itemCode) {

        // The textView argument is the row's label view (hintView in bindEditField). For the
        // two-value codes, its text decides whether content or content1 is written. The row comes
        // from basicList, so the code must be present there.
        switch (itemCode) {
            case 102:
                // If the label reads the issue-date string, the value goes to content; any other
                // label sends it to content1, which fillWithdrawInfo uses as the expire date.
                if (textView.getText().equals(getBaseActivity().getString(R.string.WithDraw_Auth_Basic_IDIssureDate))) {
                    getBasicItem(itemCode).setContent(content);
                } else {
                    getBasicItem(itemCode).setContent1(content);
                }

                break;
            case 103:
                // The first-name label writes content and any other label writes content1;
                // fillWithdrawInfo reads these as first and last name.
                if (textView.getText().equals(getBaseActivity().getString(R.string.Card_FirstName))) {
                    getBasicItem(itemCode).setContent(content);
                } else {
                    getBasicItem(itemCode).setContent1(content);
                }
                // An invalid name marks the underline and the hint text in error and posts a focus
                // event. The value has already been stored, so validateItems still rejects it
                // later.
                if (!isNameValid(content)) {
                    UIUtils.errorLine(editLine.getContext(), editLine);
                    UIUtils.errorText(hintText.getContext(), hintText);
                    EventBus.getDefault().post(new WithDrawFocusEvent(TYPE_BASIC, index + 1, true, 2, 104));
                }
                break;
            default:
                getBasicItem(itemCode).setContent(content);
                break;
        }

    }

    /**
     * This needs at least one character made only of ASCII letters and whitespace: "Ann Lee"
     * passes, while "José" and the empty string fail.
     */
    public boolean isNameValid(String name) {
        return name.matches("^[a-zA-Z\\s]+$");
    }

    /**
     * Unlike isNameValid, no whitespace is allowed, so "Ann Lee" fails and "AnnLee" passes.
     */
    public boolean isLettersOnly(String str) {
        return str.matches("^[a-zA-Z]+$");
    }

    /**
     * Empty input fails before the DataUtils format check runs.
     */
    public boolean isEmailValid(String email) {
        if (StringUtils.isEmpty(email)) {
            return false;
        }
        if (!DataUtils.getInstance().isEmailLegal(email)) {
            return false;
        }
        return true;
    }


    /**
     * This accepts ASCII letters, digits, whitespace and the listed punctuation only, one or more
     * characters. "12 Main St., Apt #4" passes, but any non-ASCII letter makes the whole string
     * fail.
     */
    public boolean isAddressValid(String str) {

        return str.matches("^[\\s\\dA-Za-z~!/@#$%^&*()\\-_=+|\\[{}\\];:'\",<.>?]+$");
    }

    /**
     * This copies validated row values into the static withdrawInfo, and the region checks decide
     * which optional fields are set or cleared. It looks rows up by item code, not by position.
     */
    public void fillWithdrawInfo(List<WithdrawItemBean> list, int firstItemId) {
        switch (firstItemId) {
            case TYPE_BASIC:
                // Issue and expire dates come from the two parts of row 102 in every region except
                // IN.
                if (!ChargeUtils.getInstance().isCurrentRegion("IN")) {
                    withdrawInfo.setIssueDate(findItem(list, 102).getContent());
                    withdrawInfo.setExpireDate(findItem(list, 102).getContent1());
                }
                // First and last name are the two parts of row 103, and the middle name is row
                // 104.
                withdrawInfo.setFirstname(findItem(list, 103).getContent());
                withdrawInfo.setLastname(findItem(list, 103).getContent1());
                withdrawInfo.setMiddlename(findItem(list, 104).getContent());
                withdrawInfo.setCardBank(findItem(list, 105).getContent());
                // Content1 of row 105 holds the bank id and location id joined by a comma. For
                // example, "12,34" sets bankId "12" and locationId "34".
                if (!StringUtils.isEmpty(findItem(list, 105).getContent1())) {
                    if (findItem(list, 105).getContent1().toCharArray().length >= 2) {
                        String[] str = findItem(list, 105).getContent1().split(",");
                        withdrawInfo.setBankId(String.valueOf(str[0]));
                        withdrawInfo.setLocationId(String.valueOf(str[1]));
                    }
                }
                // For JP, branch name comes from row 106 and branch code is cleared. For IN,
                // branch code comes from row 107 and branch name is cleared. Elsewhere, branch
                // name is cleared and branch code depends on the area.
                if (isJapanOrIndiaRegion()) {
                    if (isJapanRegion()) {
                        withdrawInfo.setBranchName(findItem(list, 106).getContent());
                        withdrawInfo.setBranchCode("");
                    } else {
                        withdrawInfo.setBranchCode(findItem(list, 107).getContent());
                        withdrawInfo.setBranchName("");
                    }
                } else {
                    withdrawInfo.setBranchName("");
                    // Europe or England take the code from row 107, AU and BR take it from row
                    // 106, and every other area sends an empty code.
                    if (AreaUtils.getInstance().isEuropeOrEngland()) {
                        withdrawInfo.setBranchCode(findItem(list, 107).getContent());
                    } else if (AreaUtils.getInstance().isAU() || AreaUtils.getInstance().isBR()) {
                        withdrawInfo.setBranchCode(findItem(list, 106).getContent());
                    } else {
                        withdrawInfo.setBranchCode("");
                    }
                }

                // Row 110 is read only for BR.
                if (AreaUtils.getInstance().isBR()) {
                    withdrawInfo.setCpf(findItem(list, 110).getContent());
                }

                // The account type is taken from content1 of row 111 for BR and AR.
                if (AreaUtils.getInstance().isBR() || AreaUtils.getInstance().isAR()) {
                    withdrawInfo.setAccountType(findItem(list, 111).getContent1());
                }

                withdrawInfo.setCardNumber(findItem(list, 108).getContent());
                // The stored phone is the area code from LoginUtils followed directly by the typed
                // number, for example "+44" and "7000" giving "+447000".
                withdrawInfo.setPhone(
                        LoginUtils.getInstance().getAreaPhoneCode() + findItem(list, 109).getContent());

                break;
            case TYPE_OTHER:
                // The other group reads the otherList field. State and postcode (rows 206 and 207)
                // are copied only for AU.
                withdrawInfo.setEmail(findItem(otherList, 201).getContent());
                withdrawInfo.setCity(findItem(otherList, 202).getContent());
                withdrawInfo.setAddress(findItem(otherList, 203).getContent());
                withdrawInfo.setBirthdayDate(findItem(otherList, 204).getContent());
                withdrawInfo.setGender(findItem(otherList, 205).getContent());
                if (AreaUtils.getInstance().isAU()) {
                    withdrawInfo.setState(findItem(otherList, 206).getContent());
                    withdrawInfo.setPostcode(findItem(otherList, 207).getContent());
                }
                break;
        }
    }


    /**
     * 是否是日本地区
     */
    public boolean isJapanRegion() {
        // Each step guards the next, so a missing region or an empty code gives false instead of
        // throwing.
        return MyUtils.getInstance().getRegion() != null &&
                !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode()) &&
                MyUtils.getInstance().getRegion().getCode().equals("JP");
    }

    /**
     * 日本或者印度地区
     */
    public boolean isJapanOrIndiaRegion() {
        // The same guards apply as in isJapanRegion, and it matches either JP or IN.
        return MyUtils.getInstance().getRegion() != null &&
                !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode()) &&
                (MyUtils.getInstance().getRegion().getCode().equals("JP") ||
                        MyUtils.getInstance().getRegion().getCode().equals("IN"));

    }

    public int getInputType() {
        return isJapanOrIndiaRegion() ? 9 : 8;
    }

    /**
     * This builds a read-only basic list from the current static withdrawInfo and shows it with a
     * new adapter.
     */
    public void initBasicInfoList(RecyclerView recyclerView) {
        basicInfoList = ChargeUtils.getInstance().initBasicInfoData(getBaseActivity(), withdrawInfo);
        basicInfoAdapter = new WithdrawEditListAdapter(this, TYPE_BASIC);
        basicInfoAdapter.setHasStableIds(true);
        recyclerView.setAdapter(basicInfoAdapter);
        UIUtils.setRecyclerDes(getBaseActivity(), recyclerView, false);
        basicInfoAdapter.setList(basicInfoList);
    }


    /**
     * This builds the editable basic rows and their adapter. It must run before the basic text
     * watchers fire, because applyItemContent and validateItems read basicList.
     */
    public void initBasicList(RecyclerView recyclerView, OnItemClickListener listener, int firstItemId) {
        basicList = ChargeUtils.getInstance().initBasicData(getBaseActivity(), firstItemId);
        basicAdapter = new WithdrawEditListAdapter(this, TYPE_BASIC);
        basicAdapter.setHasStableIds(true);
        recyclerView.setAdapter(basicAdapter);
        UIUtils.setRecyclerDes(getBaseActivity(), recyclerView, false);
        basicAdapter.setList(basicList);
        // Row clicks go to the caller's listener.
        basicAdapter.setOnItemClickListener(listener);
    }


    /**
     * This is the other-group counterpart of initBasicInfoList, built from the static
     * withdrawInfo.
     */
    public void initOtherInfoList(RecyclerView recyclerView) {

        otherInfoList = ChargeUtils.getInstance().initOtherInfoData(getBaseActivity(), withdrawInfo);
        otherInfoAdapter = new WithdrawEditListAdapter(this, TYPE_OTHER);
        otherInfoAdapter.setHasStableIds(true);
        recyclerView.setAdapter(otherInfoAdapter);
        UIUtils.setRecyclerDes(getBaseActivity(), recyclerView, false);
        otherInfoAdapter.setList(otherInfoList);
    }


    /**
     * This must run before other-group watchers fire, because bindEditField writes otherList rows
     * by index.
     */
    public void initOtherList(RecyclerView recyclerView, OnItemClickListener listener, int firstItemId) {
        otherList = ChargeUtils.getInstance().initOtherData(getBaseActivity(), firstItemId);

        otherAdapter = new WithdrawEditListAdapter(this, TYPE_OTHER);
        otherAdapter.setHasStableIds(true);
        recyclerView.setAdapter(otherAdapter);
        UIUtils.setRecyclerDes(getBaseActivity(), recyclerView, false);
        otherAdapter.setList(otherList);
        otherAdapter.setOnItemClickListener(listener);
    }


    /**
     * The picker allows any day from a fixed start date up to twenty years after the current
     * moment, and shows dates only, without time, looping or animation.
     */
    public void initDatePicker(CustomDatePicker.Callback callback) {
        long beginTimesTamp = DateFormatUtils.str2Long("1920-01-01 00:00:00", false);
        Date currentDate = TimeUtils.millis2Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // The end bound moves with the clock: if the picker opens on a given day, the last day it
        // allows is that same day twenty years later.
        calendar.add(Calendar.YEAR, 20);
        long endTimesTamp = TimeUtils.date2Millis(calendar.getTime());
        datePicker = new CustomDatePicker(view.getBaseActivity(), callback, beginTimesTamp, endTimesTamp);
        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
    }

    /**
     * The group id selects which list validateItems checks; any id other than the two constants
     * returns false without posting an event.
     */
    public boolean validateByType(int firstItemId) {
        switch (firstItemId) {
            case TYPE_BASIC:
                return validateItems(basicList, TYPE_BASIC);
            case TYPE_OTHER:
                return validateItems(otherList, TYPE_OTHER);
            default:
                return false;
        }
    }


    /**
     * 填充内容
     */
    public void setOtherContent(String content) {
        // This writes the content of row 205, which fillWithdrawInfo copies as gender.
        findItem(otherList, 205).setContent(content);
    }


    /**
     * 输入框基本的监听
     */

    public void bindEditField(EditText editText, TextView hintView, TextView errorView,
                              ImageView imageView, int index, int firstItemId, int type) {
        // On focus change, only basic rows 103 and 109 with an error view react. The error view
        // shows while the field has focus or holds text, and is gone otherwise.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A focused or filled field gives VISIBLE. The error view maps INVISIBLE to GONE
                // so it frees its space.
                int visibility = (hasFocus || !TextUtils.isEmpty(editText)) ? View.VISIBLE : View.INVISIBLE;
                if (firstItemId == TYPE_BASIC && (type == 103 || type == 109)) {
                    if (errorView != null) {
                        errorView.setVisibility(visibility == View.INVISIBLE ? View.GONE : visibility);
                        if (type == 103) {
                            EventBus.getDefault().post(new WithDrawFocusEvent(TYPE_BASIC, index + 1, hasFocus, 1, 104));
                        }
                    }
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
                // Typed text greys the underline, but clearing the text does not reset it.
                if (!StringUtils.isEmpty(s)) {
                    imageView.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.gray_bg));
                }
                // The hint view is made visible after every edit, including one that empties the
                // field.
                hintView.setVisibility(View.VISIBLE);
                if (firstItemId == TYPE_BASIC && (type == 103 || type == 109)) {
                    if (errorView != null) {
                        errorView.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(s)) {
                            errorView.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.black_AAA));
                        }

                        if (type == 103) {
                            EventBus.getDefault().post(new WithDrawFocusEvent(TYPE_BASIC, index + 1, true, 3, 104));
                        }
                    }
                }
                // Basic values go through applyItemContent, keyed by item code. Here the hint view
                // acts as the label, the image view as the underline and the error view as the
                // hint text. Other values are written straight into otherList at the adapter
                // index.
                switch (firstItemId) {
                    case TYPE_BASIC:
                        applyItemContent(index, hintView, imageView, errorView, s.toString(), type);
                        break;
                    case TYPE_OTHER:
                        otherList.get(index).setContent(s.toString());
                        break;
                }
            }
        });
    }

    /**
     * 表单输入，无报错框版本字段绑定
     */
    public void bindSimpleField(EditText editText, TextView hintView, ImageView imageView,
                                int index, int firstItemId, int type) {
        // A null error view skips the error view blocks in bindEditField; the value is still
        // stored through the same path.
        bindEditField(editText, hintView, null, imageView, index, firstItemId, type);

    }


    /**
     * 查找卡片信息
     */
    public WithdrawItemBean findItem(List<WithdrawItemBean> list, int itemCode) {
        // This returns the first row whose code matches. It returns null when the list is null or
        // empty or no row matches, so callers that chain a getter expect the code to be present.
        if (list == null || list.size() == 0) {
            return null;
        }
        for (WithdrawItemBean withdrawItemBean : list) {
            if (withdrawItemBean.getItemCode() == itemCode) {
                return withdrawItemBean;
            }
        }
        return null;
    }

    /**
     * 查找卡片信息
     */
    public WithdrawItemBean getBasicItem(int itemCode) {

        // This searches only basicList, so it needs initBasicList to have run.
        return findItem(basicList, itemCode);
    }

    /**
     * 掩码显示卡号，仅保留后四位
     */
    public void showMaskedAccount(TextView textView, WithdrawInfoBean withdrawInfo) {

        // Every digit except the last four is replaced by a single asterisk: "1234567890" becomes
        // "*7890". A number of four digits or fewer, such as "1234", is shown as is.
        StringBuilder accountNumberBuilder = new StringBuilder(withdrawInfo.getBankAccountNumber());
        if (withdrawInfo.getBankAccountNumber().length() > 4) {
            accountNumberBuilder.replace(0, withdrawInfo.getBankAccountNumber().length() - 4, "*");
        }
        textView.setText(withdrawInfo.getBankAccountNumber().length() > 4 ? accountNumberBuilder.toString() : withdrawInfo.getBankAccountNumber());

    }

    /**
     * This sends the account id from AccountManager with the chosen channel.
     */
    @Override
    public void requestWithdrawPage(String channelId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("channelId", channelId);
        model.requestWithdrawPage(params);
    }

    /**
     * Only the first three values are sent.
     */
    @Override
    public void updateWithdrawCardInfo(String bankId, String cardNumber, String verifyCode, String otherBankId,
                                 String otherCardNumber, String otherVerifyCode, String extra) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("bankId", bankId);
        params.put("cardNumber", cardNumber);
        params.put("verifyCode", verifyCode);
        model.updateWithdrawCardInfo(params);
    }

    @Override
    public void addWithdrawCardInfo(String bankId, String cardNumber, String verifyCode, String otherBankId,
                                      String otherCardNumber, String otherVerifyCode, String extra) {
        // Unlike updateWithdrawCardInfo, only the other* values are sent, while the first three
        // values and extra are left out.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("bankId", otherBankId);
        params.put("cardNumber", otherCardNumber);
        params.put("verifyCode", otherVerifyCode);
        model.addWithdrawCardInfo(params);
    }

    @Override
    public void requestBankList(String channel, String operationType) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("channel", channel);
        params.put("operationType", operationType);
        model.requestBankList(params);
    }

    @Override
    public void requestWithdrawCardInfo(boolean showLoading) {
        model.requestWithdrawCardInfo(showLoading);
    }

    /**
     * A null or empty phone number is sent as an empty dest.
     */
    @Override
    public void requestSendCode(String operationType, String phoneNum) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", operationType);
        params.put("dest", StringUtils.isEmpty(phoneNum) ? "" : phoneNum);
        model.requestSendCode(params);
    }

    @Override
    public void requestWithdrawRisk() {
        model.requestWithdrawRisk(AccountManager.getInstance().getUser().getAccountId());
    }

    @Override
    public void requestUserInfo() {
        model.requestUserInfo();
    }

    @Override
    public void requestWithdrawOptions() {
        model.requestWithdrawOptions();
    }

    @Override
    public void queryWithdrawUserInfo() {
        model.queryWithdrawUserInfo();
    }

    @Override
    public void requestBankNames() {
        model.requestBankNames();
    }

    /**
     * Every method below with a display, show or hide name forwards one model result to the view
     * unchanged. Each request method builds the model's parameters or calls the model directly.
     */
    @Override
    public void displayWithdrawOptions(List<OptionsTypeBean> optionsTypeBeans) {
        view.getWithdrawOptionList(optionsTypeBeans);
    }

    @Override
    public void displayWithdrawPage(WithdrawPageInfoBean withdrawPageInfoBean) {
        view.displayWithdrawPage(withdrawPageInfoBean);
    }

    @Override
    public void displayAdvertForWithdraw(int code, AdvertChargeBean advertChargeBean) {
        view.displayAdvertForWithdraw(code, advertChargeBean);
    }

    @Override
    public void displayWithdrawInfoSaved(int code, WithdrawInfoBean withdrawInfoBean) {
        view.displayWithdrawInfoSaved(code, withdrawInfoBean);
    }

    @Override
    public void displayWithdrawInfoByIndex(int code, WithdrawInfoBean withdrawInfoBean) {
        view.displayWithdrawInfoByIndex(code, withdrawInfoBean);
    }

    @Override
    public void displayWithdrawInfo(WithdrawInfoBean withdrawInfoBean) {
        view.displayWithdrawInfo(withdrawInfoBean);
    }

    @Override
    public void displayWithdrawAmount(WithdrawAmountBean withdrawAmountBean) {
        view.displayWithdrawAmount(withdrawAmountBean);
    }

    @Override
    public void displayWithdrawFee(WithdrawFeeBean withdrawFeeBean) {
        view.displayWithdrawFee(withdrawFeeBean);
    }

    @Override
    public void displayWithdrawRisk(WithdrawRiskBean withdrawRiskBean) {
        view.displayWithdrawRisk(withdrawRiskBean);
    }

    @Override
    public void showWithdrawLoading() {
        view.showWithdrawLoading();
    }

    /**
     * These four forward to methods called through a cast of the view to the raw WithdrawPresenter
     * contract type.
     */
    @Override
    public void displayWithdrawBanks(List<WithdrawBankBean> withdrawBanks) {
        ((ChargeContract.WithdrawContract.WithdrawPresenter) view).displayWithdrawBanks(withdrawBanks);
    }

    @Override
    public void displayBankNames(List<BankNameBean> bankNames) {
        ((ChargeContract.WithdrawContract.WithdrawPresenter) view).displayBankNames(bankNames);
    }

    @Override
    public void displayBankAccountTypes(List<BankAccountTypeBean> accountTypes) {
        ((ChargeContract.WithdrawContract.WithdrawPresenter) view).displayBankAccountTypes(accountTypes);
    }

    @Override
    public void onAccountTypesLoaded(List<WithdrawAccountTypeBean> types) {
        ((ChargeContract.WithdrawContract.WithdrawPresenter) view).displayAccountTypes(types);
    }

    /**
     * The activity comes from the view and is used here for strings, colours and adapters.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return view.getBaseActivity();
    }

    @Override
    public void displayWithdrawSubmitted(String orderNo) {
        view.displayWithdrawSubmitted(orderNo);
    }

    @Override
    public void hideWithdrawLoading() {
        view.hideWithdrawLoading();
    }

    @Override
    public void requestAccountTypes() {
        model.requestAccountTypes();
    }

    @Override
    public void checkWithdrawInfo() {
        model.checkWithdrawInfo();
    }

    @Override
    public void displayUserInfo(UserInfoBean userInfoBean) {
        view.displayUserInfo(userInfoBean);
    }

    /**
     * This asks the model about the typed amount for the account and channel; requestWithdrawPay
     * sends the same keys.
     */
    @Override
    public void requestWithdrawAmount(String amount, String channelId) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("money", amount);
        params.put("channelId", channelId);
        model.requestWithdrawAmount(params);
    }

    @Override
    public void requestWithdrawPay(String amount, String channelId) {

        // The same parameter set as requestWithdrawAmount is sent, but to the withdrawal request.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("money", amount);
        params.put("channelId", channelId);
        model.requestWithdrawPay(params);
    }

    @Override
    public void displayWithdrawInfoUpdate(int code, WithdrawInfoBean withdrawInfoBean) {
        view.displayWithdrawInfoUpdate(code, withdrawInfoBean);
    }

    @Override
    public void showWithdrawSuccess() {
        view.showWithdrawSuccess();
    }

    /**
     * This adds a type key to the account and channel parameters that requestWithdrawPage sends.
     */
    public void requestWithdrawAllInfo(String channelId, String type) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("channelId", channelId);
        params.put("type", type);
        model.requestWithdrawAllInfo(params);
    }

    @Override
    public void addWithdrawUserInfo(com.alibaba.fastjson.JSONObject jsonObject) {
        model.addWithdrawUserInfo(jsonObject);
    }

    @Override
    public void updateWithdrawUserInfo(com.alibaba.fastjson.JSONObject jsonObject) {
        model.updateWithdrawUserInfo(jsonObject);

    }

    @Override
    public void requestBankAccountTypeList() {
        model.requestBankAccountTypeList();
    }


    /**
     * 显示银行卡类型弹框
     */
    public void showCardTypeDialog(FragmentManager fragmentManager,
                                   List<BankNameBean> bankNameBeans,
                                   String cardString,
                                   DialogDataInterface dialogDataInterface) {
        // The dialog gets the current card string and the bank names that ChargeUtils builds from
        // the beans. The tag is this presenter's class name.
        CardTypeDialog dialog = new CardTypeDialog(dialogDataInterface);
        Bundle bundle = new Bundle();
        bundle.putString("key_payment_card_type", cardString);
        bundle.putStringArray("key_payment_card_list", ChargeUtils.getInstance().getBankNameStrs(bankNameBeans));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());

    }

    /**
     * 更新输入框样式
     *
     * @param viewModel vm
     * @param viewBind  vb
     * @param inputStr  输入内容
     */
    public void updateAmountStyle(WithdrawViewModel viewModel, ActivityNewOptionWithdrawAmountBinding viewBind, String inputStr) {
        // An empty input counts as valid here, so clearing the field never shows the red error
        // style.
        boolean isAmountValid = (StringUtils.isEmpty(inputStr) || ChargeUtils.getInstance().isAmountValid(inputStr, viewModel.getPageInfo().getValue().getRiskAmount()));
        // A valid amount gets the black rounded border and normal text colour; an invalid one gets
        // the red border and the failure colour.
        if (!StringUtils.isEmpty(inputStr)) {
            // 圆角边框背景
            viewBind.withdrawInfoLayout.editWithdrawAmount.setBackgroundResource(isAmountValid ?
                    R.drawable.charge_black_line_round_bg : R.drawable.charge_red_line_bg);
            viewBind.withdrawInfoLayout.editWithdrawAmount.setTextColor(ContextCompat.getColor(getBaseActivity(), isAmountValid ?
                    R.color.color_12 : R.color.color_red_fail));
        } else {//清空的时候
            // An empty field returns to the plain rounded background, and its text colour stays as
            // it was.
            viewBind.withdrawInfoLayout.editWithdrawAmount.setBackgroundResource(R.drawable.round_corner_4_f5);
        }

    }

    /**
     * 提现
     */
    public void submitWithdraw(WithdrawViewModel viewModel, ActivityNewOptionWithdrawAmountBinding viewBind) {
        // Without saved withdraw info the user goes to the add-card page in "add" mode. A status
        // of 0 only requests the card info again, without loading. Otherwise ZOTA checks the
        // withdraw info directly and other types open the card info page with the trimmed amount.
        if (viewModel.getWithdrawInfo().getValue() != null) {
            // The status and options come from the view model's LiveData values, which must
            // already be set when the button is pressed.
            if (viewModel.getWithdrawStatus().getValue() == 0) {
                requestWithdrawCardInfo(false);
            } else {
                if (viewModel.getOptions().getValue().getType().equals("ZOTA")) {
                    checkWithdrawInfo();
                } else {
                    AppRouter.openWithdrawCardInfo(viewModel.getOptions().getValue().getId()
                            , viewBind.withdrawInfoLayout.editWithdrawAmount.getText().toString().trim(), com.alibaba.fastjson.JSON.toJSONString(viewModel.getWithdrawInfo().getValue()));
                }
            }
        } else {
            //跳转增加银行卡页面
            AppRouter.openWithdrawCardAdd(viewModel.getOptions().getValue().getId()
                    , viewBind.withdrawInfoLayout.editWithdrawAmount.getText().toString().trim(), "add", "");
        }

    }

    /**
     * 处理提现选项点击
     */
    public void handleOptionClick(WithdrawViewModel viewModel, ActivityNewOptionWithdrawAmountBinding viewBind) {

        // Each option type leads somewhere different: ZOTA goes through submitWithdraw, EPAY
        // queries the user info, and H5 opens the option's tag in the browser. Any other type does
        // nothing.
        if (viewModel.getOptions().getValue().getType().equals("ZOTA")) {
            submitWithdraw(viewModel, viewBind);
        } else if (viewModel.getOptions().getValue().getType().equals("EPAY")) {
            queryWithdrawUserInfo();
        } else if (viewModel.getOptions().getValue().getType().equals("H5")) {
            AppRouter.openBrowser(viewModel.getOptions().getValue().getTag());
        }
    }


    /**
     * 更新费用显示
     * @param viewModel   vm
     * @param viewBingding   vb
     * @param inputStr   输入数字
     */
    public void updateFeeDisplay(WithdrawViewModel viewModel, ActivityNewOptionWithdrawAmountBinding viewBingding,String inputStr) {
        // An empty amount counts as valid, so the service line then shows "$0" and the amount
        // received shows "- -".
        boolean isAmountValid = (StringUtils.isEmpty(inputStr) || ChargeUtils.getInstance().isAmountValid(inputStr, viewModel.getPageInfo().getValue().getRiskAmount()));
        WithdrawFeeBean withdrawFeeBean = viewModel.getFee().getValue();
        // The rate is applied unrounded and the product is rounded to two decimals, so 1.5
        // becomes 0.015. An amount of 200 with a fixed fee of 1 gives 200 × 0.015 + 1 = 4. A
        // bare "." counts as zero here, so it never reaches the BigDecimal constructor.
        BigDecimal fee = (StringUtils.isEmpty(inputStr) || ".".equals(inputStr) ? BigDecimal.ZERO : new BigDecimal(inputStr)).multiply(withdrawFeeBean.getFeeRate().divide(new BigDecimal("100"))).setScale(2, BigDecimal.ROUND_HALF_UP).add(withdrawFeeBean.getFee());
        // Free of charge sets the fee to zero after it has been computed. Otherwise a computed fee
        // that is less than or equal to the minimum becomes the minimum.
        if (withdrawFeeBean.getFreeOfCharge()) {
            //当前要变更为0
            fee = BigDecimal.ZERO;
        } else {
            //计算后的值小于最小值，使用最小值操作
            if (fee.compareTo(withdrawFeeBean.getMinFee()) <= 0) {
                // For example, if the minimum is 5 and 200 at 1.5% plus 1 gives 4, the charged fee
                // becomes 5.
                fee = withdrawFeeBean.getMinFee();
            }
        }

        // An invalid amount shows "- -". A valid amount shows the formatted fee when it is above
        // zero and "$0" otherwise.
        viewBingding.withdrawInfoLayout.tvWithdrawServiceAmount.setText(isAmountValid && fee.compareTo(BigDecimal.ZERO) > 0
                ? Price.amountHandle(fee, false) : isAmountValid
                ? "$0" : "- -");

        // What is received is the amount minus the final fee, rounded to two decimals. For
        // example, 200 minus a fee of 4 is 196.00, and it shows only when positive and the amount
        // is valid.
        BigDecimal receive = (StringUtils.isEmpty(inputStr) || ".".equals(inputStr) ? BigDecimal.ZERO : new BigDecimal(inputStr))
                        .subtract(fee).setScale(2, BigDecimal.ROUND_HALF_UP);
        viewBingding.withdrawInfoLayout.tvWithdrawTotalAmount.setText(isAmountValid && receive.compareTo(BigDecimal.ZERO) > 0 ?
                Price.amountHandle(receive, false) : "- -");
    }

    /**
     * 根据输入金额更新错误提示和按钮样式
     */
    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void updateAmountButton(TextView errorView, Button button, String amount, boolean needAuthInfo) {
        // The error text shows only for a non-empty amount that fails the risk-amount check. Its
        // message is then built from the same amount and risk value.
        errorView.setVisibility(!StringUtils.isEmpty(amount) && !ChargeUtils.getInstance().isAmountValid(amount, pageInfo.getRiskAmount()) ? View.VISIBLE : View.GONE);
        if (!ChargeUtils.getInstance().isAmountValid(amount, pageInfo.getRiskAmount()) && !StringUtils.isEmpty(amount)) {
            errorView.setText(ChargeUtils.getInstance().withdrawHintError(getBaseActivity(), amount, pageInfo.getRiskAmount()));
        }
        // The button is enabled only for a non-empty valid amount. When auth info is required,
        // authInfo must also be present, and the tint follows the enabled state.
        boolean mFlag = (!StringUtils.isEmpty(amount) && ChargeUtils.getInstance().isAmountValid(amount, pageInfo.getRiskAmount()));
        if (needAuthInfo && mFlag) {
            mFlag = authInfo != null;
        }
        button.setEnabled(mFlag);
        button.setBackgroundTintList(ContextCompat.getColorStateList(button.getContext(), mFlag?R.color.color_12:R.color.color_D3));
    }

    /**
     * 更新确定按钮样式
     * @param viewModel vm
     * @param viewBinding   vb
     */
    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void updateConfirmState(WithdrawViewModel viewModel, ActivityNewOptionWithdrawAmountBinding viewBinding) {
        // Nothing changes until the page info has arrived in the view model.
        if (viewModel.getPageInfo().getValue() == null){
            return;
        }
        String inputData = viewBinding.withdrawInfoLayout.editWithdrawAmount.getText().toString();
        viewBinding.withdrawInfoLayout.tvWithdrawError.setVisibility(!StringUtils.isEmpty(inputData) && !ChargeUtils.getInstance().isAmountValid(inputData, viewModel.getPageInfo().getValue().getRiskAmount()) ? View.VISIBLE : View.GONE);
        if (!ChargeUtils.getInstance().isAmountValid(inputData, viewModel.getPageInfo().getValue().getRiskAmount()) && !StringUtils.isEmpty(inputData)) {
            viewBinding.withdrawInfoLayout.tvWithdrawError.setText(ChargeUtils.getInstance().withdrawHintError(getBaseActivity(), inputData, viewModel.getPageInfo().getValue().getRiskAmount()));
        }
        //ZOTA 需要验证卡片信息是否存在
        boolean mFlag = (!StringUtils.isEmpty(inputData) && ChargeUtils.getInstance().isAmountValid(inputData, viewModel.getPageInfo().getValue().getRiskAmount()));
        // ZOTA with auth info also needs a last withdraw info value before the confirm button is
        // enabled.
        if (isZotaAccount(viewModel) && mFlag) {
            mFlag = viewModel.lastWithdrawInfo.getValue() != null;
        }
        viewBinding.actionButton.setEnabled(mFlag);
        viewBinding.actionButton.setBackgroundTintList(ContextCompat.getColorStateList(viewBinding.actionButton.getContext(), mFlag?R.color.color_12:R.color.color_D3));
    }

    /**
     * Any exception while reading the option type, such as a value not yet set, is treated as not
     * ZOTA.
     */
    private boolean isZotaAccount(WithdrawViewModel viewModel) {
        try {
            return viewModel.getOptions().getValue().getType().equals("ZOTA") && authInfo != null;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Focus is copied into the view model's loading value, so observers of loading follow the
     * amount field's focus.
     */
    private static void onFocusChanged(WithdrawViewModel viewModel, View view, boolean hasFocus) {
        viewModel.loading.setValue(hasFocus);
    }

    /**
     * 监听输入框
     *配置输入框
     * */
    public void bindAmountInput(WithdrawViewModel viewModel, ActivityNewOptionWithdrawAmountBinding viewBind, int maxNumber) {
        // The try covers only attaching the listeners; exceptions thrown later inside the watcher
        // run outside it.
        try {
            viewBind.withdrawInfoLayout.editWithdrawAmount.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    // Order matters: the digit limit adjusts the text first, then the style, the
                    // fee lines and the button are recomputed from the same string.
                    DataUtils.getInstance().inputDigitLimit(s.toString(), viewBind.withdrawInfoLayout.editWithdrawAmount, maxNumber);

                    updateAmountStyle(viewModel, viewBind, s.toString());

                    //费率和到手金额
                    updateFeeDisplay(viewModel, viewBind, s.toString());

                    // Setting loading to its current value makes LiveData notify its observers
                    // again after each edit.
                    viewModel.loading.setValue(viewModel.getLoading().getValue());
                    // Non-empty text refreshes the confirm state and hides the prompt. Empty text
                    // hides the error and shows the prompt only when the page has an amount
                    // description.
                    if (!StringUtils.isEmpty(s)) {
                        updateConfirmState(viewModel, viewBind);
                        viewBind.withdrawInfoLayout.tvWithdrawPrompt.setVisibility(View.GONE);
                    } else {
                        viewBind.withdrawInfoLayout.tvWithdrawError.setVisibility(View.GONE);
                        if (StringUtils.isEmpty(viewModel.getPageInfo().getValue().getWithdrawAmountDesc())){
                            viewBind.withdrawInfoLayout.tvWithdrawPrompt.setVisibility(View.GONE);
                        }else {
                            viewBind.withdrawInfoLayout.tvWithdrawPrompt.setVisibility(View.VISIBLE);
                        }
                    }
                    viewBind.withdrawInfoLayout.editWithdrawAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, StringUtils.isEmpty(s)?13:16);
                }
            });

            viewBind.withdrawInfoLayout.editWithdrawAmount.setOnFocusChangeListener((view, hasFocus) -> {
                onFocusChanged(viewModel, view, hasFocus);
            });
        } catch (Exception e) {
            // The failure is logged locally and also sent to Crashlytics, as a message with the
            // stack trace and as a recorded exception.
            NLog.e(e);
            FirebaseCrashlytics.getInstance().log("提现输出框" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


    /**
     * The compound-drawable padding works as the marker for whether the left icon is shown: zero
     * means no icon. This way each branch changes the field only when the state actually flips.
     */
    public void updateEditDrawable(boolean drawable, ActivityNewOptionWithdrawAmountBinding viewBind){
        // With the flag off or the field empty, the left icon is added with 10dp padding, unless
        // the padding shows it is already there.
        if (!drawable || TextUtils.isEmpty(viewBind.withdrawInfoLayout.editWithdrawAmount)){
            if (viewBind.withdrawInfoLayout.editWithdrawAmount.getCompoundDrawablePadding() == 0) {
                viewBind.withdrawInfoLayout.editWithdrawAmount.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(getBaseActivity(), R.mipmap.ic_first_edit_bg),null,null,null
                );
                viewBind.withdrawInfoLayout.editWithdrawAmount.setCompoundDrawablePadding(SizeUtils.dp2px(10.0F));
            }
        }else {
            //有文字
            if (viewBind.withdrawInfoLayout.editWithdrawAmount.getCompoundDrawablePadding() > 0) {
                // With the flag on and text present, the icon and its padding are removed, which
                // returns the marker to zero.
                viewBind.withdrawInfoLayout.editWithdrawAmount.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                viewBind.withdrawInfoLayout.editWithdrawAmount.setCompoundDrawablePadding(0);
            }
        }
    }

}
