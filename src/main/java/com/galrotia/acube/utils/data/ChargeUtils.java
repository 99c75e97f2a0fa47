/*
 * Gathers the deposit and withdrawal helpers behind one lazily created ChargeUtils instance. These
 * helpers filter payment options by enum name and amount range, compute withdrawal limits, cache
 * entered payment details, and build the row lists and resource ids that the charge screens and
 * dialogs show. Withdrawal limits read the shared App.sTradeCapital (balance, free margin,
 * creadit) at call time and combine it with the withdraw config min and max; isAmountValid,
 * withdrawHintError and getWithdrawDifference all go through getWithdrawRiskAmount. Entered
 * payment details are stored as JSON through SPUtils: saveOrderEditInfo appends to the list read
 * by getOrderEditInfo, getEditInfo and getCardEditInfo read it back, and clearOrderEditData keeps
 * only the newest 100. The withdraw form builders read the static WithdrawPresenter.withdrawInfo
 * and the region from MyUtils and AreaUtils at the moment they are called.
 */
package com.galrotia.acube.utils.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvenor.button.CountDownButtonHelper;
import com.selvenor.language.AppLanguageUtils;
import com.selvenor.log.NLog;
import com.selvenor.setps.SetpsViewBean;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.ListBean;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.KVBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.PaymentEditInfo;
import com.galrotia.acube.bean.charge.PaymentOrderInfoBean;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.card.CardIssuerBean;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawDetailBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawPageInfoBean;
import com.galrotia.acube.bean.charge.withdraw.WithdrawRiskHintBean;
import com.galrotia.acube.bean.set.DialogInfoBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.ui.dialog.ContentConfirmInfoDialog;
import com.galrotia.acube.ui.dialog.charge.CardConfirmDialog;
import com.galrotia.acube.ui.dialog.charge.PaymentOrderTypeDialog;
import com.galrotia.acube.utils.constant.OptionEnum;
import com.galrotia.acube.utils.constant.WithdrawOptionEnum;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds no per-instance state, so every method works only on its arguments and on shared sources:
 * App.sTradeCapital, AccountManager, WithdrawPresenter.withdrawInfo, the region helpers and
 * SPUtils storage.
 */
public class ChargeUtils {

    /**
     * Shared instance; it stays null until the first getInstance call creates it.
     */
    public static ChargeUtils utils;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test keeps two threads that both saw null from each creating their own instance.
     */
    public static ChargeUtils getInstance() {
        if (utils == null) {
            synchronized (ChargeUtils.class) {
                if (utils == null) {
                    utils = new ChargeUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 按 OptionEnum 过滤入金选项
     */
    public List<OptionsTypeBean> clearWrongData(List<OptionsTypeBean> typeBeans) {
        if (typeBeans == null || typeBeans.size() == 0) {
            return typeBeans;
        }
        List<OptionsTypeBean> typeBeanList = new ArrayList<>();
        for (OptionsTypeBean optionsTypeBean : typeBeans) {
            for (OptionEnum value : OptionEnum.values()) {
                if (value.name().equals(optionsTypeBean.getOpenType()))
                    typeBeanList.add(optionsTypeBean);
            }
        }
        return typeBeanList;
    }

    /**
     * 首冲券金额选择界面数据
     */
    public Collection<? extends AdvertChargeBean.NoviceRechargeBean> getAmountList(OptionsTypeBean optionsTypeBean) {
        try {
            if (optionsTypeBean == null ||
                    optionsTypeBean.getAmountList().getAmount() == null ||
                    optionsTypeBean.getAmountList().getAmount().size() == 0
                    || optionsTypeBean.getAmountList().getAmountInUSD() == null ||
                    optionsTypeBean.getAmountList().getAmountInUSD().size() == 0) {
                return new ArrayList<>();
            }
            List<AdvertChargeBean.NoviceRechargeBean> bonusBeanList = new ArrayList<>();
            for (int i = 0; i < optionsTypeBean.getAmountList().getAmount().size(); i++) {
                BigDecimal rechargeNum = optionsTypeBean.getAmountList().getAmount().get(i);
                BigDecimal rechargeNumDollars = optionsTypeBean.getAmountList().getAmountInUSD().get(i);
                AdvertChargeBean.NoviceRechargeBean noviceRechargeBean = new AdvertChargeBean.NoviceRechargeBean(rechargeNum, rechargeNumDollars);
                bonusBeanList.add(noviceRechargeBean);
            }
            return bonusBeanList;
        } catch (Exception e) {
            NLog.e(e);
            return new ArrayList<>();
        }
    }

    /**
     * 能否提款
     */
    public boolean withdrawAble(BigDecimal value, WithdrawPageInfoBean withdrawPageInfoBean) {
        BigDecimal minBalance = withdrawDeductBonus(value, withdrawPageInfoBean);
        BigDecimal freeMargin = App.sTradeCapital.getFreeMargin().subtract(value);
        if (freeMargin.compareTo(minBalance) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * 额外风控提款
     *
     * @param withdrawAmount       提款金额
     * @param withdrawPageInfoBean 提款数据
     */
    public BigDecimal withdrawDeductBonus(BigDecimal withdrawAmount, WithdrawPageInfoBean withdrawPageInfoBean) {
        double minBalance = Math.min(withdrawPageInfoBean.getRiskAmount().doubleValue(),
                withdrawPageInfoBean.getBonusLossFactor().multiply(withdrawAmount).doubleValue()
        );
        return BigDecimal.valueOf(minBalance);
    }

    /**
     * 设置选中状态
     */
    public void setSelectStatus(List<? extends ChargeBean> infoBeanList, int checkIndex) {
        for (int i = 0; i < infoBeanList.size(); i++) {
            if (i == checkIndex) {
                infoBeanList.get(i).setCheck(true);
            } else {
                infoBeanList.get(i).setCheck(false);
            }
        }
    }

    /**
     * Copies bank names into an array in list order, so a picker position maps straight back to
     * the same index in bankNameBeans.
     */
    public String[] getBankNameStrs(List<BankNameBean> bankNameBeans) {
        String[] bankNames = new String[bankNameBeans.size()];
        for (int i = 0; i < bankNameBeans.size(); i++) {
            bankNames[i] = bankNameBeans.get(i).getBankName();
        }
        return bankNames;
    }

    /**
     * Same index-preserving copy as getBankNameStrs, taking getValue from each card issuer.
     */
    public String[] getCardTypeStrs(List<CardIssuerBean> cardIssuerBeans) {
        String[] cardTypes = new String[cardIssuerBeans.size()];
        for (int i = 0; i < cardIssuerBeans.size(); i++) {
            cardTypes[i] = cardIssuerBeans.get(i).getValue();
        }
        return cardTypes;
    }

    /**
     * Maps an account type code to its description. An empty code gives "". A null or empty lookup
     * list gives the raw code back. A list with no matching entry gives "". Matching is exact and
     * case-sensitive, and the first match wins.
     */
    public String getAccountTypeDes(String accountType, List<BankAccountTypeBean> bankAccountTypes) {
        if (StringUtils.isEmpty(accountType)) {
            return "";
        }
        if (bankAccountTypes == null || bankAccountTypes.size() == 0) {
            return accountType;
        }
        for (int i = 0; i < bankAccountTypes.size(); i++) {
            if (accountType.equals(bankAccountTypes.get(i).getAccountType())) {
                return bankAccountTypes.get(i).getAccountTypeDesc();
            }
        }
        return "";
    }

    /**
     * 出金差值
     */
    public BigDecimal getWithdrawDifference(BigDecimal amountDeductBonus) {
        if (amountDeductBonus == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal maxAmount = getWithdrawAmountMax();
        BigDecimal riskAmount = getWithdrawRiskAmount(amountDeductBonus);
        return maxAmount.subtract(riskAmount);
    }

    /**
     * 获得出金风控提示
     */
    public WithdrawRiskHintBean getWithdrawRiskInfo() {
        try {
            JSONObject jsonData = JSON.parseObject(AccountManager.getInstance().getConfigOld().getWithdrawLimitText());
            String language = AppLanguageUtils.getLanguage();
            JSONObject targetLanguageJson = jsonData.getJSONObject(language);
            if (targetLanguageJson == null) {
                targetLanguageJson = jsonData.getJSONObject("en");
            }
            return JSON.toJavaObject(targetLanguageJson, WithdrawRiskHintBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new WithdrawRiskHintBean();
        }
    }


    /**
     * 获取出金风控金额最小值
     */
    public BigDecimal getWithdrawRiskAmount() {
        try {
            BigDecimal minBalance = App.sTradeCapital.getBalance();
            BigDecimal freeMargin = App.sTradeCapital.getFreeMargin().subtract(App.sTradeCapital.getCreadit());
            // On a tie either side is the same value, so taking freeMargin changes nothing.
            minBalance = minBalance.compareTo(freeMargin) >= 0 ? freeMargin : minBalance;
            minBalance = minBalance.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : minBalance;
            return minBalance.setScale(2, RoundingMode.HALF_UP);
        } catch (Exception e) {
            NLog.e(e);
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
    }


    /**
     * Returns the view's trimmed text. Whitespace-only text becomes "", and both branches yield
     * that same trimmed string. The view must not be null.
     */
    public String stringIsEmpty(TextView paymentName) {
        return StringUtils.isEmpty(paymentName.getText().toString().trim()) ? "" : paymentName.getText().toString().trim();
    }

    /**
     * 存入订单信息
     */
    public void saveOrderEditInfo(ChargeInfoBean depositInfo, EditText paymentName, EditText paymentBank, EditText paymentNumber, TextView paymentTime, String photoUrl) {
        PaymentEditInfo info = new PaymentEditInfo();
        info.setName(stringIsEmpty(paymentName));
        info.setAmount(stringIsEmpty(paymentBank));
        info.setCardNo(stringIsEmpty(paymentNumber));
        info.setOrderNo(depositInfo.getRemittanceNo());
        info.setTime(paymentTime.getText().toString().trim());
        info.setPhoto(photoUrl);
        // The list read back is extended in place and written again in full, so earlier saved
        // orders are kept.
        List<PaymentEditInfo> infoList = getOrderEditInfo();
        infoList.add(info);

        String toJSONString = JSON.toJSON(infoList).toString();

        SPUtils.getInstance().put("Payment_Edit_Info", toJSONString);

        toJSONString = JSON.toJSON(info).toString();
        // Overwritten on every save, so getCardEditInfo always sees only the latest entry.
        SPUtils.getInstance().put("Payment_Edit_Card_Info", toJSONString);
    }

    /**
     * Reads the stored JSON array of PaymentEditInfo. A missing key gives an empty string from
     * SPUtils and an empty list. A parse failure returns null instead of a list, so callers must
     * handle null as well as empty.
     */
    public List<PaymentEditInfo> getOrderEditInfo() {
        List<PaymentEditInfo> infoList = new ArrayList<>();
        try {
            String toJSONString = SPUtils.getInstance().getString("Payment_Edit_Info");
            if (!toJSONString.isEmpty()) {
                infoList = JSON.parseArray(toJSONString, PaymentEditInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
            return null;
        }
        return infoList;
    }

    /**
     * Returns the first stored entry whose order number equals the deposit's remittance number, or
     * null when none matches. A null list from getOrderEditInfo or a null stored order number
     * throws inside the try and also ends in null.
     */
    public PaymentEditInfo getEditInfo(ChargeInfoBean depositInfo) {
        try {
            List<PaymentEditInfo> infoList = getOrderEditInfo();
            for (PaymentEditInfo editInfo : infoList) {
                if (editInfo.getOrderNo().equals(depositInfo.getRemittanceNo())) {
                    return editInfo;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the last single entry written by saveOrderEditInfo. When nothing is stored it
     * returns a fresh empty PaymentEditInfo, and on a parse failure it returns null.
     */
    public PaymentEditInfo getCardEditInfo() {
        PaymentEditInfo info = new PaymentEditInfo();
        try {
            String toJSONString = SPUtils.getInstance().getString("Payment_Edit_Card_Info");
            if (!toJSONString.isEmpty()) {
                info = JSON.parseObject(toJSONString, PaymentEditInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
            return null;
        }
        return info;
    }

    /**
     * Saves append to the end of the list, so dropping the front keeps the newest 100. Example:
     * 130 stored entries lose the first 30. Clearing the subList view removes those items from the
     * backing list before it is written back. A null or short list is left untouched.
     */
    public void clearOrderEditData() {
        List<PaymentEditInfo> infoList = getOrderEditInfo();
        if (infoList != null && infoList.size() > 100) {
            infoList.subList(0, infoList.size() - 100).clear();
            SPUtils.getInstance().put("Payment_Edit_Info", JSON.toJSON(infoList).toString());
        }
    }

    /**
     * Values above 120 are divided by 1440 and rounded up, e.g. 3000 gives 2.08, which rounds up
     * to 3, so the result is "3" plus the working-days text. A null value or one of 120 or less
     * gives "2" plus the hours text. stripTrailingZeros with toPlainString prints 10 as "10"
     * instead of an exponent form.
     */
    public String getOrderVerifyTime(Context context, BigDecimal orderVerifyTimeSecond) {
        if (orderVerifyTimeSecond != null && orderVerifyTimeSecond.compareTo(BigDecimal.valueOf(60 * 2)) > 0) {
            BigDecimal day = orderVerifyTimeSecond.divide(BigDecimal.valueOf(60 * 24), 0, RoundingMode.UP);
            return day.setScale(0, RoundingMode.UP).stripTrailingZeros().toPlainString() + context.getString(R.string.WorkingDays);
        } else {
            return "2" + context.getString(R.string.Hours);
        }
    }

    /**
     * 获得订单剩余时间
     */
    public CountDownButtonHelper getOrderTime(TextView timeView, long orderExpireMillisecond) {
        // The third argument, 1, is passed as is. The finish listener does nothing, so the
        // countdown only updates the view. The helper is returned so the caller can keep it and
        // stop it later.
        CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(timeView, orderExpireMillisecond, 1);
        countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
            }
        });
        countDownButtonHelper.startView();
        return countDownButtonHelper;
    }

    /**
     * Same countdown, but formatted as "HH:mm:ss" and calling the caller's listener when it
     * finishes.
     */
    public CountDownButtonHelper getOrderTime(TextView timeView, long orderExpireMillisecond, CountDownButtonHelper.OnFinishListener onFinish) {
        CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(timeView, orderExpireMillisecond, 1, "HH:mm:ss");
        countDownButtonHelper.setOnFinishListener(onFinish);
        countDownButtonHelper.startView();
        return countDownButtonHelper;
    }

    /**
     * The dialog reads the order type and order number from these two bundle keys. All three
     * dialog helpers use the ChargeUtils class name as the fragment tag.
     */
    public void showOrderStatusDialog(FragmentManager manager, int type, String orderNo) {
        PaymentOrderTypeDialog remittanceInfoDialog = new PaymentOrderTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("key_payment_order_type", type);
        bundle.putString("orderNo", orderNo);
        remittanceInfoDialog.setArguments(bundle);
        remittanceInfoDialog.show(manager, this.getClass().getName());
    }

    /**
     * putSerializable requires a Serializable argument, so CardConfirmDialogBean must stay
     * serializable for this to compile.
     */
    public void showCardConfirmDialog(CardConfirmDialogBean bean, FragmentManager manager) {
        CardConfirmDialog cardConfirmDialog = new CardConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_payment_order_amount", bean);
        cardConfirmDialog.setArguments(bundle);
        cardConfirmDialog.show(manager, this.getClass().getName());
    }

    /**
     * 显示确认内容对话框
     */
    public void showConfirmContentDialog(int type, int level, int content, int listDataIndex, FragmentManager supportFragmentManager) {
        ContentConfirmInfoDialog dialog = new ContentConfirmInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContentConfirmInfoDialog.INFO_KEY, new DialogInfoBean(type, level, content, listDataIndex));
        dialog.setArguments(bundle);
        dialog.show(supportFragmentManager, this.getClass().getName());
    }

    /**
     * 获取当前选择的数据
     */
    public List<WithdrawItemBean> initBasicData(Context context, int userType) {
        List<WithdrawItemBean> regionBeanList = new ArrayList<>();
        if (userType == 2 && WithdrawPresenter.withdrawInfo != null) {
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDType), AccountManager.getInstance().getUser().getDocumentType(), "", 7, 100));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDNumber), AccountManager.getInstance().getUser().getDocumentNo(), "", 7, 101));
            // Unlike the branch rows below, the CPF row depends only on AreaUtils.isBR and not on
            // MyUtils having a region code.
            if (AreaUtils.getInstance().isBR()) {
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_CPF), WithdrawPresenter.withdrawInfo.getCpf(), "", 2, 110));
            }
            if (!isCurrentRegion("IN")) {
                // The issue date and expire date share one row as value and extra value. The row
                // is skipped when the current region is "IN".
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDIssureDate), WithdrawPresenter.withdrawInfo.getIssueDate(), WithdrawPresenter.withdrawInfo.getExpireDate(), 6, 102));
            }
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Card_FirstName), WithdrawPresenter.withdrawInfo.getFirstname(), WithdrawPresenter.withdrawInfo.getLastname(), 3, 103));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_MiddleName) + context.getString(R.string.WithDraw_Auth_Basic_MiddleName_Optional), WithdrawPresenter.withdrawInfo.getMiddlename(), context.getString(R.string.WithDraw_Auth_Basic_FirstNameTip), 10, 104));
            regionBeanList.add(new WithdrawItemBean("", context.getString(R.string.Withdraw_Auth_Basic_User_Tip), "", 11, 99));
            // The extra value joins bank id and location id with a comma, e.g. bank 12 and
            // location 3 give "12,3".
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_BankName), WithdrawPresenter.withdrawInfo.getCardBank(), WithdrawPresenter.withdrawInfo.getBankId() + "," + WithdrawPresenter.withdrawInfo.getLocationId(), 1, 105));
            // Branch-related rows are added only when MyUtils has a non-empty region code, so the
            // isBR and isAU checks in this block also depend on that code being set.
            if (MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode())) {
                if (MyUtils.getInstance().getRegion().getCode().equals("JP")) {
                    regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_BranchName), WithdrawPresenter.withdrawInfo.getBranchName(), context.getString(R.string.WithDraw_Auth_Basic_BranchTip), 10, 106));
                }
                if (AreaUtils.getInstance().isBR())
                    regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_BranchCode), WithdrawPresenter.withdrawInfo.getBranchCode(), "", 2, 106));
                if (AreaUtils.getInstance().isAU())
                    regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_BSBCode), WithdrawPresenter.withdrawInfo.getBranchCode(), "", 2, 106));
                if (MyUtils.getInstance().getRegion().getCode().equals("IN") || AreaUtils.getInstance().isEuropeOrEngland()) {
                    // Europe or England gets the SWIFT label; the only other way into this block
                    // is region "IN", which gets the IFSC label.
                    int nameId = AreaUtils.getInstance().isEurope() || AreaUtils.getInstance().isEngland() ?
                            R.string.WithDraw_SWIFT_Code :
                            R.string.WithDraw_Auth_Basic_IFSCCode;
                    regionBeanList.add(new WithdrawItemBean(context.getString(nameId), WithdrawPresenter.withdrawInfo.getBranchCode(), "", 2, 107));
                }
            }
            // bankId holds a label resource, not a bank id. Europe or England is tested first and
            // gets IBAN, then AR gets CBU, and every other region gets the plain account-number
            // label.
            int bankId = AreaUtils.getInstance().isEuropeOrEngland() ?
                    R.string.WithDraw_IBAN : AreaUtils.getInstance().isAR() ? R.string.Withdraw_Auth_CBU : R.string.WithDraw_Auth_Basic_BankAccountNo;

            regionBeanList.add(new WithdrawItemBean(context.getString(bankId), WithdrawPresenter.withdrawInfo.getCardNumber(), "", 2, 108));
            if (AreaUtils.getInstance().isBR() || AreaUtils.getInstance().isAR())
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdrawal_Bank_Account_Type_Title), WithdrawPresenter.withdrawInfo.getAccountType(), "", 1, 111));
            // The stored phone has the form area-dash-number, split at the first '-': "44-12345"
            // gives areaCode "+44" and phone "12345". The string must contain a '-' and be
            // non-null, or substring or indexOf throws.
            String areaCode = "+" + WithdrawPresenter.withdrawInfo.getPhone().substring(0, WithdrawPresenter.withdrawInfo.getPhone().indexOf("-"));
            String phone = WithdrawPresenter.withdrawInfo.getPhone().substring(WithdrawPresenter.withdrawInfo.getPhone().indexOf("-") + 1);
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Input_Phone_Title), phone, areaCode, 4, 109));
        } else {
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDType), AccountManager.getInstance().getUser().getDocumentType(), "", 7, 100));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDNumber), AccountManager.getInstance().getUser().getDocumentNo(), "", 7, 101));
            if (AreaUtils.getInstance().isBR())
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_CPF), "", "", 2, 110));
            if (!isCurrentRegion("IN")) {
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDIssureDate), "", "", 6, 102));
            }
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Card_FirstName), "", "", 3, 103));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_MiddleName) + context.getString(R.string.WithDraw_Auth_Basic_MiddleName_Optional), "", context.getString(R.string.WithDraw_Auth_Basic_FirstNameTip), 10, 104));
            regionBeanList.add(new WithdrawItemBean("", context.getString(R.string.Withdraw_Auth_Basic_User_Tip), "", 11, 99));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_BankName), "", "", 1, 105));
            if (MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode())) {
                if (MyUtils.getInstance().getRegion().getCode().equals("JP")) {
                    regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_BranchName), "", context.getString(R.string.WithDraw_Auth_Basic_BranchTip), 10, 106));
                }
                if (AreaUtils.getInstance().isBR())
                    regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_BranchCode), "", "", 2, 106));
                if (AreaUtils.getInstance().isAU())
                    regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_BSBCode), "", "", 2, 106));
                if (MyUtils.getInstance().getRegion().getCode().equals("IN") || AreaUtils.getInstance().isEuropeOrEngland()) {
                    int nameId = AreaUtils.getInstance().isEurope() || AreaUtils.getInstance().isEngland() ? R.string.WithDraw_SWIFT_Code : R.string.WithDraw_Auth_Basic_IFSCCode;
                    regionBeanList.add(new WithdrawItemBean(context.getString(nameId), "", "", 2, 107));
                }
            }
            int bankId = AreaUtils.getInstance().isEuropeOrEngland() ?
                    R.string.WithDraw_IBAN :
                    AreaUtils.getInstance().isAR() ? R.string.Withdraw_Auth_CBU :
                            R.string.WithDraw_Auth_Basic_BankAccountNo;
            regionBeanList.add(new WithdrawItemBean(context.getString(bankId), "", "", 2, 108));
            if (AreaUtils.getInstance().isBR() || AreaUtils.getInstance().isAR())
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdrawal_Bank_Account_Type_Title), "", "", 1, 111));
            // The blank form takes its phone prefix from LoginUtils instead of a stored phone.
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Input_Phone_Title), "", LoginUtils.getInstance().getAreaCode(), 4, 109));
        }


        return regionBeanList;
    }

    /**
     * 获取当前选择的数据
     */
    public List<WithdrawItemBean> initBasicInfoData(Context context, WithdrawInfoBean withdrawInfo) {
        List<WithdrawItemBean> regionBeanList = new ArrayList<>();
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDType), AccountManager.getInstance().getUser().getDocumentType(), "", 8));
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDNumber), AccountManager.getInstance().getUser().getDocumentNo(), "", 8));
        if (AreaUtils.getInstance().isBR())
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_CPF), WithdrawPresenter.withdrawInfo.getCpf(), "", 8));
        // Here issue and expire dates are two separate rows, not one paired row as in the editable
        // form. Region "IN" shows neither.
        if (!isCurrentRegion("IN")) {
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDIssureDate), withdrawInfo.getIssueDate(), "", 8));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IDExpireDate), withdrawInfo.getExpireDate(), "", 8));
        }
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Card_FirstName), withdrawInfo.getFirstname(), withdrawInfo.getLastname(), 9));
        // Middle name, JP branch name and the IN/Europe branch code only get a row when StringUtils.isEmpty
        // rejects their value.
        if (!StringUtils.isEmpty(withdrawInfo.getMiddlename()))
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_MiddleName), withdrawInfo.getMiddlename(), "", 8));
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_BankName), withdrawInfo.getCardBank(), "", 8));
        if (MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode())) {
            // The emptiness test reads the argument's branch name, while the shown value comes
            // from WithdrawPresenter.withdrawInfo.
            if (MyUtils.getInstance().getRegion().getCode().equals("JP") && !StringUtils.isEmpty(withdrawInfo.getBranchName())) {
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_BranchName), WithdrawPresenter.withdrawInfo.getBranchName(), context.getString(R.string.WithDraw_Auth_Basic_BranchTip), 8));
            }
            if (AreaUtils.getInstance().isBR())
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_BranchCode), WithdrawPresenter.withdrawInfo.getBranchCode(), "", 8));
            if (AreaUtils.getInstance().isAU())
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_BSBCode), WithdrawPresenter.withdrawInfo.getBranchCode(), "", 8));
            if ((MyUtils.getInstance().getRegion().getCode().equals("IN") || AreaUtils.getInstance().isEuropeOrEngland()) && !StringUtils.isEmpty(withdrawInfo.getBranchCode())) {
                int nameId = AreaUtils.getInstance().isEurope() || AreaUtils.getInstance().isEngland() ? R.string.WithDraw_SWIFT_Code : R.string.WithDraw_Auth_Basic_IFSCCode;
                regionBeanList.add(new WithdrawItemBean(context.getString(nameId), WithdrawPresenter.withdrawInfo.getBranchCode(), "", 8));
            }
        }
        int bankId = AreaUtils.getInstance().isEuropeOrEngland() ?
                R.string.WithDraw_IBAN :
                AreaUtils.getInstance().isAR() ? R.string.Withdraw_Auth_CBU :
                        R.string.WithDraw_Auth_Basic_BankAccountNo;
        regionBeanList.add(new WithdrawItemBean(context.getString(bankId), withdrawInfo.getCardNumber(), "", 8));
        if (AreaUtils.getInstance().isBR() || AreaUtils.getInstance().isAR())
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdrawal_Bank_Account_Type_Title), WithdrawPresenter.withdrawInfo.getAccountType(), "", 8, 111));
        // The phone is shown as stored, without splitting off the area code.
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Input_Phone_Title), withdrawInfo.getPhone(), "", 8));
        return regionBeanList;
    }

    /**
     * 当前选择的地区
     */
    public boolean isCurrentRegion(String rigionCode) {
        if (MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode())) {
            if (MyUtils.getInstance().getRegion().getCode().equals(rigionCode)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 获取当前选择的数据
     */
    public List<WithdrawItemBean> initOtherData(Context context, int userType) {
        List<WithdrawItemBean> regionBeanList = new ArrayList<>();
        if (userType == 2 && WithdrawPresenter.withdrawInfo != null) {
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Email), WithdrawPresenter.withdrawInfo.getEmail(), "", 2, 201));
            if (AreaUtils.getInstance().isAU())
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_State), WithdrawPresenter.withdrawInfo.getState(), "", 2, 206));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_LivingCity), WithdrawPresenter.withdrawInfo.getCity(), context.getString(R.string.WithDraw_Auth_Basic_CityTip), 10, 202));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_ContractAddress), WithdrawPresenter.withdrawInfo.getAddress(), context.getString(R.string.WithDraw_Auth_Basic_AddressTip), 10, 203));
            if (AreaUtils.getInstance().isAU())
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_Postcode), WithdrawPresenter.withdrawInfo.getPostcode(), "", 2, 207));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_BirthDay), WithdrawPresenter.withdrawInfo.getBirthdayDate(), "", 1, 204));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_Gender), WithdrawPresenter.withdrawInfo.getGender(), "", 5, 205));
        } else {
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Email), "", "", 2, 201));
            if (AreaUtils.getInstance().isAU())
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_State), "", "", 2, 206));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_LivingCity), "", context.getString(R.string.WithDraw_Auth_Basic_CityTip), 10, 202));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_ContractAddress), "", context.getString(R.string.WithDraw_Auth_Basic_AddressTip), 10, 203));
            if (AreaUtils.getInstance().isAU())
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_Postcode), "", "", 2, 207));
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_BirthDay), "", "", 1, 204));
            // The blank form defaults gender to "MALE", the value getGenderDes checks for.
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_Gender), "MALE", "", 5, 205));
        }

        return regionBeanList;
    }

    /**
     * 获取当前选择的数据
     */
    public List<WithdrawItemBean> initOtherInfoData(Context context, WithdrawInfoBean withdrawInfo) {
        List<WithdrawItemBean> regionBeanList = new ArrayList<>();
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Email), withdrawInfo.getEmail(), "", 8));
        if (AreaUtils.getInstance().isAU())
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_State), withdrawInfo.getState(), "", 8));
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_LivingCity), withdrawInfo.getCity(), "", 8));
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_ContractAddress), withdrawInfo.getAddress(), "", 8));
        if (AreaUtils.getInstance().isAU())
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdraw_Auth_Postcode), withdrawInfo.getPostcode(), "", 8));
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_BirthDay), withdrawInfo.getBirthdayDate(), "", 8));
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Other_Gender), getGenderDes(context, withdrawInfo.getGender()), "", 8));
        return regionBeanList;

    }

    /**
     * Only "MALE" maps to the male label; any other value, including "", gets the female label. A
     * null gender throws NullPointerException.
     */
    private String getGenderDes(Context context, String gender) {
        if (gender.equals("MALE")) {
            return context.getString(R.string.WithDraw_Auth_Other_Gender_Meal);
        } else {
            return context.getString(R.string.WithDraw_Auth_Other_Gender_Femal);
        }
    }

    /**
     * 获取当前选择的数据
     */
    public List<WithdrawItemBean> initWithdrawCardData(Context context, WithdrawInfoBean withdrawInfo) {
        List<WithdrawItemBean> regionBeanList = new ArrayList<>();
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Open_Data_RealName), withdrawInfo.getName(), "", 8));
        if (MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode())) {
            if (MyUtils.getInstance().getRegion().getCode().equals("JP")) {
                if (!StringUtils.isEmpty(withdrawInfo.getNameInKatakana())) {
                    regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdrawal_Zota_Katakana), withdrawInfo.getNameInKatakana(), context.getString(R.string.Withdrawal_Zota_Katakana_Placeholder), 8));
                }
                if (!StringUtils.isEmpty(withdrawInfo.getBankAccountType())) {
                    regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Withdrawal_Bank_Account_Type_Title), withdrawInfo.getBankAccountType(), context.getString(R.string.WithDraw_Auth_Basic_BranchTip), 8));
                }

            }

        }
        regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_BankName), withdrawInfo.getBankName(), "", 8));
        if (MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode())) {
            if (MyUtils.getInstance().getRegion().getCode().equals("JP") && !StringUtils.isEmpty(withdrawInfo.getBankBranch())) {
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_BranchName), withdrawInfo.getBankBranch(), context.getString(R.string.WithDraw_Auth_Basic_BranchTip), 8));
            }
            if (MyUtils.getInstance().getRegion().getCode().equals("IN") && !StringUtils.isEmpty(withdrawInfo.getBankRoutingNumber())) {
                regionBeanList.add(new WithdrawItemBean(context.getString(R.string.WithDraw_Auth_Basic_IFSCCode), withdrawInfo.getBankRoutingNumber(), "", 8));
            }
        }
        if (!StringUtils.isEmpty(withdrawInfo.getCardNumber())) {
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.Card_CardNumber), withdrawInfo.getCardNumber(), "", 8));
        }
        if (!StringUtils.isEmpty(withdrawInfo.getBankAccountNumber())) {
            regionBeanList.add(new WithdrawItemBean(context.getString(R.string.MT5_AccountNumber), withdrawInfo.getBankAccountNumber(), "", 8));
        }
        return regionBeanList;

    }

    /**
     * 判断提款金额是否可用
     */
    public boolean isAmountValid(String s, BigDecimal amountDeductBonus) {
        try {
            BigDecimal money = new BigDecimal(s);
            BigDecimal minAmount = AccountManager.getInstance().getWithdrawConfig().getMin();
            BigDecimal maxAmount = AccountManager.getInstance().getWithdrawConfig().getMax();
            BigDecimal riskAmount = getWithdrawRiskAmount(amountDeductBonus);
            if (money.compareTo(minAmount) >= 0 && money.compareTo(maxAmount) <= 0 && money.compareTo(riskAmount) <= 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 提款提示
     */
    public String withdrawHintError(Context context, String s, BigDecimal amountDeductBonus) {
        String errorMsg = "";
        BigDecimal money = new BigDecimal(s);
        BigDecimal minAmount = AccountManager.getInstance().getWithdrawConfig().getMin();
        BigDecimal maxAmount = AccountManager.getInstance().getWithdrawConfig().getMax();
        BigDecimal riskAmount = getWithdrawRiskAmount(amountDeductBonus);
        if (money.compareTo(minAmount) >= 0 && money.compareTo(maxAmount) <= 0) {
            if (money.compareTo(riskAmount) > 0) {
                errorMsg = context.getString(R.string.WithDraw_Amout_MaxLimtErrorMsg);
            }
        } else {
            errorMsg = context.getString(R.string.WithDraw_LimitTip);
        }
        return errorMsg;
    }

    /**
     * 获取出金风控金额最大值
     */
    public BigDecimal getWithdrawAmountMax() {
        BigDecimal minBalance = App.sTradeCapital.getBalance();
        BigDecimal freeMargin = App.sTradeCapital.getFreeMargin().subtract(App.sTradeCapital.getCreadit());
        minBalance = minBalance.compareTo(freeMargin) >= 0 ? freeMargin : minBalance;
        minBalance = minBalance.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : minBalance;
        return minBalance.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 获取扣除后的出金风控金额
     */
    public BigDecimal getWithdrawRiskAmount(BigDecimal amountDeductBonus) {
        try {
            if (amountDeductBonus == null) {
                return BigDecimal.ZERO;
            }
            BigDecimal minBalance = App.sTradeCapital.getBalance().subtract(amountDeductBonus);
            BigDecimal freeMargin = App.sTradeCapital.getFreeMargin().subtract(App.sTradeCapital.getCreadit()).subtract(amountDeductBonus);
            minBalance = minBalance.compareTo(freeMargin) >= 0 ? freeMargin : minBalance;
            return minBalance.compareTo(BigDecimal.ZERO) > 0 ? minBalance.setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        } catch (Exception e) {
            NLog.e(e);
            return BigDecimal.ZERO;
        }
    }

    /**
     * 根据转入金额筛选USDT选项
     */
    public List<OptionsTypeBean> getUSDTOptionList(String value, List<OptionsTypeBean> optionsTypeBeans) {
        BigDecimal money = new BigDecimal(value);
        List<OptionsTypeBean> typeBeanList = new ArrayList<>();
        for (OptionsTypeBean bean : optionsTypeBeans) {
            if (money.compareTo(bean.getLimitMinMoney()) >= 0 && money.compareTo(bean.getLimitMaxMoney()) <= 0) {
                typeBeanList.add(bean);
            }
        }
        return typeBeanList;
    }

    /**
     * 获取不可用的USDT列表
     */
    public List<OptionsTypeBean> getUSDTOptionNotList(String value, List<OptionsTypeBean> optionsTypeBeans) {
        // Exact complement of getUSDTOptionList for the same inputs: each option lands in one list
        // or the other, in input order.
        BigDecimal money = new BigDecimal(value);
        List<OptionsTypeBean> typeBeanList = new ArrayList<>();
        for (OptionsTypeBean bean : optionsTypeBeans) {
            if (money.compareTo(bean.getLimitMinMoney()) >= 0 && money.compareTo(bean.getLimitMaxMoney()) <= 0) {
                continue;
            }
            typeBeanList.add(bean);
        }
        return typeBeanList;
    }

    /**
     * 出金选项的过滤
     */
    public List<OptionsTypeBean> getWithdrawOptionData(List<OptionsTypeBean> optionsTypeBeans) {
        if (optionsTypeBeans == null || optionsTypeBeans.size() == 0) {
            return optionsTypeBeans;
        }
        List<OptionsTypeBean> typeBeanList = new ArrayList<>();
        for (OptionsTypeBean optionsTypeBean : optionsTypeBeans) {
            for (WithdrawOptionEnum value : WithdrawOptionEnum.values()) {
                if (value.name().equals(optionsTypeBean.getType()))
                    typeBeanList.add(optionsTypeBean);
            }
        }
        return typeBeanList;
    }

    /**
     * 入款状态提示，高亮所有匹配的状态文字（不区分大小写）
     */
    public SpannableString getOrderStatusHint(Context context, String status, String highLightStatus) {
        SpannableString s = new SpannableString(status);
        int start = status.toUpperCase().indexOf(highLightStatus.toUpperCase());
        while (start >= 0) {
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_red_fail)), start, start + highLightStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = status.toUpperCase().indexOf(highLightStatus.toUpperCase(), start + 1);
        }
        return s;
    }

    /**
     * Adds "%" unless the rate already ends with it: "1.5" gives label(1.5%) and "2%" gives
     * label(2%). An empty rate gives label(%), and a null one is concatenated as "null%".
     */
    public String getOrderFeeRateTitle(Context context, String feeStrRate) {
        if (StringUtils.isEmpty(feeStrRate) || !feeStrRate.endsWith("%")) {
            return context.getString(R.string.Remit_Fee) + "(" + feeStrRate + "%" + ")";
        } else {
            return context.getString(R.string.Remit_Fee) + "(" + feeStrRate + ")";

        }

    }

    /**
     * Same percent rule without the label: "1.5" becomes "1.5%", and "2%" is returned unchanged.
     */
    public String getOrderFeeRateTitleItem(Context context, String feeStrRate) {
        if (StringUtils.isEmpty(feeStrRate) || !feeStrRate.endsWith("%")) {
            return feeStrRate + "%";
        } else {
            return feeStrRate;
        }

    }

    /**
     * Withdraw variant of the same rule, separated by spaces and suffixed "($)": "1.5" gives
     * "label 1.5% ($)".
     */
    public String getOrderFeeRateTitleWithDraw(Context context, String feeStrRate) {
        if (StringUtils.isEmpty(feeStrRate) || !feeStrRate.endsWith("%")) {
            return context.getString(R.string.Remit_Fee) + " " + feeStrRate + "% ($)";
        } else {
            return context.getString(R.string.Remit_Fee) + " " + feeStrRate + " ($)";
        }

    }

    /**
     * 提款记录状态
     */
    public String getWithdrawHistoryStatus(Context context, String status) {
        switch (status) {
            case "SUCCESS":
                return context.getString(R.string.WithDraw_Step_Success);
            case "FAIL":
            case "CANCEL":
                return context.getString(R.string.WithDraw_Step_Faile);
            case "REFUNDED":
                return context.getString(R.string.Record_Status_REFUNDED);
            case "TIMEOUT":
                return context.getString(R.string.Record_Status_TIMEOUT);
        }
        return context.getString(R.string.Recharge_History_StatusReview);
    }

    /**
     * 出金记录状态颜色
     */
    public int getWithdrawHistoryStatusColor(String status) {
        switch (status) {
            case "SUCCESS":
            case "PROCESSING":
                return R.color.color_green;
            case "FAIL":
            case "CANCEL":
            case "REFUNDED":
            case "TIMEOUT":
                return R.color.color_red_fail;
        }
        return R.color.black_AAA;
    }

    /**
     * 处理步骤条
     */
    @SuppressLint("StringFormatInvalid")
    public List<SetpsViewBean> initAuditStatus(Context context, PaymentOrderInfoBean status) {
        int currentStatus = status.getOrderStatusCode();
        List<SetpsViewBean> setpsViewBeans = new ArrayList<>();
        setpsViewBeans.add(new SetpsViewBean(context.getString(R.string.Audit_Step_Submited), "", currentStatus));
        if (currentStatus == 0) {
            setpsViewBeans.add(new SetpsViewBean(context.getString(getAuditSet2(currentStatus)), context.getString(R.string.Audit_Step_DealingTips, status.getOrderTimeTitle(context)), currentStatus));
        } else {
            setpsViewBeans.add(new SetpsViewBean(context.getString(getAuditSet2(currentStatus)), "", currentStatus));
        }

        setpsViewBeans.add(new SetpsViewBean(context.getString(getAuditSet3(currentStatus)), "", currentStatus));
        return setpsViewBeans;
    }

    /**
     * 出金处理步骤条
     */
    @SuppressLint("StringFormatInvalid")
    public List<SetpsViewBean> initWithdrawAuditStatus(Context context, WithdrawDetailBean status) {
        int currentStatus = status.getOrderStatusCode();
        List<SetpsViewBean> setpsViewBeans = new ArrayList<>();
        setpsViewBeans.add(new SetpsViewBean(context.getString(R.string.WithDraw_Audit_Step_Init), "", currentStatus));
        int step = R.string.Withdrawal_History_Paying;
        if (currentStatus == 1 || currentStatus == 3) {
            step = R.string.Withdrawal_History_refunding;
        } else if (status.getStatus().equals("PROCESSING")) {
            step = R.string.Withdrawal_History_Paying;
        } else {
            step = R.string.Recharge_History_StatusReview;
        }
        setpsViewBeans.add(new SetpsViewBean(context.getString(step), context.getString(R.string.Audit_Step_DealingTips, "1-3" + context.getString(R.string.WorkingDays)), currentStatus));
        step = R.string.Recharge_History_StatusRefunded;
        if (currentStatus == 0) {
            step = R.string.WithDraw_Step_AuditComplete;
        } else if (currentStatus == 2) {
            step = R.string.WithDraw_Step_Success;
        } else if (currentStatus == 1) {
            step = R.string.WithDraw_Step_Faile;
        }
        setpsViewBeans.add(new SetpsViewBean(context.getString(step), "", currentStatus));
        return setpsViewBeans;
    }

    /**
     * Maps the middle deposit step: 0 dealing, 4 overdure, 5 cancel, and every other code review.
     */
    public int getAuditSet2(int currentStatus) {
        switch (currentStatus) {
            case 0:
                return R.string.Audit_Step_Dealing;
            case 4:
                return R.string.Audit_Step_Overdure;
            case 5:
                return R.string.Audit_Step_Cancel;
        }
        return R.string.Audit_Step_Review;
    }

    /**
     * Maps the last deposit step: 1 failure, 2 success, and every other code, including 0, the
     * neutral top-up result label.
     */
    public int getAuditSet3(int currentStatus) {
        int step = R.string.Audit_Step_TopupResult;
        if (currentStatus == 1) {
            step = R.string.Audit_Step_TopupFaile;
        } else if (currentStatus == 2) {
            step = R.string.Audit_Step_TopupSuccess;
        }
        return step;
    }

    /**
     * 入金渠道记录状态
     */
    public int getOrderStatus(String status) {
        switch (status) {
            case "CANCEL":
                return R.string.Record_Status_USER_CANCEL;
            case "TIMEOUT":
                return R.string.Record_Status_TIMEOUT;
            case "FAIL":
            case "REFUNDED":
                return R.string.Record_Status_VERIFY_REJECT;
            case "VERIFY_PASS":
                return R.string.Record_Status_VERIFY_PASS;
            case "ORDER":
                return R.string.Record_Status_NO_TRANSFER;
            case "SUCCESS":
                return R.string.Recharge_History_StatusSuccess;
            case "WAIT":
                return R.string.Record_Status_USER_TRANSFER;
        }
        return 0;
    }

    /**
     * The explicit red cases equal the default, so every status other than the four listed non-red
     * ones is shown red.
     */
    public int getOrderStatusColor(String status) {
        switch (status) {
            case "ORDER":
            case "WAIT":
            case "SUCCESS":
                return R.color.main_color;
            case "VERIFY_PASS":
                return R.color.color_green;
            case "TIMEOUT":
            case "CANCEL":
            case "REFUNDED":
            case "FAIL":
            case "VERIFY_REJECT":
                return R.color.color_red_fail;
        }
        return R.color.color_red_fail;
    }

    /**
     * The four active or successful states use main_color; every other status, listed or not, uses
     * color_12.
     */
    public int getOrderAmountColor(String status) {
        switch (status) {
            case "ORDER":
            case "WAIT":
            case "SUCCESS":
            case "VERIFY_PASS":
                return R.color.main_color;
            case "TIMEOUT":
            case "CANCEL":
            case "REFUNDED":
            case "FAIL":
            case "VERIFY_REJECT":
                return R.color.color_12;
        }
        return R.color.color_12;
    }

    /**
     * 入金记录状态文字
     */
    public String getPaymentHistoryStatus(Context context, String status) {
        switch (status) {
            case "SUCCESS":
                return context.getString(R.string.Audit_Step_TopupSuccess);
            case "FAIL":
            case "CANCEL":
                return context.getString(R.string.Audit_Step_TopupFaile);
            case "TIMEOUT":
                return context.getString(R.string.Record_Status_TIMEOUT);
        }
        return context.getString(R.string.Recharge_History_StatusReview);
    }

    /**
     * 入金记录状态颜色
     */
    public int getPaymentHistoryStatusColor(String status) {
        switch (status) {
            case "SUCCESS":
                return R.color.color_green;
            case "FAIL":
            case "CANCEL":
            case "REFUNDED":
            case "TIMEOUT":
                return R.color.color_red_fail;
        }
        return R.color.color_green;
    }

    /**
     * 判断是否存款
     */
    public boolean getOrderStatusType(String status) {
        switch (status) {
            case "TIMEOUT":
            case "CANCEL":
                return false;
        }
        return true;
    }

    /**
     * 提款信息
     */
    public List<ListBean> getWithdrawInfoData(Context context, CardConfirmDialogBean infoBean) {
        List<ListBean> confirmInfoBeanList = new ArrayList<>();
        //通道费
        if (infoBean.getCommissionPrice() != null && infoBean.getCommissionPrice().compareTo(BigDecimal.ZERO) > 0) {
            confirmInfoBeanList.add(new ListBean(context.getString(R.string.Remit_Fee), Price.changeToUSD(infoBean.getCommissionPrice())));
        }
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.Card_Recharge_Rate), infoBean.getAmountChangeHit1()));
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.WithDraw_ActureReceived).replace(":", ""), infoBean.getAmountChange()));
        return confirmInfoBeanList;
    }

    /**
     * 提前赋予值展示
     */
    public List<ListBean> getInitCardConfirmInfoData(Context context, CardConfirmDialogBean infoBean) {
        List<ListBean> confirmInfoBeanList = new ArrayList<>();
        //通道费
        if (infoBean.getCommissionPrice() != null && infoBean.getCommissionPrice().compareTo(BigDecimal.ZERO) > 0) {
            String feeStr = infoBean.getCommissionPrice().toPlainString() + infoBean.getCurrency();
            confirmInfoBeanList.add(new ListBean(getOrderFeeRateTitle(context, infoBean.getCommission().multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()), feeStr));
        }
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.Deposit_TopUpAmount).replace(":", ""), infoBean.getAmountChange()));
        if (!Price.isUSD(infoBean.getCurrency())) {
            confirmInfoBeanList.add(new ListBean(context.getString(R.string.Remit_Rate), infoBean.getAmountChangeHit1()));
        }
        return confirmInfoBeanList;
    }

    /**
     * 转入订单信息
     */
    public List<ListBean> getInitPaymentOrderInfoData(Context context, ChargeInfoBean chargeInfoBean) {
        List<ListBean> confirmInfoBeanList = new ArrayList<>();

        //手续费
        if (chargeInfoBean.getHandingFee() != null && chargeInfoBean.getHandingFee().compareTo(BigDecimal.ZERO) > 0) {
            String feeStr = Price.changeToUSD(chargeInfoBean.getHandingFee());
            confirmInfoBeanList.add(new ListBean(getOrderFeeRateTitle(context, chargeInfoBean.getHandingFeeRate().stripTrailingZeros().toPlainString()) + "：", feeStr));
        }

        //加赏
        BigDecimal orderAmount = chargeInfoBean.getHandingFee() != null ? chargeInfoBean.getOrderRechargeNum().add(chargeInfoBean.getHandingFee()) : chargeInfoBean.getOrderRechargeNum();
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.Deposit_TopUpAmount), Price.changeToUSD(orderAmount)));
        if (chargeInfoBean.getCashBonus().compareTo(BigDecimal.ZERO) > 0) {
            confirmInfoBeanList.add(new ListBean(context.getString(R.string.Ranking_Bonus), Price.amountHandle(chargeInfoBean.getCashBonus().stripTrailingZeros())));
        }
        if (!Price.isUSD(chargeInfoBean.getCurrencyType())) {
            confirmInfoBeanList.add(new ListBean(context.getString(R.string.Remit_Rate) + "：", Price.changeToUSD(orderAmount) + "=" + chargeInfoBean.getOrderMoneyTitle()));
        }

        //订单号
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.Record_OrderNo), chargeInfoBean.getRemittanceNo()));


        return confirmInfoBeanList;
    }

    /**
     * 初始化获取接受方数据
     */
    public List<ListBean> getInitPaymentInfoData(Context context, ChargeInfoBean chargeInfoBean, int paymentType) {
        List<ListBean> confirmInfoBeanList = new ArrayList<>();
        //大循环的
        if (chargeInfoBean.getReceiptInfo() != null && chargeInfoBean.getReceiptInfo().size() > 0) {
            for (KVBean kvBean : chargeInfoBean.getReceiptInfo()) {
                confirmInfoBeanList.add(new ListBean(kvBean.getFieldName(), kvBean.getFieldValue()));
            }
        } else {
            //旧的单数据
            //户名:
            confirmInfoBeanList.add(new ListBean(context.getString(R.string.Receiver_AccountName), chargeInfoBean.getReceiptAccountName()));

            //账号
            confirmInfoBeanList.add(new ListBean(context.getString(R.string.Receiver_AccountNumber), chargeInfoBean.getReceiptCardNo()));

            if (!StringUtils.isEmpty(chargeInfoBean.getReceiptBank())) {
                // Bank name and opening bank share the same label, so both may appear with
                // identical titles. replaceAll's ':' pattern is a literal colon.
                confirmInfoBeanList.add(new ListBean(context.getString(R.string.Receiver_AccountBankName).replaceAll(":", ""), chargeInfoBean.getReceiptBank()));
            }

            //支行名称
            if (!StringUtils.isEmpty(chargeInfoBean.getReceiptBranch())) {
                confirmInfoBeanList.add(new ListBean(context.getString(R.string.WithDraw_Auth_Basic_BranchName).replaceAll(":", ""), chargeInfoBean.getReceiptBranch()));
            }
            //开户行
            if (!StringUtils.isEmpty(chargeInfoBean.getReceiptOpenBank())) {
                confirmInfoBeanList.add(new ListBean(context.getString(R.string.Receiver_AccountBankName).replaceAll(":", ""), chargeInfoBean.getReceiptOpenBank()));
            }
            //swiftCode
            if (paymentType == 0 || paymentType == 1) {
                if (!StringUtils.isEmpty(chargeInfoBean.getSwiftCode())) {
                    confirmInfoBeanList.add(new ListBean(context.getString(R.string.Receiver_AccountSwiftCode), chargeInfoBean.getSwiftCode()));
                }
            }
            //ifscCode
            if (!StringUtils.isEmpty(chargeInfoBean.getIfscCode())) {
                confirmInfoBeanList.add(new ListBean(context.getString(R.string.WithDraw_Auth_Basic_IFSCCode), chargeInfoBean.getIfscCode()));
            }
        }
        return confirmInfoBeanList;
    }

    /**
     * The order-number row passes true as a third argument, unlike the other rows. The fee row
     * depends on a positive fee rate, not on the fee amount.
     */
    public List<ListBean> getAuditOrderInfoData(Context context, PaymentOrderInfoBean chargeInfoBean) {
        List<ListBean> confirmInfoBeanList = new ArrayList<>();

        //订单号
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.Remit_OrderNo), chargeInfoBean.getOrderNo(), true));
        //手续费
        if (chargeInfoBean.getHandingFeeRate() != null && chargeInfoBean.getHandingFeeRate().compareTo(BigDecimal.ZERO) > 0) {
            confirmInfoBeanList.add(new ListBean(getOrderFeeRateTitle(context, chargeInfoBean.getHandingFeeRate().stripTrailingZeros().toPlainString()), chargeInfoBean.getOrderFeeTitle()));
        }

        confirmInfoBeanList.add(new ListBean(context.getString(R.string.Deposit_TopUpAmount).replace(":", ""), chargeInfoBean.getOrderMoneyTitle()));
        if (!Price.isUSD(chargeInfoBean.getCurrencyType())) {
            confirmInfoBeanList.add(new ListBean(context.getString(R.string.Remit_Rate), chargeInfoBean.getOrderRateTitle()));
        }
        return confirmInfoBeanList;
    }

    /**
     * Rows list order number, bank name, masked card number, optional fee, rate and amount
     * received. getCardNo must not be null.
     */
    public List<ListBean> getAuditWithdrawOrderInfoData(Context context, WithdrawDetailBean chargeInfoBean) {
        List<ListBean> confirmInfoBeanList = new ArrayList<>();
        //提款订单号
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.Remit_OrderNo), chargeInfoBean.getWithdrawNo()));

        String bankName = chargeInfoBean.getBankName();
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.WithDraw_BankName), bankName));
        // Replaces everything before the last four digits with a single "*": "6222123456789012"
        // becomes "*9012". Numbers of four characters or fewer are shown unchanged.
        StringBuilder stringBuilder = new StringBuilder(chargeInfoBean.getCardNo());
        if (chargeInfoBean.getCardNo().length() > 4) {
            stringBuilder.replace(0, chargeInfoBean.getCardNo().length() - 4, "*");
        }
        String bankAccount = chargeInfoBean.getCardNo().length() > 4 ? stringBuilder.toString() : chargeInfoBean.getCardNo();
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.WithDraw_Bank_Card_Number), bankAccount));

        //手续费
        if (chargeInfoBean.getHandingFee() != null && chargeInfoBean.getHandingFee().compareTo(BigDecimal.ZERO) > 0) {
            confirmInfoBeanList.add(new ListBean(context.getString(R.string.Remit_Fee), chargeInfoBean.getOrderFeeTitle()));
        }
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.Card_Recharge_Rate), chargeInfoBean.getOrderRateTitle()));
        confirmInfoBeanList.add(new ListBean(context.getString(R.string.WithDraw_ActureReceived).replace(":", ""), chargeInfoBean.getOrderMoneyTitle()));

        return confirmInfoBeanList;
    }
}
