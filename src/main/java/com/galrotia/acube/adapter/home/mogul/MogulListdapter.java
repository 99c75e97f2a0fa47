/*
 * Builds ranking rows with a rank number, round avatar, nickname, days as master and profit
 * percentage. The rank shown is the adapter position plus 4, so the list's numbering starts at 4
 * rather than 1.
 */
package com.galrotia.acube.adapter.home.mogul;

import android.widget.ImageView;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.MogulListBean;

import java.util.List;

public class MogulListdapter extends BaseQuickAdapter<MogulListBean, BaseViewHolder> {


    public MogulListdapter(List<MogulListBean> data) {
        super(R.layout.item_mogul_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulListBean bean) {
        // For example, position 0 shows "4" and position 5 shows "9".
        helper.setText(R.id.tv_ranking, (helper.getAdapterPosition() + 4) + "");
        // The photo loads only when StringUtils.isEmpty returns false for it.
        if (!StringUtils.isEmpty(bean.getProfilePhoto())) {
            GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), (ImageView) helper.getView(R.id.img_mogul_user));
        } else {
            // clear also cancels a load still running for the recycled row's previous image.
            Glide.with(getContext()).clear((ImageView) helper.getView(R.id.img_mogul_user));
        }
        helper.setText(R.id.tv_mogul_user_name, bean.getNickname() );
        // masterDays is passed as the format argument of a string resource, so its wording depends
        // on the app's locale.
        helper.setText(R.id.tv_mogul_profit_hint, getContext().getString(R.string.Genius_Become_Genius_Days,bean.getMasterDays()));
        // The profit percent is shown as the bean gives it, with "%" appended and no rounding
        // here.
        helper.setText(R.id.tv_ranking_num, bean.getProfitPercent() + "%" );
    }
}
