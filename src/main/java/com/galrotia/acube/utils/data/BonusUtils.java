/*
 * Fills two bonus-dialog TextViews with a label followed by a number, and styles the number with
 * three spans: bold, 18dp and the colour black_222. Each method builds the full text, finds where
 * the number starts with indexOf, and spans from there for the number's length. A null TextView is
 * skipped.
 */
package com.galrotia.acube.utils.data;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.bonus.BonusBean;

public class BonusUtils {

    public static BonusUtils utils;

    public static BonusUtils getInstance() {
        if (utils == null) {
            synchronized (BonusUtils.class) {
                if (utils == null) {
                    utils = new BonusUtils();
                }
            }
        }
        return utils;
    }

    public void setDialogBonusLots(TextView dialogLots, BonusBean bonusBean) {
        if (dialogLots == null)
            return;
        // stripTrailingZeros drops trailing zeros before plain formatting, so 2.500 shows as " 2.5
        // ". The surrounding spaces are part of the spanned text.
        String lots = " " + bonusBean.getCumulativeHandMonth().stripTrailingZeros().toPlainString() + " ";
        if (StringUtils.isEmpty(lots))
            lots = " 0 ";
        String sLots = dialogLots.getContext().getString(R.string.Bonus_Transcations_In_Month1) + ":" + lots + dialogLots.getContext().getString(R.string.Deal_Lot);
        // Start of the first occurrence of the space-padded number; the span covers the number and
        // both spaces.
        int lotsLength = sLots.indexOf(lots);

        SpannableString spannableString = new SpannableString(sLots);
        spannableString.setSpan(new TypefaceSpan("default-bold"), lotsLength, lotsLength + lots.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
        // The true flag makes 18 a density-independent size rather than raw pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), lotsLength, lotsLength + lots.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(dialogLots.getContext(), R.color.black_222)), lotsLength, lotsLength + lots.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogLots.setText(spannableString);
    }


    public void setDialogBonusMoney(TextView dialogMoney, BonusBean bonusBean) {
        if (dialogMoney == null)
            return;
        //我的奖金额度
        String money = Price.moneyHandle(bonusBean.getMyBonus(), 0);
        String sMoney = dialogMoney.getContext().getString(R.string.Bonus_My_Got) + ": " + money;
        // The amount follows the label and ": ", and indexOf gives the start of its first
        // occurrence for the spans.
        int moneyLength = sMoney.indexOf(money);

        SpannableString spannableString = new SpannableString(sMoney);
        spannableString.setSpan(new TypefaceSpan("default-bold"), moneyLength, moneyLength + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), moneyLength, moneyLength + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(dialogMoney.getContext(), R.color.black_222)), moneyLength, moneyLength + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialogMoney.setText(spannableString);
    }
}
