/*
 * Inflates layout_setps_info into this LinearLayout and shows a list of step items in its
 * RecyclerView through a SetpsViewAdapter. Callers hand the steps to setData.
 */
package com.selvenor.setps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.selvenor.ui.UIUtils;

import java.util.List;

/**
 * 功能：进度展示view
 */
public class SetpsView extends LinearLayout {

    private RecyclerView recyclerView;
    private SetpsViewAdapter adapter;

    public SetpsView(Context context) {
        this(context, null);
    }

    public SetpsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetpsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_setps_info, this);
        recyclerView = findViewById(R.id.recycler_view);
        UIUtils.setRecyclerDes(getContext(), recyclerView, false);
        adapter = new SetpsViewAdapter();
        recyclerView.setAdapter(adapter);

    }

    public void setData(List<SetpsViewBean> datas) {
        // A null or empty list is ignored, so the items already shown stay on screen rather than
        // being cleared.
        if (datas != null && datas.size() > 0 && adapter != null) {
            adapter.setList(datas);
        }
    }


}
