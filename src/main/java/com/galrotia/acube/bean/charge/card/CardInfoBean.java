/*
 * Describes a stored card for a user: bank, card number, issuing authority, order number, type,
 * remark and creation time. Its private details sit in a nested CardEditInofBean held in
 * privacyInfo. It extends ChargeBean and is Serializable, and the nested bean is Serializable too.
 */
package com.galrotia.acube.bean.charge.card;

import com.galrotia.acube.bean.charge.ChargeBean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok's default equals and hashCode compare only the fields declared here, not those inherited
 * from ChargeBean.
 */
@Data
public class CardInfoBean extends ChargeBean implements Serializable {

    private String belongBank;

    private String cardNo;

    private long createTime;

    private String id;

    private String orderNo;

    private String issuingAuthority;

    /**
     * The constructor stores this reference without copying it; the no-arg constructor leaves it
     * null.
     */
    private CardEditInofBean privacyInfo;

    private String remark;

    private String type;

    private int userId;
    public CardInfoBean() {
    }

    public CardInfoBean(String belongBank, String cardNo, long createTime, String id, String orderNo, String issuingAuthority, CardEditInofBean privacyInfo, String remark, String type, int userId) {
        this.belongBank = belongBank;
        this.cardNo = cardNo;
        this.createTime = createTime;
        this.id = id;
        this.orderNo = orderNo;
        this.issuingAuthority = issuingAuthority;
        this.privacyInfo = privacyInfo;
        this.remark = remark;
        this.type = type;
        this.userId = userId;
    }
}
