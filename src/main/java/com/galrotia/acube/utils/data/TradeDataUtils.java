/*
 * Trade UI helpers: a lazily created singleton builds order beans and label/value rows for trade
 * detail screens, and opens trade dialogs with their arguments in a Bundle. Two static methods
 * read and update the unread-trade flag held in MainViewModel.tradeUnReadLiveData. After an order
 * opens, showPlaceOrderInfoDialog picks a toast, a push-style popup or a one-time first-trade
 * dialog from the top activity and the user's state in AccountManager.
 */
package com.galrotia.acube.utils.data;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.trade.BindRedPackageInfo;
import com.galrotia.acube.bean.trade.TradeDetailItemBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradePlaceOrderInfoBean;
import com.galrotia.acube.bean.trade.TradeQuickOrderBean;
import com.galrotia.acube.bean.trade.TradeUnReadInfo;
import com.galrotia.acube.ui.app.model.MainViewModel;
import com.galrotia.acube.ui.dialog.trade.QuotePushPopupDialog;
import com.galrotia.acube.ui.dialog.trade.TradeOrderFinishDialog;
import com.galrotia.acube.ui.dialog.trade.TradeQuickPlaceOrderDialog;
import com.galrotia.acube.ui.dialog.trade.TradeSLOrTPDialog;
import com.galrotia.acube.ui.quotes.view.detail.LiveQuotesDetailActivity;
import com.galrotia.acube.utils.constant.TradeType;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.investment.quotation.beans.base.QuotePushBean;

import java.util.ArrayList;
import java.util.List;

public class TradeDataUtils {

    /**
     * Created on the first getInstance call; the lock and second null check keep concurrent first
     * calls from building two instances.
     */
    public static TradeDataUtils utils;

    public static TradeDataUtils getInstance() {
        if (utils == null) {
            synchronized (TradeDataUtils.class) {
                if (utils == null) {
                    utils = new TradeDataUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Mutates the current value in place and re-posts it so observers are notified; postValue can
     * be called from any thread. With no value yet, nothing happens.
     */
    public static void changeUnReadData(boolean isUnRead) {
        TradeUnReadInfo tradeUnReadInfo = MainViewModel.tradeUnReadLiveData.getValue();
        if (tradeUnReadInfo == null) return;
        tradeUnReadInfo.setHaveUnread(isUnRead);
        MainViewModel.tradeUnReadLiveData.postValue(tradeUnReadInfo);
    }

    /**
     * False while the LiveData holds no value.
     */
    public static boolean isShowUnRead() {
        TradeUnReadInfo tradeUnReadInfo = MainViewModel.tradeUnReadLiveData.getValue();
        if (tradeUnReadInfo != null) {
            return tradeUnReadInfo.isHaveUnread();
        }
        return false;
    }

    /**
     * Copies the arguments into a new TradePlaceOrderInfoBean without checks; price, lots, SL and
     * TP stay as strings.
     */
    public TradePlaceOrderInfoBean initOrderInfo(boolean isOpen, String symbolCode, String orientation, String price, String lots, String sl, String tp) {
        TradePlaceOrderInfoBean orderInfoBean = new TradePlaceOrderInfoBean();
        orderInfoBean.setOpen(isOpen);
        orderInfoBean.setSymbolCode(symbolCode);
        orderInfoBean.setOrientation(orientation);
        orderInfoBean.setPrice(price);
        orderInfoBean.setLots(lots);
        orderInfoBean.setSL(sl);
        orderInfoBean.setTP(tp);
        return orderInfoBean;
    }

    /**
     * Only type 2 yields rows: open and close price, open and close time, then lots. Any other
     * type returns an empty list.
     */
    public List<TradeDetailItemBean> initShareTradeDetailData(Context context, int type, QuotesDetailBean listBean) {
        List<TradeDetailItemBean> list = new ArrayList<>();
        if (type == 2) {
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_OpenPrice), Price.priceHandle(listBean.getOpenPrice())));
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_ClosePrice), Price.priceHandle(listBean.getClosePrice())));
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_OpenTime), DateFormatUtils.getDateAll(listBean.getOpenTime())));
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_CloseTime), DateFormatUtils.getDateAll(listBean.getCloseTime())));
            list.add(new TradeDetailItemBean(context.getString(R.string.Deal_Lot), Price.numHandle(listBean.getVolume())));
        }
        return list;
    }

    /**
     * Rows always start with the order number. Types 0 and 1 add SL / TP and lots; type 0 then
     * adds open time, reason and margin prefixed with $; type 1 adds the pending time; type 2 adds
     * prices, close type, times, SL / TP and lots in that order. A bound coupon adds a last row
     * for any type.
     */
    public List<TradeDetailItemBean> initTradeDetailData(Context context, int type, QuotesDetailBean listBean) {
        List<TradeDetailItemBean> list = new ArrayList<>();
        list.add(new TradeDetailItemBean(context.getString(R.string.Position_OrderNo), listBean.getOrderId()));
        if (type == 0 || type == 1) {
            String slStr = Price.priceHandle(listBean.getSl());
            String tpStr = Price.priceHandle(listBean.getTp());
            // The two formatted prices share one row, joined as "SL / TP".
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_Detail_SLTPPrice), slStr + " / " + tpStr));
            list.add(new TradeDetailItemBean(context.getString(R.string.Deal_Lot), Price.numHandle(listBean.getVolume())));
        }

        if (type == 0) {
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_OpenTime), DateFormatUtils.getDateAll(listBean.getOpenTime())));
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_OpenReason), listBean.getOpenReason()));
            list.add(new TradeDetailItemBean(context.getString(R.string.Capital_Margin), "$" + Price.priceHandle(listBean.getMargin())));
        }

        if (type == 1) {
            list.add(new TradeDetailItemBean(context.getString(R.string.Pending_PendingTime), DateFormatUtils.getDateAll(listBean.getTime())));
        }

        if (type == 2) {
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_OpenPrice), Price.priceHandle(listBean.getOpenPrice())));
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_ClosePrice), Price.priceHandle(listBean.getClosePrice())));
            // This row carries the close type alongside the reason text, through the
            // three-argument constructor.
            list.add(new TradeDetailItemBean(context.getString(R.string.ClosePosition_CloseType), listBean.getCloseReason(), listBean.getCloseType()));
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_OpenTime), DateFormatUtils.getDateAll(listBean.getOpenTime())));
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_CloseTime), DateFormatUtils.getDateAll(listBean.getCloseTime())));
            String slStr = Price.priceHandle(listBean.getSl());
            String tpStr = Price.priceHandle(listBean.getTp());
            list.add(new TradeDetailItemBean(context.getString(R.string.Position_Detail_SLTPPrice), slStr + " / " + tpStr));
            list.add(new TradeDetailItemBean(context.getString(R.string.Deal_Lot), Price.numHandle(listBean.getVolume())));
        }
        BindRedPackageInfo bindRedpackage = listBean.getBindRedpackage();
        if (bindRedpackage != null) {
            // stripTrailingZeros runs before formatting, so a reward of 5.00 is passed on as 5.
            list.add(new TradeDetailItemBean(context.getString(R.string.Me_Coupons), bindRedpackage.getName() + " " + Price.moneyHandle(bindRedpackage.getRewardMoney().stripTrailingZeros())));
        }
        return list;
    }

    /**
     * The list bean and jump type reach the dialog under fixed keys; this and the other dialogs
     * below are tagged with this class's name.
     */
    public void showFinishDialog(FragmentManager fragmentManager, TradeListBean listBean, int jumpType) {
        TradeOrderFinishDialog orderFinishDialog = new TradeOrderFinishDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("trade_finish_type", listBean);
        bundle.putInt("trade_finish_jump_type", jumpType);
        orderFinishDialog.setArguments(bundle);
        orderFinishDialog.show(fragmentManager, this.getClass().getName());
    }

    /**
     * Passes only the quick-order bean; the overload at the end also passes the position's list
     * bean.
     */
    public void showPlaceDialog(FragmentManager fragmentManager, TradeQuickOrderBean order) {
        TradeQuickPlaceOrderDialog quickPlaceOrderDialog = new TradeQuickPlaceOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TradeType.TRADE_PLACE_TYPE, order);
        quickPlaceOrderDialog.setArguments(bundle);
        quickPlaceOrderDialog.show(fragmentManager, this.getClass().getName());
    }

    public void showPlaceOrderInfoDialog(FragmentManager fragmentManager, TradePlaceOrderInfoBean bean) {
        // When ActivityUtils.getTopActivity() is a LiveQuotesDetailActivity, only a short toast is shown.
        if (ActivityUtils.getTopActivity() instanceof LiveQuotesDetailActivity) {
            Toast.makeText(ActivityUtils.getTopActivity(), App.getInstance().getString(R.string.Open_Position_Success_Title), Toast.LENGTH_SHORT).show();
        } else {
            // The first-open-trade dialog appears only when StringUtils.isEmpty rejects the order id, the user
            // has no live position yet, has not finished a first deposit, and the account status
            // equals "LIVE". Any other case shows the popup.
            if (StringUtils.isEmpty(bean.getOrderId()) || AccountManager.getInstance().getUser().isLiveOpenPosition() || AccountManager.getInstance().getUser().isFinishFirstDeposit() || !AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE")) {
                // Popup branch: an OPEN push built from the order's lots, price, symbol and
                // direction, with a deep link to the trade tab's holdings.
                QuotePushBean pushBean = new QuotePushBean();
                pushBean.setType("OPEN");
                pushBean.setTitle(App.getInstance().getString(R.string.Open_Position_Success_Title));
                pushBean.setVolume(bean.getLots());
                pushBean.setPrice(bean.getPrice());
                pushBean.setSymbolCode(bean.getSymbolCode());
                pushBean.setOrientation(bean.getOrientation());
                pushBean.setLink("acube://fwt/app/main?tab=trade&type=hold");
                QuotePushPopupDialog popupDialog = new QuotePushPopupDialog(ActivityUtils.getTopActivity(), pushBean);
                popupDialog.showPopupWindow();
            } else {
                // Setting the flag after the dialog sends later opens to the popup branch, since
                // isLiveOpenPosition then holds.
                DialogUtils.getInstance().showFirstOpenTradeDialog(fragmentManager);
                AccountManager.getInstance().getUser().setLiveOpenPosition(true);
            }
        }
    }

    public void showUpdateInfoDialog(FragmentManager fragmentManager, int type, TradeListBean bean) {
        // type and bean go to the SL/TP dialog under the TradeType keys.
        TradeSLOrTPDialog sltpDialog = new TradeSLOrTPDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(TradeType.TRADE_UPDATE_SL_TP_TYPE, type);
        bundle.putSerializable(TradeType.TRADE_UPDATE_SL_TP, bean);
        sltpDialog.setArguments(bundle);
        sltpDialog.show(fragmentManager, this.getClass().getName());
    }

    public void showPlaceDialog(FragmentManager fragmentManager, TradeQuickOrderBean order, TradeListBean bean) {
        TradeQuickPlaceOrderDialog quickPlaceOrderDialog = new TradeQuickPlaceOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TradeType.TRADE_PLACE_TYPE, order);
        bundle.putSerializable(TradeType.TRADE_PLACE_LIST_INFO, bean);
        quickPlaceOrderDialog.setArguments(bundle);
        quickPlaceOrderDialog.show(fragmentManager, this.getClass().getName());
    }
}
