/*
 * Shows a centered, full-width, full-height dialog telling the user how many minutes remain and
 * what reward all correct answers earn, with both values highlighted. Callers use show2, which
 * packs the time and reward into the fragment arguments. initViews reads them back, builds the
 * text and wires two buttons.
 */
package com.landavo.chat.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpanTextUtils;
import com.galrotia.acube.R;
import com.landavo.chat.event.AnswerIvClickEvent;

import org.greenrobot.eventbus.EventBus;

public class TipLiveRewardDialog extends BaseDialogFragment {

    private int time;
    private String reward;

    /**
     * Passing values through arguments rather than fields lets the framework restore them if the
     * dialog fragment is recreated.
     */
    public static void show2(FragmentManager fm, int time, String reward) {
        TipLiveRewardDialog dialog = new TipLiveRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("time", time);
        bundle.putString("reward", reward);
        dialog.setArguments(bundle);
        dialog.show(fm, "TipLiveReward");
    }


    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected void initViews() {
        // Missing arguments fall back to 0 minutes and an empty reward.
        time = getArguments().getInt("time", 0);
        reward = getArguments().getString("reward", "");
        TextView tvContent = (TextView) rootView.findViewById(R.id.content_tv);
        TextView tvKeep = (TextView) rootView.findViewById(R.id.btn_keep);
        TextView tvQuestions = (TextView) rootView.findViewById(R.id.btn_questions);
        String content = getResources().getString(R.string.Living_Answer_Another_Minutes, String.valueOf(time)) + ", " + getResources().getString(R.string.Living_Answer_All_Correct, reward);
        // The time and reward strings are passed as the substrings to color within the combined
        // message.
        tvContent.setText(SpanTextUtils.colorizeSubstrings(content, getResources().getColor(R.color.color_0057FF), String.valueOf(time), reward));
        tvKeep.setOnClickListener(v -> onKeepClicked(v));
        tvQuestions.setOnClickListener(v -> onQuestionsClicked(v));
    }

    private void onQuestionsClicked(View v) {
        // Only this button posts AnswerIvClickEvent(MODE_FIRST); the keep button just dismisses.
        EventBus.getDefault().post(new AnswerIvClickEvent(ChatFragment.MODE_FIRST));
        dismiss();
    }

    private void onKeepClicked(View v){
        dismiss();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_tip_live_reward;
    }

}
