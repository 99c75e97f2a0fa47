package com.galrotia.acube.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-down header of every refresh list: a spinner shown while the list reloads.
 */
public class LoadingHeader extends SimpleComponent implements RefreshHeader {
    private final ProgressBar progressBar;

    public LoadingHeader(Context context) {
        this(context, null);
    }

    public LoadingHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setMinimumHeight(SizeUtils.dp2px(60));
        progressBar = new ProgressBar(context);
        LayoutParams params = new LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progressBar, params);
    }
}
