/*
 * Binds one invitee row in the invite-progress list: avatar, nickname, masked mobile, and two
 * reward sections whose visible parts depend on the invitee's state. The deposit section switches
 * on whether the first deposit happened and whether a reminder was sent. The KYC section switches
 * on the red-package status string. Reward tag texts come from the invite reward config, parsed
 * from AccountManager for each row, and the deposit remind and KYC claim views shown here are the
 * click targets the fragment registers.
 */
package com.galrotia.acube.ui.person.invitation.progress;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvenor.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.invite.InviteConfigBean;
import com.galrotia.acube.bean.invite.InviteProgressListInfo;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.List;

public class InviteProgressAdapter extends BaseQuickAdapter<InviteProgressListInfo, BaseViewHolder> {
    public InviteProgressAdapter(@Nullable List<InviteProgressListInfo> data) {
        super(R.layout.item_invite_progress_list_layout, data);
    }

    /**
     * These are constant variables with literal initializers, which is what lets them serve as
     * case labels in the switch in convert.
     */
    final String canReceiveStatus = "CAN_RECEIVE";
    final String initStatus = "INIT";
    final String receivedStatus = "RECEIVED";
    final String receiveProcessingStatus = "RECEIVE_PROCESSING";
    final String timeoutStatus = "TIMEOUT";

    // Wraps the text in parentheses and replaces the hidden characters with '*'
    private String maskText(String text, boolean haveCharacter) {
        // Null or empty text yields an empty string, with no parentheses.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // With haveCharacter set, only the second '-'-separated part is kept; for example,
        // "63-9171234567" becomes "9171234567".
        if (haveCharacter && text.contains("-")) {
            String[] arr = text.split("-");
            text = arr[1];
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            if (i == 0) {
                stringBuilder.append("(");
            }
            try {
                if (haveCharacter) {
                    // Keeps the first three and last four characters and stars the rest. For
                    // example, "9171234567" (10 characters) keeps indexes 0–2 and 6–9, giving
                    // "(917***4567)"; text of seven characters or fewer is left unmasked.
                    if (i <= 2 || i >= text.length() - 4) {
                        stringBuilder.append(character);
                    } else {
                        stringBuilder.append("*");
                    }
                } else {
                    // Only the first character survives, upper-cased: "abcde" gives "(A****)", and
                    // a one-character "a" gives "(A)".
                    if (i == 0) {
                        stringBuilder.append(String.valueOf(character).toUpperCase());
                    } else {
                        stringBuilder.append("*");
                    }
                }
            } catch (Exception e) {
                stringBuilder.append(character);
                continue;
            }
            if (i == text.length() - 1) {
                stringBuilder.append(")");
            }

        }
        return stringBuilder.toString();
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, InviteProgressListInfo item) {
        ImageView av = helper.getView(R.id.avatar_iv);
        GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), av);
        helper.setText(R.id.name_tv, item.getNickname());
        helper.setText(R.id.mobile_tv, DataUtils.getInstance().encryptNumber(item.getMobile()));

        TextView depositTagTv = helper.getView(R.id.deposit_tag_tv);
        TextView depositCompleteRedIconTv = helper.getView(R.id.deposit_already_remind_tv);
        TextView depositCompleteTv = helper.getView(R.id.deposit_complete_tv);
        TextView depositRemindTv = helper.getView(R.id.deposit_remind_tv);

        TextView kycTagTv = helper.getView(R.id.kyc_tag_tv);
        TextView kycRealNameTv = helper.getView(R.id.kyc_real_name_tv);
        TextView kycReceiveTv = helper.getView(R.id.kyc_claim_tv);
        TextView kycAlreadyReceiveTv = helper.getView(R.id.kyc_already_claim_tv);
        TextView kycNotCompleteTv = helper.getView(R.id.kyc_not_complete_tv);

        String inviteReward = AccountManager.getInstance().getConfigOld().getInviteReward();
        // If the config cannot be parsed into a bean, both tag texts are left as they were.
        InviteConfigBean inviteConfigBean = DataUtils.getInstance().getObjectBean(inviteReward, InviteConfigBean.class);
        if (inviteConfigBean != null) {
            // The first-deposit value is shown with a leading '+' through the percent format
            // string.
            String firstDepositPercent = "+" + inviteConfigBean.getInviteesFirstDeposit();
            depositTagTv.setText(getContext().getString(R.string.Invite_Friends_Cash_Percent, firstDepositPercent));
            String kycPercent = Price.amountHandleStripZeros(inviteConfigBean.getInviteesKyc(),true);
            kycTagTv.setText(kycPercent + getContext().getString(R.string.Bonus_CashBack));
        }
        // The masked real name is set for every row but shown only in the RECEIVED and CAN_RECEIVE
        // states below.
        kycRealNameTv.setText(maskText(item.getName(), false));



        // Every branch sets the visibility of all five KYC views, because rows are reused and a
        // row must not keep views shown for an earlier item. The not-complete text appears for
        // INIT, RECEIVE_PROCESSING and TIMEOUT, the claim view only for CAN_RECEIVE, and the
        // claimed view only for RECEIVED.
        String kycRedPackageStatus = item.getKycRedPackageStatus();
        switch (kycRedPackageStatus) {
            case initStatus:
                kycNotCompleteTv.setText(getContext().getString(R.string.Deposit_H5_Undone));
                kycNotCompleteTv.setVisibility(View.VISIBLE);
                kycTagTv.setVisibility(View.VISIBLE);
                kycReceiveTv.setVisibility(View.GONE);
                kycRealNameTv.setVisibility(View.GONE);
                kycAlreadyReceiveTv.setVisibility(View.GONE);
                break;
            case receivedStatus:
                kycAlreadyReceiveTv.setVisibility(View.VISIBLE);
                kycRealNameTv.setVisibility(View.VISIBLE);
                kycReceiveTv.setVisibility(View.GONE);
                kycNotCompleteTv.setVisibility(View.GONE);
                kycTagTv.setVisibility(View.GONE);
                break;
            case receiveProcessingStatus:
            case timeoutStatus:
                // Both states share one branch, and the label is picked by comparing the status
                // again.
                kycNotCompleteTv.setText(item.getKycRedPackageStatus()
                        .equals(receiveProcessingStatus)
                        ? getContext().getString(R.string.Task_Processing)
                        : getContext().getString(R.string.Coupons_Status_Timeout));
                kycNotCompleteTv.setVisibility(View.VISIBLE);
                kycTagTv.setVisibility(View.VISIBLE);
                kycReceiveTv.setVisibility(View.GONE);
                kycRealNameTv.setVisibility(View.GONE);
                kycAlreadyReceiveTv.setVisibility(View.GONE);
                break;
            case canReceiveStatus:
                kycReceiveTv.setVisibility(View.VISIBLE);
                kycRealNameTv.setVisibility(View.VISIBLE);
                kycAlreadyReceiveTv.setVisibility(View.GONE);
                kycNotCompleteTv.setVisibility(View.GONE);
                kycTagTv.setVisibility(View.GONE);
                break;
            // Any other status shows just the reward tag.
            default:
                kycNotCompleteTv.setVisibility(View.GONE);
                kycTagTv.setVisibility(View.VISIBLE);
                kycReceiveTv.setVisibility(View.GONE);
                kycRealNameTv.setVisibility(View.GONE);
                kycAlreadyReceiveTv.setVisibility(View.GONE);
                break;
        }

        // Both deposit outcomes likewise set every deposit view's visibility. After a first
        // deposit, the bonus text replaces the tag and is blank when the bonus is zero or
        // negative.
        if (item.isFirstDeposit()) {
            depositCompleteTv.setVisibility(View.VISIBLE);
            depositRemindTv.setVisibility(View.GONE);
            depositCompleteRedIconTv.setVisibility(View.GONE);

            BigDecimal inviterGetCashBonus = item.getInviterGetCashBonus();
            depositCompleteTv.setText(inviterGetCashBonus.compareTo(BigDecimal.ZERO) > 0 ? Price.amountHandleStripZeros(inviterGetCashBonus, true) : "");

            depositTagTv.setVisibility(View.GONE);
        } else {
            depositCompleteTv.setVisibility(View.GONE);
            depositTagTv.setVisibility(View.VISIBLE);
            // Before a first deposit, the reminder state picks between the remind button and
            // deposit_already_remind_tv; only the button is a registered click target.
            if (item.isFirstDepositRemindStatus()) {
                depositCompleteRedIconTv.setVisibility(View.VISIBLE);
                depositRemindTv.setVisibility(View.GONE);
            } else {
                depositRemindTv.setVisibility(View.VISIBLE);
                depositCompleteRedIconTv.setVisibility(View.GONE);
            }
        }
    }
}
