/*
 * Holds one payment order's amounts, currency, receiving-account details, status and user data,
 * filled either through the all-fields constructor or through the no-argument constructor plus
 * setters. Several derived getters branch on remittanceStatus. When it equals "SUCCESS" they read
 * the actual amounts and the remittance number, and otherwise the ordered amounts and the order
 * number, so that field must be set before any of them is called. Formatting of amounts is handed
 * to Price.
 */
package com.galrotia.acube.bean.charge;

import com.galrotia.acube.utils.data.Price;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, equals and hashCode for these fields. With
 * callSuper left at its default, equals and hashCode ignore fields inherited from ChargeBean, and
 * no getter is generated where one is written by hand, as for cashBonus.
 */
@Data
public class ChargeInfoBean extends ChargeBean implements Serializable {
    private BigDecimal actualMoney;
    //本次实际到账
    private BigDecimal actualRecharge;
    private long createTime;
    //订单货币类型
    private String currencyType;
    //订单汇率
    private BigDecimal exchangeRate;
    //手续费
    private BigDecimal handingFee;
    //手续费率
    private BigDecimal handingFeeRate;
    private String id;
    private String mtId;
    private BigDecimal orderMoney;
    private String orderNo;
    //订单到账
    private BigDecimal orderRecharge;
    private String pictureVoucher;
    //收款账户名称
    private String receiptAccountName;
    //收款银行
    private String receiptBank;
    private String receiptCardNo;
    //银行账户开户行
    private String receiptOpenBank;
    //支行地址
    private String receiptBranch;
    //剩余支付倒计时
    private long remainingTime;
    private String remark;
    private String remittanceNo;
    //汇款状态
    private String remittanceStatus;
    //汇款状态描述
    private String remittanceStatusName;
    private BigDecimal userActualMoney;
    private String userCardNo;
    private String userId;
    private String userName;
    private String userRemark;
    private long userTime;
    //预计到账时间
    private BigDecimal expectReceiptTime;
    //失败原因
    private String failReason;
    //订单状态
    private String orderStatus;
    //支付金额
    private int paymentMoney;
    private String receiveAddress;
    private String fromId;
    private String payChannel;
    private String receiveId;
    private String txId;
    //开户行地址
    private String openAddress;
    //国际编码
    private String swiftCode;
    //支付渠道名称
    private String channelName;
    //印度国内资金分拨代码
    private String ifscCode;
    //优惠金额
    private BigDecimal cashBonus;
    private List<KVBean> receiptInfo;

    /**
     * Assigns every field directly, so a null cashBonus is stored as null and only becomes zero
     * when read through getCashBonus. The superclass is set up through its no-argument
     * constructor.
     */
    public ChargeInfoBean(BigDecimal actualMoney, BigDecimal actualRecharge, long createTime, String currencyType, BigDecimal exchangeRate, BigDecimal handingFee, BigDecimal handingFeeRate, String id, String mtId, BigDecimal orderMoney, String orderNo, BigDecimal orderRecharge, String pictureVoucher, String receiptAccountName, String receiptBank, String receiptCardNo, String receiptOpenBank, String receiptBranch, long remainingTime, String remark, String remittanceNo, String remittanceStatus, String remittanceStatusName, BigDecimal userActualMoney, String userCardNo, String userId, String userName, String userRemark, long userTime, BigDecimal expectReceiptTime, String failReason, String orderStatus, int paymentMoney, String receiveAddress, String fromId, String payChannel, String receiveId, String txId, String openAddress, String swiftCode, String channelName, String ifscCode, BigDecimal cashBonus, List<KVBean> receiptInfo) {
        this.actualMoney = actualMoney;
        this.actualRecharge = actualRecharge;
        this.createTime = createTime;
        this.currencyType = currencyType;
        this.exchangeRate = exchangeRate;
        this.handingFee = handingFee;
        this.handingFeeRate = handingFeeRate;
        this.id = id;
        this.mtId = mtId;
        this.orderMoney = orderMoney;
        this.orderNo = orderNo;
        this.orderRecharge = orderRecharge;
        this.pictureVoucher = pictureVoucher;
        this.receiptAccountName = receiptAccountName;
        this.receiptBank = receiptBank;
        this.receiptCardNo = receiptCardNo;
        this.receiptOpenBank = receiptOpenBank;
        this.receiptBranch = receiptBranch;
        this.remainingTime = remainingTime;
        this.remark = remark;
        this.remittanceNo = remittanceNo;
        this.remittanceStatus = remittanceStatus;
        this.remittanceStatusName = remittanceStatusName;
        this.userActualMoney = userActualMoney;
        this.userCardNo = userCardNo;
        this.userId = userId;
        this.userName = userName;
        this.userRemark = userRemark;
        this.userTime = userTime;
        this.expectReceiptTime = expectReceiptTime;
        this.failReason = failReason;
        this.orderStatus = orderStatus;
        this.paymentMoney = paymentMoney;
        this.receiveAddress = receiveAddress;
        this.fromId = fromId;
        this.payChannel = payChannel;
        this.receiveId = receiveId;
        this.txId = txId;
        this.openAddress = openAddress;
        this.swiftCode = swiftCode;
        this.channelName = channelName;
        this.ifscCode = ifscCode;
        this.cashBonus = cashBonus;
        this.receiptInfo = receiptInfo;
    }

    public ChargeInfoBean() {
    }
    /**
     * Picks actualMoney for a "SUCCESS" remittance and orderMoney otherwise, then passes it with
     * currencyType and false to Price. For example, status "WAIT" shows orderMoney. A null
     * remittanceStatus throws NullPointerException here, as in every method that calls equals on
     * it.
     */
    public String getOrderMoneyTitle(){
        if (getRemittanceStatus().equals("SUCCESS")){
            return Price.changeTocurrency(getActualMoney(), getCurrencyType(), false);
        } else {
            return Price.changeTocurrency(getOrderMoney(), getCurrencyType(), false);
        }
    }

    /**
     * Uses the same "SUCCESS" split as the amount title: a completed remittance shows
     * remittanceNo, and any other status shows orderNo.
     */
    public String getOrderNoTitle(){
        if (getRemittanceStatus().equals("SUCCESS")){
            return getRemittanceNo();
        } else {
            return getOrderNo();
        }
    }
    /**
     * Chooses actualRecharge on success and orderRecharge otherwise, and passes the value through
     * Price.priceValid before returning it.
     */
    public BigDecimal getOrderRechargeNum(){
        if (getRemittanceStatus().equals("SUCCESS")){
            return Price.priceValid(getActualRecharge());
        } else {
            return Price.priceValid(getOrderRecharge());
        }
    }

    /**
     * Reads the recharge amounts rather than the money amounts used by getOrderMoneyTitle, handing
     * actualRecharge or orderRecharge to Price.changeToUSD after the same status test.
     */
    public String getOrderUSDMoneyTitle(){
        if (getRemittanceStatus().equals("SUCCESS")){
            return Price.changeToUSD(getActualRecharge());
        } else {
            return Price.changeToUSD(getOrderRecharge());
        }
    }

    //优惠金额为空时按0处理
    public BigDecimal getCashBonus(){
        BigDecimal cashBonus = this.cashBonus;
        return cashBonus == null ? BigDecimal.ZERO : cashBonus;
    }

    //是否可修改卡信息，ORDER或WAIT状态可修改
    public boolean getEditableStatus(){
        // The status match is exact and case-sensitive, so "order" or "Wait" yields false.
        return getRemittanceStatus().equals("ORDER") || getRemittanceStatus().equals("WAIT");
    }

    /**
     * Depends only on p and on no field: 0 and 2 give true, while 1 and 3 give false.
     */
    public boolean getInfoStatus(int p){
        return p == 0 || p == 2;
    }

    /**
     * Mirrors getInfoStatus for p from 0 to 3, so exactly one of the two is true in that range.
     * Any other p, such as 4 or -1, makes both false.
     */
    public boolean getListStatus(int p){
        return p == 1 || p == 3;
    }

}
