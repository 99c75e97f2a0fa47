/*
 * Adds multi-selection to BaseRVAdapter by keeping the selected adapter positions in a list. Each
 * public change to the selection refreshes the affected rows and then calls the
 * SelectionChangeListener if one is set. The protected helpers clearSelected and selectAll only
 * edit the list, so callers can batch them before a single notify. Turning select mode off clears
 * the selection, which also fires the listener.
 */
package com.landavo.base.widgets.recyclerview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可切换选中状态的adapter
 */
public abstract class BaseSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRVAdapter<T, VH> {
    protected SelectionChangeListener listener;
    //是否启用选择模式
    private boolean selectMode = false;
    /**
     * 当前选中内容（位置）
     */
    protected List<Integer> selectedPositions = new ArrayList<>();

    /**
     * @param context 上下文
     */
    public BaseSelectAdapter(Context context) {
        super(context);
    }

    /**
     * @param context 上下文
     * @param data    数据
     */
    public BaseSelectAdapter(Context context, List<? extends T> data) {
        super(context, data);
    }

    /** 选择模式管理 */
    public void setSelectMode(boolean enable) {
        this.selectMode = enable;
        if (!enable) {
            clearSelection();
        } else {
            notifyDataSetChanged();
        }
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /** 选中项管理 */
    public void toggleSelection(int position) {
        if (isSelected(position)) {
            // The Integer cast picks List.remove(Object), which removes the value; without it,
            // remove(int) would drop the element at that index.
            selectedPositions.remove((Integer) position);
        } else {
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
        if (listener != null) {
            listener.onChanged();
        }
    }

    protected void clearSelected() {
        selectedPositions.clear();
    }

    public void clearSelection() {
        clearSelected();
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChanged();
        }
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    /**
     * Returns the live list, so edits by the caller change the selection without any notify or
     * listener call.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    //获取选中项数量
    public int getSelectedCount() {
        return selectedPositions.size();
    }

    /** 状态检测方法 */
    public boolean hasSelection() {
        return !selectedPositions.isEmpty();
    }

    public boolean isAllSelected() {
        // The empty check makes an adapter with zero items report false, so toggleSelectAll then
        // calls selectAll, which adds nothing.
        return selectedPositions.size() == getItemCount() && !selectedPositions.isEmpty();
    }

    // 切换全选状态
    public void toggleSelectAll() {
        if (isAllSelected()) {
            clearSelected();
        } else {
            selectAll();
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChanged();
        }
    }

    protected void selectAll() {
        selectedPositions.clear();
        // Fills positions 0 to getItemCount()-1; with 5 items the list becomes 0, 1, 2, 3, 4.
        for (int i = 0; i < getItemCount(); i++) {
            selectedPositions.add(i);
        }
    }

    public void setOnSelectionChangedListener(SelectionChangeListener listener) {
        this.listener = listener;
    }
}
