/*
 * Feeds first-deposit history entries to a scrolling marquee. onCreateView inflates an
 * item_first_charge_user_info row, and onBindView fills that row for a position from adapterData
 * with a round avatar, the user's name, a deposited amount and a relative time.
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

public class FirstChargeMarqueeAdapter extends MarqueeViewBaseAdapter<AdvertChargeBean.DepositHistoryBean> {

    @Override
    public void onBindView(View view, int position) {
        ImageView imageView = view.findViewById(R.id.img_first_charge_user);
        TextView userName = view.findViewById(R.id.tv_first_charge_user);
        TextView amount = view.findViewById(R.id.tv_first_charge_amount);
        TextView time = view.findViewById(R.id.tv_first_charge_time);

        AdvertChargeBean.DepositHistoryBean item = adapterData.get(position);
        GlideUtils.getInstance().imageRoundData(item.getIcon(), imageView);

        userName.setText(item.getName());
        // The amount is the First_Deposit_Deposited string followed by the output of
        // Price.moneyHandle with 0 as its second argument.
        amount.setText(amount.getContext().getString(R.string.First_Deposit_Deposited) + Price.moneyHandle(item.getMoney(), 0));
        // The time is set only when orderTime is present; its value is passed as a long to
        // DateUtils, which formats it as a distance from the current time.
        if(item.getOrderTime() != null) {
            time.setText(DateUtils.getCurrentTimeDistance(userName.getContext(), item.getOrderTime().longValue()));
        }
    }

    @Override
    public View onCreateView(CustomizeMarqueeView marqueeView) {
        // Inflated with a null root, so the row's root layout_ attributes are not turned into
        // layout params.
        View view = LayoutInflater.from(marqueeView.getContext())
                .inflate(R.layout.item_first_charge_user_info, null);
        return view;
    }

}
