/*
 * Describes one invitee's row in an inviter's progress list: deposit and KYC flags, reward
 * amounts, and profile fields. Lombok generates the accessors, but three getters here override
 * them to supply defaults.
 */
package com.galrotia.acube.bean.invite;

import com.galrotia.acube.utils.data.TextUtils;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class InviteProgressListInfo {
    /**
     * 是否首存
     */
    private boolean firstDeposit;
    /**
     * 是否首存提示
     */
    private boolean firstDepositRemindStatus;
    /**
     * 是否KYC
     */
    private boolean kyc;
    /**
     * KYC红包状态
     */
    private String kycRedPackageStatus;
    /**
     * KYC提示
     */
    private String kycRemindStatus;
    /**
     * 邀请人获取现金返现
     */
    private BigDecimal inviterGetCashBonus;
    /**
     * KYC红包金额
     */
    private BigDecimal kycRedPackageMoney;
    /**
     * 手机
     */
    private String mobile;
    /**
     * 名字
     */
    private String name;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 头像
     */
    private String profilePhoto;
    /**
     * 红包用户ID
     */
    private String redPackageUserId;
    /**
     * 被邀请人ID
     */
    private String inviteesId;

    /**
     * A null or empty status, as TextUtils.isEmpty judges it, is reported as "INIT"; any other
     * stored value is returned unchanged.
     */
    public String getKycRedPackageStatus() {
        return TextUtils.isEmpty(kycRedPackageStatus) ? "INIT" : kycRedPackageStatus;
    }

    /**
     * Both amount getters map null to BigDecimal.ZERO, so an invitee with no recorded bonus or KYC
     * package amount shows zero.
     */
    public BigDecimal getInviterGetCashBonus() {
        return inviterGetCashBonus == null ? BigDecimal.ZERO : inviterGetCashBonus;
    }

    public BigDecimal getKycRedPackageMoney() {
        return kycRedPackageMoney == null ? BigDecimal.ZERO : kycRedPackageMoney;
    }
}
