/*
 * Renders one row per answer option of a quiz question. Each row is styled by comparing its option
 * label with the stored correct answer and the user's choice. A row gets one of three looks: a
 * correct mark, a wrong mark or selected ring, or a plain gray ring that shows the label. The
 * surrounding question adapter creates this adapter and updates the user's choice through
 * setUserAnswer.
 */
package com.galrotia.acube.adapter.home.live;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.live.AnswerOptionBean;

import java.util.List;

public class AnswerOptionAdapter extends BaseQuickAdapter<AnswerOptionBean, BaseViewHolder> {

    private String answer;//正确答案

    private String userAnswer;//用户选择

    /**
     * Any value other than 3 hides which option is correct and only highlights the user's pick.
     */
    private int mode;

    public AnswerOptionAdapter(int mode,String answer, String userAnswer, @Nullable List<AnswerOptionBean> data) {
        super(R.layout.item_answer_option, data);
        this.answer = answer;
        this.userAnswer = userAnswer;
        this.mode = mode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnswerOptionBean item) {
        helper.setText(R.id.tv_option_content,item.getContent());
        // The item's label is the receiver of equals, so an item with a null option label throws
        // here, while a null answer or user answer only yields false.
        boolean rightAnswer = item.getOption().equals((answer));
        boolean userSelect = item.getOption().equals(userAnswer);
        // mode 3: show the analysis with right and wrong answers marked
        if(mode == 3){
            // The correct answer is tested before the user's choice, so a user who picked it sees
            // the correct mark and not the wrong one. For example, with answer B and user choice
            // C, B gets the correct icon, C gets the cross, and the rest keep their labels.
            if(rightAnswer){
                //正确答案
                helper.setBackgroundResource(R.id.tv_option,R.mipmap.icon_zhengque);
                helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.color_f3f7ff));
                // The label is cleared so that only the icon drawable shows in the option circle.
                helper.setText(R.id.tv_option,"");
            }else{
                if(userSelect){
                    helper.setBackgroundResource(R.id.tv_option,R.mipmap.icon_dacuo);
                    helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.color_ffe8e8));
                    helper.setText(R.id.tv_option,"");
                }else{
                    helper.setBackgroundResource(R.id.tv_option,R.drawable.gray_stroke_trance_round_bg);
                    helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.white));
                    helper.setText(R.id.tv_option,item.getOption());
                }
            }
        }else{
            // Outside mode 3 the correct answer never affects styling, so rows stay neutral until
            // the user picks one.
            if(userSelect){
                helper.setBackgroundResource(R.id.tv_option,R.drawable.round_selected_ring_bg);
                helper.setText(R.id.tv_option,"");
                helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.color_f3f7ff));
            }else{
                helper.setBackgroundResource(R.id.tv_option,R.drawable.gray_stroke_trance_round_bg);
                helper.setText(R.id.tv_option,item.getOption());
                helper.setBackgroundColor(R.id.option_root_view, ContextCompat.getColor(getContext(), R.color.white));
            }
        }

    }

    /**
     * Only stores the new choice and does not redraw, so the caller must notify the adapter before
     * the highlight moves.
     */
    public void setUserAnswer(String answer){
        this.userAnswer = answer;
    }
}
