package com.selvenor.marquee.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the entries of a CustomizeMarqueeView: a view per entry (onCreateView) filled for its position
 * (onBindView) from adapterData.
 */
public abstract class MarqueeViewBaseAdapter<T> {
    protected List<T> adapterData = new ArrayList<>();
    private CustomizeMarqueeView marqueeView;

    public abstract View onCreateView(CustomizeMarqueeView parent);

    public abstract void onBindView(View view, int position);

    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    /**
     * Shows data (the list itself is kept) and rebuilds the marquee.
     */
    public void setData(List<T> data) {
        adapterData = data == null ? new ArrayList<>() : data;
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    /**
     * Rebuilds the marquee after adapterData changed in place.
     */
    public void notifyDataChanged() {
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    void attach(CustomizeMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}
