/*
 * Renders the selectable top-up amounts. Each row shows the currency symbol given to the
 * constructor followed by the formatted money, and the selected row gets a blue outline and blue
 * text. Any exception while binding is logged, and the row keeps whatever was set before the
 * failure.
 */
package com.galrotia.acube.adapter.charge;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;

import java.util.List;

public class ChargeAmountAdapter extends BaseQuickAdapter<AdvertChargeBean.NoviceRechargeBean, BaseViewHolder> {

    private String currency;
    private String currencySymbol;
    private boolean customAmountDisabled;

    public ChargeAmountAdapter(List<AdvertChargeBean.NoviceRechargeBean> data, String currencySymbol) {
        super(R.layout.item_charge_amount_info, data);
        this.currencySymbol = currencySymbol;
    }


    @Override
    protected void convert(BaseViewHolder holder, AdvertChargeBean.NoviceRechargeBean item) {
        try {
            // The symbol is read through the getter on every bind, so calling setCurrencySymbol
            // and then refreshing the list changes all displayed amounts.
            holder.setText(R.id.tv_charge_amount, getCurrencySymbol() + Price.numHandle(item.getMoney()));
            holder.setBackgroundResource(R.id.cl_item, item.getSelect() ? R.drawable.charge_blue_line_round_bg : R.drawable.gray_round_bg_f6_4);
            // Both text views use the same select test, written once directly and once negated, so
            // selected rows get the blue color and other rows get color_12.
            holder.setTextColor(R.id.tv_charge_amount, ContextCompat.getColor(getContext(), item.getSelect() ? R.color.charge_blue_color : R.color.color_12));
            holder.setTextColor(R.id.tv_charge_amount_usd, ContextCompat.getColor(getContext(), !item.getSelect() ? R.color.color_12 : R.color.charge_blue_color));
            TextUtils.setBoldText((TextView) holder.getView(R.id.tv_charge_amount));
            // The bonus text is written only when a bonus is present, and the next line hides this
            // view for every row either way.
            if (item.getBonus() != null)
                holder.setText(R.id.tv_charge_amount_usd, "=" + Price.amountHandle(item.getBonus(), false));
            holder.setGone(R.id.tv_charge_amount_usd, true);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }


    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }


    public boolean isCustomAmountDisabled() {
        return customAmountDisabled;
    }

    public void setCustomAmountDisabled(boolean customAmountDisabled) {
        this.customAmountDisabled = customAmountDisabled;
    }

}
