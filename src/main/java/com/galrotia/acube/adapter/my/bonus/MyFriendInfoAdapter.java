/*
 * Fills friend ranking rows with a rounded avatar, name, traded lots and help amount, and adds a
 * medal image to the first three positions.
 */
package com.galrotia.acube.adapter.my.bonus;

import android.widget.ImageView;

import com.selvenor.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.utils.data.Price;

import java.util.List;

public class MyFriendInfoAdapter extends BaseQuickAdapter<MyFriendInfoBean.FriendRankingListBean, BaseViewHolder> {


    public MyFriendInfoAdapter(List<MyFriendInfoBean.FriendRankingListBean> beanList) {
        super(R.layout.item_my_friend_view, beanList);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyFriendInfoBean.FriendRankingListBean item) {
        GlideUtils.getInstance().imageRoundData(item.getFriendIcon(), (ImageView) helper.getView(R.id.img_profit_user));
        helper.setText(R.id.tv_profit_name, item.getFriendName());
        // stripTrailingZeros followed by toPlainString turns 2.500 into 2.5 and keeps 100 as 100
        // rather than 1E+2.
        helper.setText(R.id.tv_trade_lot_num, " " + item.getTransactionHands().stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_trade_price, " " + Price.moneyHandle(item.getHelpExchange(),0));
        //排名前3位才有图标
        helper.setGone(R.id.img_friend_ranking, helper.getAdapterPosition() <= 2 ? false : true);
        if (helper.getAdapterPosition() <= 2) {
            // Position 0 maps to ic_bonus_1, 1 to ic_bonus_2 and 2 to ic_bonus_3.
            helper.setBackgroundResource(R.id.img_friend_ranking, helper.getAdapterPosition() == 0 ? R.mipmap.ic_bonus_1 : (helper.getAdapterPosition() == 1 ? R.mipmap.ic_bonus_2 : R.mipmap.ic_bonus_3));
        }

    }


}
