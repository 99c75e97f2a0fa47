/*
 * Supports the identity and account-opening form. It validates fields with error animations and
 * toasts, builds a birthday picker bounded by an age limit, and turns submissions into parameter
 * maps for AccountModel. The adult-age answer for a country is stored in the public adultAge field
 * before it is forwarded to the view, so other code can read it after the callback.
 */
package com.galrotia.acube.ui.person.open.presenter;

import android.text.Editable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvenor.date.CustomDatePicker;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.language.LanguageBean;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.config.AdultAgeBean;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract.AccountContract.AccountPresenter;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract.AccountContract.AccountView;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract.AccountContract.AdultAgeView;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract.AccountContract.IdentityPresenter;
import com.galrotia.acube.ui.person.open.model.AccountModel;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.string.SimpleTextWatcher;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Presenter for the identity step. AccountModel does the requests and reports back through this
 * object's AccountView methods.
 */
public class OpenAccountPresenter2 extends BasePresenter<UserInfoBean, AdultAgeView> implements IdentityPresenter, AccountView {

    /**
     * Built in a field initializer with this presenter passed in, so the model exists before the
     * constructor body runs and can call back through the AccountView methods.
     */
    private AccountPresenter accountModel = new AccountModel(this);


    /**
     * Stays null until showAdultAge first runs, and each later answer replaces it.
     */
    public AdultAgeBean adultAge;

    public OpenAccountPresenter2(AdultAgeView view) {
        super(view);
    }

    @Override
    public void loadAreas() {
        accountModel.loadAreas();
    }

    @Override
    public void checkAdultAge(String countryId) {
        accountModel.checkAdultAge(countryId);
    }

    @Override
    public void showAdultAge(AdultAgeBean adultAgeBean) {
        adultAge = adultAgeBean;
        view.showAdultAge(adultAgeBean);
    }

    @Override
    public void onAccountAudited() {
        this.view.onAccountAudited();
    }

    public void initDatePicker(CustomDatePicker.Callback callback, int ageLimit) {
        Date date = TimeUtils.millis2Date(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Moves the calendar back ageLimit years. With ageLimit 18, end is this same day and time
        // 18 years ago, so the latest birthday that can be picked makes the user exactly 18 today.
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) - ageLimit);
        long end = TimeUtils.date2Millis(c.getTime());
        // The start is midnight on 1 January of the year 100 years before end's year; with
        // ageLimit 18 that is 118 years before the current year. The subtraction happens before
        // the string concatenation, so the year goes in as a number.
        long start = DateFormatUtils.str2Long(c.get(Calendar.YEAR) - 100 + "-01" + "-01 00:00:00", false);
        // Each call replaces datePicker with a new picker on the view's activity. The calls after
        // this allow cancelling and turn off precise time, scroll looping and animation.
        datePicker = new com.selvenor.date.CustomDatePicker(view.getBaseActivity(), callback, start, end);
        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
    }

    /**
     * Public, and null until initDatePicker runs.
     */
    public CustomDatePicker datePicker;

    @Override
    public BaseActivity getBaseActivity() {
        return view.getBaseActivity();
    }

    /**
     * @param tv 依赖的view
     * @return true：没有错误不需要做动画  false:有错误需要setError做动画
     */
    public boolean checkText(TextView tv) {
        // Fails with only the error animation and no toast, unlike the checks below. Emptiness is
        // judged by the app's TextUtils, which takes the view itself.
        if (tv == null || TextUtils.isEmpty(tv)) {
            UIUtils.errorAnim(tv.getContext(), tv);
            return false;
        }
        return true;
    }

    public boolean checkCountry(TextView tv) {
        // The text is trimmed first, so whitespace-only input counts as empty and shows the
        // country prompt.
        if (StringUtils.isEmpty(tv.getText().toString().trim())) {
            ToastUtils.showShort(R.string.Open_Real_Country);
            UIUtils.errorAnim(tv.getContext(), tv);
            return false;
        }
        return true;
    }

    public boolean checkCertificate(String name, TextView tv) {
        // Fails when the text view is empty or when StringUtils.isEmpty returns true for name.
        if (TextUtils.isEmpty(tv) || StringUtils.isEmpty(name)) {
            UIUtils.errorAnim(tv.getContext(), tv);
            ToastUtils.showShort(R.string.Open_Real_Certificate_PlaceHolder);
            return false;
        }
        return true;
    }

    /**
     * isName 决定提示姓名还是证件号
     */
    public boolean checkNameOrDocument(boolean isName, TextView view) {
        // The text is trimmed before the empty check, so whitespace-only input fails, shows the
        // chosen prompt and plays the error animation.
        if (view.getText().toString().trim() == null || view.getText().toString().trim().trim().isEmpty()) {
            ToastUtils.showShort(isName ? R.string.Open_Real_Name_PlaceHolder : R.string.Open_Real_DocumentId);
            UIUtils.errorAnim(view.getContext(), view);
            return false;
        }

        return true;
    }

    public boolean checkInput(View view, String strInput) {
        // The string is not trimmed here, so "  " passes while null or "" fails.
        if (StringUtils.isEmpty(strInput)) {
            UIUtils.errorAnim(view.getContext(), view);
            return false;
        }
        return true;
    }

    /**
     * 开户
     */
    public void openAccount(String accountType, String leverage) {
        // Unlike submitAccount, which sends only accountType, this also sends leverage; both go
        // through submitOpenAccount.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountType", accountType);
        params.put("leverage", leverage);

        accountModel.submitOpenAccount(params);
    }

    @Override
    public void submitIdentity(String name, String documentNo, String documentType, String photos, String region, String birthday) {
        // All six fields are put even if null, and ArrayMap accepts null values. photos is sent as
        // a single string.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("name", name);
        params.put("documentNo", documentNo);
        params.put("documentType", documentType);
        params.put("photos", photos);
        params.put("region", region);
        params.put("birthday", birthday);

        accountModel.submitIdentityAudit(params);
    }

    @Override
    public void submitAccount(String accountType) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountType", accountType);

        accountModel.submitOpenAccount(params);
    }

    @Override
    public void showAreas(List<LanguageBean> arrayList) {
        // Model results are passed straight on to the view's showAreaList.
        view.showAreaList(arrayList);
    }

    /**
     * Hint visibility is checked again after every edit: GONE when StringUtils.isEmpty returns true for the
     * text, VISIBLE otherwise. Each call adds another watcher.
     */
    public void bindErrorHint(EditText editText, TextView textHint) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                textHint.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

}
