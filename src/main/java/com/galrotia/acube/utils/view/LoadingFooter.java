package com.galrotia.acube.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The load-more footer of every refresh list: a spinner while the next page loads, hidden once there is no more.
 */
public class LoadingFooter extends SimpleComponent implements RefreshFooter {
    private final ProgressBar progressBar;

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setMinimumHeight(SizeUtils.dp2px(60));
        progressBar = new ProgressBar(context);
        LayoutParams params = new LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progressBar, params);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        progressBar.setVisibility(noMoreData ? GONE : VISIBLE);
        return true;
    }
}
