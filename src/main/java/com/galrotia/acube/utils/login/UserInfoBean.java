/*
 * Holds a user's profile, session tokens, account identifiers and bonus amounts as one
 * serializable bean, with accessors generated by Lombok. Several getters are written by hand to
 * return defaults instead of empty or null values. The integer accountType decides whether the
 * user is classed as LIVE or DEMO, and whether a demo account exists.
 */
package com.galrotia.acube.utils.login;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.bean.EKYCState;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.open.AccountInfoBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes every field in declaration order, so reordering or adding fields
 * changes its parameter list.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserInfoBean extends MainBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String nickname;
    private String profilePhoto;
    private String regionCode;
    private String regionDesc;
    private String userId;
    private String token;
    private int id;
    private String documentNo;
    private String documentType;
    private String email;
    private String mobile;
    private String name;
    private int accountType;
    private String accountId;
    private String liveAccountId;
    private String demoAccountId;
    private String groupId;
    private boolean underReview;
    private String openDocumentNo;
    private String openDocumentType;
    private String mtId;
    private AccountInfoBean accountInfo;
    private boolean autoFollowFlag;
    private boolean tradeDataFlag;
    private boolean master;
    private boolean isVip;
    private EKYCState accountOpenStatus;
    private BigDecimal openAccountCashBonus;
    private BigDecimal totalBonus;
    private boolean liveOpenPosition;
    private boolean finishFirstDeposit;
    private BigDecimal firstDepositMaxCashBonus;
    private BigDecimal kycBonus;
    private BigDecimal bindMobileOrEmailBonus;

    private List<AccountInfoBean> accountList;

    public String getAccountId() {
        // Callers get "0" instead of the stored id whenever StringUtils.isEmpty holds for it. The setter still
        // stores the raw value.
        return StringUtils.isEmpty(this.accountId) ? "0" : this.accountId;
    }

    /**
     * Uses the same fallback as getAccountId: a null or empty groupId comes back as "0".
     */
    public String getGroupId() {
        return StringUtils.isEmpty(this.groupId) ? "0" : this.groupId;
    }

    /**
     * Only types 3 and 5 map to LIVE. Every other value maps to DEMO, including 0 and unknown
     * codes. For example, type 4 has a demo per isDemoAccountOpen and reports DEMO here.
     */
    public String getAccountTypeStatus(){

        if(this.accountType == 3 || this.accountType == 5){
            return "LIVE";
        }else {
            return "DEMO";
        }
    }
    // 是否开过DEMO
    public boolean isDemoAccountOpen() {
        // Types 1 (demo only), 4 and 5 (demo and live) have a demo.
        return accountType == 1
                || accountType == 4
                || accountType == 5;
    }

    // 是否是真实账户
    public boolean isRealAccount(){
        // Because this goes through getAccountTypeStatus, it is true exactly for types 3 and 5.
        return getAccountTypeStatus().equals("LIVE");
    }

    /**
     * This getter never returns null. When the field is unset, it returns a fresh empty bean that
     * is not stored, so any change made to it is lost and the field stays null.
     */
    public AccountInfoBean getAccountInfo() {

        if (this.accountInfo == null) {
            return new AccountInfoBean();
        }

        return accountInfo;
    }
    public String getLiveToken() {
        return liveToken;
    }

    public void setLiveToken(String liveToken) {
        this.liveToken = liveToken;
    }

    /**
     * Declared last, so it is the final parameter of the all-args constructor.
     */
    private   String liveToken;
}
