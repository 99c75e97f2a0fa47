/*
 * Lists quiz questions, each row holding a nested RecyclerView of its options, which is driven by
 * a fresh AnswerOptionAdapter on every bind. Mode 3 shows analysis and the correct answer, mode 2
 * lets the user pick options, and other modes only display choices. A pick is written back into
 * the question bean, and the whole list is then redrawn from those beans. An optional bottom
 * padding is applied only to the last row.
 */
package com.galrotia.acube.adapter.home.live;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.live.LivingAnswerListBean;

import java.util.List;

public class LivingAnswerListAdapter extends BaseQuickAdapter<LivingAnswerListBean, BaseViewHolder> {
    private int mode;
    /**
     * Zero, the default, means no row gets extra bottom padding.
     */
    private int bottomPadding;
    /**
     * Holds the option adapter created by the most recent convert call.
     */
    private AnswerOptionAdapter optionAdapter;

    public LivingAnswerListAdapter(int mode, @Nullable List<LivingAnswerListBean> data) {
        super(R.layout.item_living_answer, data);
        this.mode = mode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LivingAnswerListBean item) {
        UIUtils.setTextBold(helper.getView(R.id.tv_answer_title));
        helper.setText(R.id.tv_answer_title,item.getQuestionName());
        // mode 3: show the analysis and the right answer
        if(mode == 3){
            helper.setText(R.id.tv_answer_analysis,item.getAnalyze());
            helper.setText(R.id.tv_answer,item.getAnswer());
            // setGone with false shows the analysis block; with true it is hidden.
            helper.setGone(R.id.cl_answer_analysis,false);
        }else{
            helper.setGone(R.id.cl_answer_analysis,true);
        }
        // Each bind rebuilds the option adapter from the bean, so the bean's answer and userAnswer
        // are what the options display.
        optionAdapter = new AnswerOptionAdapter(mode,item.getAnswer(),item.getUserAnswer(),item.getOptions());
        UIUtils.setRecyclerDes(getContext(), helper.getView(R.id.rv_answer_options), false);
        ((RecyclerView)helper.getView(R.id.rv_answer_options)).setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // options can only be picked in mode 2
                if(mode == 2){
                    // The choice is stored in both the option adapter and the bean. Later rebinds
                    // read the bean, so without the bean update the pick would be lost on the next
                    // redraw.
                    optionAdapter.setUserAnswer(item.getOptions().get(position).getOption());
                    item.setUserAnswer(item.getOptions().get(position).getOption());
                    optionAdapter.notifyDataSetChanged();
                    // Rebinding the outer list recreates each row's option adapter from the
                    // updated beans.
                    notifyDataSetChanged();
                }
            }
        });
        // Padding is reset on every branch because rows are recycled. For example, with 5
        // questions and bottomPadding 40, the row at index 4 gets 40 and indices 0 to 3 get 0.
        if (bottomPadding == 0) {
            helper.getView(R.id.ll_item_root).setPadding(0, 0, 0, 0);
        } else {
            if (getItemPosition(item) == getData().size() - 1) {
                helper.getView(R.id.ll_item_root).setPadding(0, 0, 0, bottomPadding);
            } else {
                helper.getView(R.id.ll_item_root).setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Stores the mode only; rows keep their old look until the adapter is notified.
     */
    public void setMode(int mode){
        this.mode = mode;
    }

    /**
     * Takes effect on the next bind; it does not trigger a redraw itself.
     */
    public void setBottomPadding(int bottom) {
        bottomPadding = bottom;
    }
}
