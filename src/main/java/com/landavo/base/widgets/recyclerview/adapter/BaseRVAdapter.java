/*
 * Base RecyclerView adapter that holds a LayoutInflater built once from the constructor context,
 * an optional item click listener and the data list, while subclasses create and bind the view
 * holders. The list is kept by reference, and a null list counts as zero items.
 */
package com.landavo.base.widgets.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.OnItemClickListener2;

/**
 * 本身不和ViewHolder等关联
 * 只负责提供公用字段
 */
public abstract class BaseRVAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private LayoutInflater inflater;
    //item点击监听
    private OnItemClickListener2 itemClickListener;
    /**
     * 数据Bean
     */
    private List<? extends T> data;

    /**
     * @param context 上下文
     */
    public BaseRVAdapter(Context context) {
        this(context, null);
    }

    /**
     * @param context 上下文
     * @param data    数据
     */
    public BaseRVAdapter(Context context, List<? extends T> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnItemClickListener2 getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Only replaces the reference; no notify call is made, so the caller must refresh the adapter.
     */
    public void setData(List<? extends T> data) {
        this.data = data;
    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<? extends T> getData() {
        return data;
    }

    /**
     * Unlike getItemCount, this has no null or range check, so data must be set and pos must be
     * valid.
     */
    public T getItem(int pos) {
        return data.get(pos);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
