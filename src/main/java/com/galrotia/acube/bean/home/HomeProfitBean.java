/*
 * Describes one closed trade for display: who traded, the direction, symbol, volume, open and
 * close prices, profit and close time. Lombok @Data generates the remaining accessors, but the
 * hand-written getters for direction, profit, prices and volume take their place and turn null
 * into an empty string or zero. As a result, callers and the TextView helpers never read null
 * through them. isBuy drives both the label resource and the background colour that getOrientation
 * applies.
 */
package com.galrotia.acube.bean.home;

import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.math.BigDecimal;

import lombok.Data;

/**
 * description: 轮播Bean
 */
@Data
public class HomeProfitBean extends MainBean {
    private String nickname,
            profilePhoto,
            openDirection,
            symbol;
    private BigDecimal volume;
    private BigDecimal profit;
    private BigDecimal openPrice;
    private BigDecimal closePrice;
    private long closeTime;

    public HomeProfitBean() {
    }

    public HomeProfitBean(String nickname, String profilePhoto, String openDirection, String symbol, BigDecimal volume, BigDecimal profit, BigDecimal openPrice, BigDecimal closePrice, long closeTime) {
        this.nickname = nickname;
        this.profilePhoto = profilePhoto;
        this.openDirection = openDirection;
        this.symbol = symbol;
        this.volume = volume;
        this.profit = profit;
        this.openPrice = openPrice;
        this.closePrice = closePrice;
        this.closeTime = closeTime;
    }

    /**
     * 方向
     * @param tvView
     */
    public void getOrientation(TextView tvView) {
        tvView.setText(isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell);
        PriceColorUtil.getBuySellBackgroundColor(isBuy(), tvView,false);
    }

    public boolean isBuy(){
       // Exact, case-sensitive match: only "BUY" counts as buy, and a null direction becomes ""
       // through the getter, so any other value, including a missing one, reads as sell.
       return getOpenDirection().equals("BUY");
    }

    public int getOrientation() {
       return isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell;
    }

    public void getProfitChangeColor(TextView tvView){
        // Colours the view by the sign of the profit; a null profit is passed on as zero.
        PriceColorUtil.getColorZero(tvView, getProfit());
    }

    public String getOpenDirection(){
        return openDirection == null ? "" : openDirection;
    }

    public BigDecimal getProfit(){
        return profit == null ? BigDecimal.ZERO : profit;
    }


    public BigDecimal getOpenPrice(){
        return openPrice == null ? BigDecimal.ZERO : openPrice;
    }


    public BigDecimal getClosePrice(){
        return closePrice == null ? BigDecimal.ZERO : closePrice;
    }
    public BigDecimal getVolume(){
        return volume == null ? BigDecimal.ZERO : volume;
    }

}
