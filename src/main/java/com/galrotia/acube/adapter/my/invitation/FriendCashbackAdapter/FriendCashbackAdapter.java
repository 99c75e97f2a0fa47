/*
 * Renders the invited-friends list with masked names and phone numbers, traded lots and the
 * inviter's cash bonus, then draws a rank badge on each row. The rank depends on two values set
 * from outside, the sort type and the total count, which convert reads at bind time. After either
 * one changes, the rows must be rebound to pick it up. Rows rank from the top for DEFAULT and
 * LOST_DESC and from the bottom for LOST_ASC.
 */
package com.galrotia.acube.adapter.my.invitation.FriendCashbackAdapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.invitation.InvitationFriendBean;
import com.galrotia.acube.ui.person.invitation.presenter.InvitationFriendPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class FriendCashbackAdapter extends BaseQuickAdapter<InvitationFriendBean, BaseViewHolder> {

    /**
     * Starts at DEFAULT, so until setSortType is called the rows rank from the top of the list.
     */
    InvitationFriendPresenter.SortType sortType = InvitationFriendPresenter.SortType.DEFAULT;

    /**
     * Row count used for ranking. While it is 0, convert hides both rank views, so setTotal has to
     * be called before any rank badge appears.
     */
    int total;

    public FriendCashbackAdapter(@Nullable List<InvitationFriendBean> data) {
        super(R.layout.item_invitation_friend, data);
    }


    /**
     * 邀请人返现显示
     */
    private String formatInviterCash(InvitationFriendBean friendBean) {
        // A zero bonus shows "--" instead of a formatted amount.
        if (friendBean.getInviterCash().compareTo(BigDecimal.ZERO) == 0) {
            return "--";
        } else if (friendBean.getExtraCash().compareTo(BigDecimal.ZERO) > 0) {
            // With inviterCash 10 and extraCash 3, the base 7 and the extra 3 are each formatted
            // by Price.amountHandle and joined as base(extra). Trailing zeros are stripped first,
            // so 3.00 is handled as 3.
            return Price.amountHandle(friendBean.getInviterCash().subtract(friendBean.getExtraCash()).stripTrailingZeros()) +
                    "(" + Price.amountHandle(friendBean.getExtraCash().stripTrailingZeros()) + ")";
        } else {
            // Without a positive extra part, only the whole bonus is formatted.
            return Price.amountHandle(friendBean.getInviterCash().stripTrailingZeros());

        }
    }


    /**
     * Maps a zero-based rank from 0 to 4 onto the five badge images; any other value leaves the
     * image as it was.
     */
    private void setSortIcon(ImageView imageView, int sort) {
        switch (sort) {
            case 0:
                imageView.setImageResource(R.mipmap.ic_sort_1);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.ic_sort_2);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ic_sort_3);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.ic_sort_4);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.ic_sort_5);
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InvitationFriendBean invitationFriendBean) {
        // Even positions get color_F7 and odd positions white, which gives alternating row
        // stripes.
        holder.setBackgroundColor(R.id.cl_item_root, ContextCompat.getColor(getContext(), getItemPosition(invitationFriendBean) % 2 == 0 ? R.color.color_F7 : R.color.white));
        // Without a real name only the nickname appears. Otherwise the nickname is followed by the
        // name, passed through DataUtils.encryptName, in brackets.
        holder.setText(R.id.tv_friend_name, StringUtils.isEmpty(invitationFriendBean.getName()) ? invitationFriendBean.getNickname() : invitationFriendBean.getNickname() + "(" + DataUtils.getInstance().encryptName(invitationFriendBean.getName()) + ")");
        holder.setText(R.id.tv_friend_num, "(" + DataUtils.getInstance().encryptNumber(invitationFriendBean.getMobile()) + ")");
        holder.setText(R.id.tv_days_num, getContext().getString(R.string.days, invitationFriendBean.getRegisterDays() + ""));
        // The cash icon shows only for rows whose doubleFlag is set.
        holder.setGone(R.id.iv_cash, !invitationFriendBean.isDoubleFlag());
        GlideUtils.getInstance().imageRoundData(invitationFriendBean.getProfilePhoto(), holder.getView(R.id.iv_friend_icon));
        holder.setText(R.id.tv_trade_lots, invitationFriendBean.getVolume().stripTrailingZeros().toPlainString() + getContext().getString(R.string.Transcation_Message_Lots));
        // Positive volume is highlighted in color_1337f3; zero volume uses tab_text_color.
        holder.setTextColor(R.id.tv_trade_lots, ContextCompat.getColor(getContext(), invitationFriendBean.getVolume().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_1337f3 : R.color.tab_text_color));
        // A non-positive bonus shows "--" here, so formatInviterCash is only reached with a
        // positive amount.
        holder.setText(R.id.tv_cash_bonus, invitationFriendBean.getInviterCash().compareTo(BigDecimal.ZERO) > 0 ? formatInviterCash(invitationFriendBean) : "--");
        holder.setTextColor(R.id.tv_cash_bonus, ContextCompat.getColor(getContext(), invitationFriendBean.getInviterCash().compareTo(BigDecimal.ZERO) > 0 ? R.color.color_ff8900 : R.color.tab_text_selected_color));


        // Returns early so that neither rank view is shown while the total is zero.
        if (total == 0) {
            holder.setGone(R.id.iv_sort_img, true);
            holder.setGone(R.id.tv_sort, true);
            return;
        }
        if (sortType == InvitationFriendPresenter.SortType.LOST_DESC
                || sortType == InvitationFriendPresenter.SortType.DEFAULT) {
            // The first five rows get an icon: position 0 uses ic_sort_1 and position 4 uses
            // ic_sort_5. Later rows show a two-digit number, so position 7 reads "08".
            if (getItemPosition(invitationFriendBean) < 5) {
                holder.setGone(R.id.iv_sort_img, false);
                holder.setGone(R.id.tv_sort, true);
                setSortIcon(holder.getView(R.id.iv_sort_img), getItemPosition(invitationFriendBean));
            } else {
                holder.setGone(R.id.iv_sort_img, true);
                holder.setGone(R.id.tv_sort, false);
                holder.setText(R.id.tv_sort, String.format("%02d", getItemPosition(invitationFriendBean) + 1));
            }
        } else if (sortType == InvitationFriendPresenter.SortType.LOST_ASC) {
            // Ranks count from the end. With total 20, position 17 gives 20 - 17 = 3, which is
            // within the last five, so the icon index is 2 (ic_sort_3). Position 10 gives 10,
            // shown as "10".
            if (total - getItemPosition(invitationFriendBean) <= 5) {
                holder.setGone(R.id.iv_sort_img, false);
                holder.setGone(R.id.tv_sort, true);
                setSortIcon(holder.getView(R.id.iv_sort_img), total - getItemPosition(invitationFriendBean) - 1);
            } else {
                holder.setGone(R.id.iv_sort_img, true);
                holder.setGone(R.id.tv_sort, false);
                holder.setText(R.id.tv_sort, String.format("%02d", total - getItemPosition(invitationFriendBean)));
            }
        }
    }

    /**
     * Only stores the value; rows that are already bound keep their old badges until they are
     * rebound.
     */
    public void setSortType(InvitationFriendPresenter.SortType sortType) {
        this.sortType = sortType;
    }

    /**
     * Like setSortType, this is stored for the next bind, and 0 hides the rank views.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
