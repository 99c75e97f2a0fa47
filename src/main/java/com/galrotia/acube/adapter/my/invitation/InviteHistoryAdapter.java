/*
 * Lists monthly invitation summaries, and each row can expand to show that month's
 * RewardFlowFragment inside it. The expanded state and the container ID are kept on the bean, so a
 * recycled row restores them when it is bound. This also lets a month's fragment be found again
 * instead of being added twice. The FragmentManager passed to the constructor hosts all these
 * fragments.
 */
package com.galrotia.acube.adapter.my.invitation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.invitation.InvitationHistoryBean;
import com.galrotia.acube.ui.person.invitation.view.fragment.RewardFlowFragment;
import com.galrotia.acube.utils.data.Price;

import java.util.List;

public class InviteHistoryAdapter extends BaseQuickAdapter<InvitationHistoryBean, BaseViewHolder> {

    /**
     * Hosts every month's RewardFlowFragment; each fragment is added into a container inside its
     * row.
     */
    FragmentManager fragmentManager;

    public InviteHistoryAdapter(@Nullable List<InvitationHistoryBean> data, FragmentManager manager) {
        super(R.layout.item_invite_history_reward, data);
        this.fragmentManager = manager;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InvitationHistoryBean historyBean) {
        holder.setText(R.id.tv_person_count, "" + historyBean.getTradeUserCount());
        holder.setText(R.id.tv_cash_count, Price.amountHandle(historyBean.getCash(), false));
        holder.setText(R.id.tv_lots_count, historyBean.getVolume().toPlainString());
        // The month is formatted as yyyy-MM, and the same string is the date handed to the
        // fragment.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(historyBean.getStatisticsDate(), "yyyy-MM"));
        // Visibility and the arrow come from the bean rather than the view, so a reused holder
        // shows the right state for this row.
        holder.setGone(R.id.ll_fragment_parent, !historyBean.isFragmentShow());
        holder.setImageResource(R.id.iv_arrow, historyBean.isFragmentShow() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        holder.getView(R.id.ll_get_list_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the container's current visibility, then writes the matching
                // flag back to the bean so later binds agree with it.
                if (holder.getView(R.id.ll_fragment_parent).getVisibility() == View.GONE) {
                    holder.getView(R.id.ll_fragment_parent).setVisibility(View.VISIBLE);
                    showRewardFlow(historyBean, fragmentManager, TimeUtils.millis2String(historyBean.getStatisticsDate(), "yyyy-MM"), holder.getView(R.id.fl_fragment_detail));
                    historyBean.setFragmentShow(true);
                } else {
                    // Collapsing only hides the container; the fragment stays in the
                    // FragmentManager and is shown again on the next expand.
                    holder.getView(R.id.ll_fragment_parent).setVisibility(View.GONE);
                    historyBean.setFragmentShow(false);
                }
                holder.setImageResource(R.id.iv_arrow, historyBean.isFragmentShow() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
            }
        });
    }


    /**
     * FragmentManager lookups need a unique container ID, so the first call generates one and
     * stores it on the bean; 0 means none has been assigned yet. A fragment already under that ID
     * is shown, and otherwise a new one is created for the date and added into that container.
     */
    public void showRewardFlow( InvitationHistoryBean historyBean,FragmentManager fragmentManager,String date,View view) {
        if (historyBean.getFragmentId() == 0) {
            view.setId(View.generateViewId());
            historyBean.setFragmentId(view.getId());
        }
        Fragment fragment = fragmentManager.findFragmentById( historyBean.getFragmentId());

        if (fragment == null) {
            RewardFlowFragment newFragment = RewardFlowFragment.newInstance(date);
            fragmentManager.beginTransaction().add(historyBean.getFragmentId(), newFragment).commit();
        } else {
            fragmentManager.beginTransaction().show(fragment).commit();
        }
    }
}
