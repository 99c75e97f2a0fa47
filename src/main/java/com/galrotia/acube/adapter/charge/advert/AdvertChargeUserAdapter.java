/*
 * Feeds a scrolling marquee with deposit-history rows. The marquee calls onCreateView to inflate a
 * row and onBindView to fill it from the inherited adapterData list at the given position. Each
 * row shows a round-cropped icon, a name, a labelled amount and how long ago the order was placed.
 */
package com.galrotia.acube.adapter.charge.advert;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.glide.GlideUtils;
import com.selvenor.marquee.view.CustomizeMarqueeView;
import com.selvenor.marquee.view.MarqueeViewBaseAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.Price;

public class AdvertChargeUserAdapter extends MarqueeViewBaseAdapter<AdvertChargeBean.DepositHistoryBean> {

    @Override
    public View onCreateView(CustomizeMarqueeView parent) {
        // Inflating with a null root means the layout_ attributes on the row's root element are
        // not applied against the marquee here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_charge_user_info, null);
    }

    @Override
    public void onBindView(View view, int position) {
        ImageView imgUser = view.findViewById(R.id.img_first_charge_user);
        TextView tvUserName = view.findViewById(R.id.tv_first_charge_user);
        TextView tvChargeAmount = view.findViewById(R.id.tv_first_charge_amount);
        TextView tvChargeTime = view.findViewById(R.id.tv_first_charge_time);

        AdvertChargeBean.DepositHistoryBean itemBean = adapterData.get(position);
        GlideUtils.getInstance().imageRoundData(itemBean.getIcon(), imgUser);
        tvUserName.setText(itemBean.getName());
        // The amount text is the localized label followed directly by the formatted money value,
        // with no separator added between them.
        tvChargeAmount.setText(tvChargeAmount.getContext().getString(R.string.First_Deposit_Deposited) + Price.moneyHandle(itemBean.getMoney(), 0));
        // When the order time is null the time text is not touched, so it keeps whatever it held
        // before.
        if (itemBean.getOrderTime() != null)
            tvChargeTime.setText(DateUtils.getCurrentTimeDistance(tvUserName.getContext(), itemBean.getOrderTime()));
    }
}
