/*
 * Makes the reward broadcast list appear endless. It reports a huge item count and maps every
 * position back onto the real data by remainder, so scrolling keeps cycling through the same
 * broadcasts.
 */
package com.galrotia.acube.adapter.my.invitation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.invitation.InvitationRewardBroadcast;

import java.util.List;

public class InvitationUserCashAdapter extends BaseQuickAdapter<InvitationRewardBroadcast, BaseViewHolder> {


    public InvitationUserCashAdapter(@Nullable List<InvitationRewardBroadcast> data) {
        super(R.layout.item_invitation_user_cash, data);
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero rows, which also keeps getItem from taking a remainder by a
        // zero size.
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public InvitationRewardBroadcast getItem(int position) {
        // Wraps the position onto the data, so with 3 broadcasts position 7 maps to index 1.
        return getData().get(position % getData().size());
    }

    @Override
    public int getItemViewType(int position) {
        int count;
        // The header count is added before taking the remainder, and a zero sum is raised to 1 so
        // the modulo never divides by zero.
        if ((count = getHeaderLayoutCount() + getData().size()) <= 0) count = 1;
        return super.getItemViewType(position % count);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InvitationRewardBroadcast invitationRewardBroadcast) {
        holder.setText(R.id.tv_content, invitationRewardBroadcast.getBroadcastStr());
        com.selvenor.glide.GlideUtils.getInstance().imageRoundData(invitationRewardBroadcast.getProfilePhoto(), holder.getView(R.id.iv_avatar));
    }
}
