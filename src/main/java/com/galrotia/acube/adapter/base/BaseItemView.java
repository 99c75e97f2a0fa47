package com.galrotia.acube.adapter.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import butterknife.ButterKnife;

/**
 * A list row drawn by its own view: the subclass names its layout and fills it from one item.
 * The layout is inflated into this view and its @BindView fields bound in the constructor. While
 * attached the row is an EventBus subscriber (when it declares @Subscribe methods).
 */
public abstract class BaseItemView<T> extends FrameLayout {
    /** The item last bound */
    public T data;
    /** Same as data, under the names the rows read it by */
    protected T itemBean;
    protected T item;
    protected T bean;
    protected T boundItem;
    /** Position of the item in its list, -1 until bound with one */
    protected int index = -1;
    protected int position = -1;
    protected FragmentManager fragmentManager;

    public BaseItemView(Context context) {
        this(context, null);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /** Inflates the row's layout into this view; the default binds its ButterKnife fields. */
    protected void initView(Context context) {
        inflate(context, getLayoutResId(), this);
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutResId();

    /** Fills the views from one item. */
    protected abstract void setView(T data);

    public void bind(T data) {
        this.data = data;
        this.itemBean = data;
        this.item = data;
        this.bean = data;
        this.boundItem = data;
        setView(data);
    }

    public void setBean(T data) {
        bind(data);
    }

    public void bindData(T data) {
        bind(data);
    }

    public void bindData(T data, int position) {
        this.index = position;
        this.position = position;
        bindData(data);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /** The button that runs this row's request; startLoading/stopLoading lock it meanwhile. */
    protected View getSendCodeButton() {
        return null;
    }

    protected void startLoading() {
        View button = getSendCodeButton();
        if (button != null) {
            button.setEnabled(false);
        }
    }

    protected void stopLoading() {
        View button = getSendCodeButton();
        if (button != null) {
            button.setEnabled(true);
        }
    }

    /** Re-applies the up/down colours after a colour setting changed. */
    protected void refreshColors() {
    }

    /** Runs each time the row is attached again, so it shows current settings. */
    protected void refreshAfterAttach() {
        refreshColors();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // a row without @Subscribe methods listens to nothing
            }
        }
        refreshAfterAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
