/*
 * ButterKnife binder that fills NewKLineFragment.loadingView from the inflated view and clears it
 * again. Binding fails if the layout has no R.id.loading_view of type LoadingView, and unbind
 * nulls the target first, so a second call throws IllegalStateException.
 */
package com.galrotia.acube.ui.quotes.view.detail.line;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.view.LoadingView;

public class NewKLineFragment_ViewBinding implements Unbinder {
    private NewKLineFragment target;

    @UiThread
    public NewKLineFragment_ViewBinding(NewKLineFragment target, View source) {
        this.target = target;

        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewKLineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
    }
}
