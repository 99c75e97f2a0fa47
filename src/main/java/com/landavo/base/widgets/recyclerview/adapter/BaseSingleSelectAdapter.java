/*
 * Adapter for choosing at most one item. It acts as its own item click listener, so passing it to
 * setItemClickListener makes a click on position pos call select(pos). The chosen index is -1 when
 * nothing is selected.
 */
package com.landavo.base.widgets.recyclerview.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.OnItemClickListener2;

/**
 * 用于互斥选中场景
 */
public abstract class BaseSingleSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRVAdapter<T, VH> implements OnItemClickListener2 {

    private int selectedPosition = -1; // 记录当前选中的位置
    private OnItemSelectedListener listener; // 选中状态监听器
    //能否选中
    private boolean selectable = true;

    public BaseSingleSelectAdapter(Context context) {
        super(context);
    }

    public BaseSingleSelectAdapter(Context context, List<T> data) {
        super(context, data);
    }

    @Override
    public void onItemClick(View view, int pos) {
        select(pos);
    }

    public void select(int position) {
        if (!selectable) {
            return;
        }
        // Choosing the current position again is ignored, so neither a refresh nor the listener
        // call happens.
        if (selectedPosition == position) {
            return;
        }
        this.selectedPosition = position;
        notifyDataSetChanged(); // 或使用更精细的局部刷新
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    /**
     * Only resets the index to -1; no refresh or listener call is made here.
     */
    public void clearSelection() {
        this.selectedPosition = -1;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /* ========== 监听器接口 ========== */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * When false, select returns at once and the current choice stays.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
