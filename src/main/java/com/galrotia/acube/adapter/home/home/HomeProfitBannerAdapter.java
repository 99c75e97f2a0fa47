/*
 * Supplies rows for a scrolling marquee of profit entries: onCreateView inflates a row, then
 * onBindView fills it from the bean at that position in the base class's adapterData list. Each
 * row shows a rounded avatar, the profit and a one-line trade summary, and a tap opens the profit
 * route.
 */
package com.galrotia.acube.adapter.home.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.glide.GlideUtils;
import com.selvenor.marquee.view.CustomizeMarqueeView;
import com.selvenor.marquee.view.MarqueeViewBaseAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;

public class HomeProfitBannerAdapter extends MarqueeViewBaseAdapter<HomeProfitBean> {

    @Override
    public View onCreateView(CustomizeMarqueeView parent) {
        // With a null root, the layout attributes on the item's root element are not applied to
        // the returned view.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_profit_info, null);
    }

    @Override
    public void onBindView(View view, int position) {
        ConstraintLayout clProfitLayout = view.findViewById(R.id.cl_profit_info);
        ImageView ivProfitUser=view.findViewById(R.id.iv_profit_user);
        TextView tvHomeProfitContent = view.findViewById(R.id.tv_home_profit_content);
        TextView tvHomeProfitMoney = view.findViewById(R.id.tv_home_profit_money);
        HomeProfitBean itemBean = adapterData.get(position);
        GlideUtils.getInstance().imageRoundData(itemBean.getProfilePhoto(),ivProfitUser);
        // Rounds half up to two places before formatting, so 12.345 becomes 12.35 and 12.344
        // becomes 12.34.
        tvHomeProfitMoney.setText(Price.profitHandle(itemBean.getProfit().setScale(2, BigDecimal.ROUND_HALF_UP)));
        itemBean.getProfitChangeColor(tvHomeProfitMoney);
        // getOrientation returns a string resource id; the summary joins that text, the symbol,
        // the volume and the lots label with single spaces.
        String strContent = tvHomeProfitContent.getContext().getString(itemBean.getOrientation()) + " " + itemBean.getSymbol() + " " + itemBean.getVolume() + " " + tvHomeProfitContent.getContext().getString(R.string.Transcation_Message_Lots);
        tvHomeProfitContent.setText(strContent);
        clProfitLayout.setOnClickListener(v -> ARouter.getInstance().build("/app/home/profit").navigation());
    }
}
