/*
 * Supplies HomeProfitBean entries to a CustomizeMarqueeView. onCreateView inflates an
 * item_home_profit_info row, and onBindView fills it from adapterData at the given position with
 * the user photo, the profit colored by the bean, and a trade summary. Tapping the row opens the
 * /app/home/profit route through ARouter.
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

public class HomeProfitMarqueeAdapter extends MarqueeViewBaseAdapter<HomeProfitBean> {

    @Override
    public void onBindView(View view, int position) {
        ConstraintLayout clProfitInfo = view.findViewById(R.id.cl_profit_info);
        ImageView ivProfitUser = view.findViewById(R.id.iv_profit_user);
        TextView tvHomeProfitContent = view.findViewById(R.id.tv_home_profit_content);
        TextView tvHomeProfitMoney = view.findViewById(R.id.tv_home_profit_money);
        HomeProfitBean profitBean = adapterData.get(position);
        GlideUtils.getInstance().imageRoundData(profitBean.getProfilePhoto(), ivProfitUser);
        // getProfit must not be null. For example, 12.345 is rounded half-up to 12.35 before
        // Price.profitHandle formats it.
        tvHomeProfitMoney.setText(Price.profitHandle(profitBean.getProfit().setScale(2, BigDecimal.ROUND_HALF_UP)));
        profitBean.getProfitChangeColor(tvHomeProfitMoney);
        // getOrientation returns a string resource id, which is resolved through the view's
        // context and joined by spaces with the symbol, the volume and the lots label.
        tvHomeProfitContent.setText(tvHomeProfitContent.getContext().getString(profitBean.getOrientation()) + " " + profitBean.getSymbol() + " " + profitBean.getVolume() + " " + tvHomeProfitContent.getContext().getString(R.string.Transcation_Message_Lots));


        clProfitInfo.setOnClickListener(v -> {
            openProfitPage(v);
        });
    }

    @Override
    public View onCreateView(CustomizeMarqueeView marqueeview) {
        LayoutInflater mInflater = LayoutInflater.from(marqueeview.getContext());
        // With a null parent, the layout_* attributes on the root element of the inflated row are
        // not applied.
        return mInflater.inflate(R.layout.item_home_profit_info, null);
    }

    private static void openProfitPage(View v) {
        ARouter.getInstance().build("/app/home/profit").navigation();
    }
}
