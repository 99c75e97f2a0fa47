package com.galrotia.acube.bean.trade;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TradeInfoBean {

    //手续费
    private BigDecimal commission;

    //合约大小
    private BigDecimal contractSize;

    //初始保证金率
    private BigDecimal initialMarginRate;

    //杠杆倍数
    private BigDecimal leverage;

    //持仓限额
    private BigDecimal limitLevel;

    //维持保证金率
    private BigDecimal maintenanceMarginRate;

    //保证金币种对特权货币卖出价汇率
    private BigDecimal marginAskExchangeRate;

    //保证金币种对特权货币买入价汇率
    private BigDecimal marginBidExchangeRate;

    //保证金币种
    private String marginCurrency;

    //最大下单量
    private BigDecimal maxVolume;

    //最小下单量
    private BigDecimal minVolume;

    //下次交易品种关闭时间
    private long nextCloseTime;

    //下次交易品种开启时间
    private long nextOpenTime;

    //价格精度
    private BigDecimal priceScale;

    //盈利币种对特权货币卖出价汇率
    private BigDecimal profitAskExchangeRate;

    //盈利币与特权货币买入汇率
    private BigDecimal profitBidExchangeRate;

    //盈利币种
    private String profitCurrency;

    //	品种代码
    private String symbolCode;

    //升降单位
    private BigDecimal tickSize;

    //是否允许交易
    private boolean tradeOpen;

    //品种类型
    private String type;

    //交易量 volume Interval
    private String volumeInterval;

    //模拟账户交易量 volume Interval
    private String demoVolumeInterval;

    //手数
    private BigDecimal volumeScale;

    //最小交易量
    private BigDecimal volumeSize;

    //模拟账户最小交易量
    private BigDecimal demoVolumeSize;


}
