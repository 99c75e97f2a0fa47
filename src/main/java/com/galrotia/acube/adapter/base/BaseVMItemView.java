/*
 * Replaces the base row's inflation with data binding: the base constructor calls initView, which
 * inflates the layout through DataBindingUtil and keeps the generated binding for subclasses to
 * reach their views.
 */
package com.galrotia.acube.adapter.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A list row like BaseItemView whose layout is a data-binding layout: the views are reached
 * through binding instead of ButterKnife fields.
 */
public abstract class BaseVMItemView<T, VB extends ViewDataBinding> extends BaseItemView<T> {
    /**
     * Assigned inside the super constructor's initView call; it survives only because the field
     * has no initializer, which would run afterwards and reset it to null.
     */
    protected VB binding;

    public BaseVMItemView(Context context) {
        this(context, null);
    }

    public BaseVMItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVMItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), this, true);
    }

    public void setData(T data, int position) {
        bindData(data, position);
    }

    public void bindDataAt(T data, int position) {
        bindData(data, position);
    }
}
