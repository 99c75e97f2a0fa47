/*
 * Binds the area screen's views to AreaListActivity's fields and routes clicks on the cancel
 * button and the common-area view to their handlers. unbind undoes all of this. Each lookup throws
 * if the layout lacks the id, and unbind may run only once.
 */
package com.galrotia.acube.ui.person.login.view.area;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class AreaListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here afterwards marks the bindings as cleared.
     */
    private AreaListActivity target;

    /**
     * These click views are kept only so unbind can remove their listeners.
     */
    private View viewSearchCancel;
    private View viewCommonArea;

    @UiThread
    public AreaListActivity_ViewBinding(AreaListActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaListActivity_ViewBinding(final AreaListActivity target, View source) {
        this.target = target;

        View view;
        target.editAreaSearch = Utils.findRequiredViewAsType(source, R.id.edit_area_search, "field 'editAreaSearch'", EditText.class);
        // The cancel button is both a field and a click source, so it is found once, cast, kept
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'onServiceClicked'");
        target.btnSearchCancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'", TextView.class);
        viewSearchCancel = view;
        // DebouncingOnClickListener filters closely repeated clicks before it calls the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onServiceClicked(v);
            }
        });
        target.llAreaTitle = Utils.findRequiredViewAsType(source, R.id.ll_area_title, "field 'llAreaTitle'", LinearLayout.class);
        target.rvAreaHistory = Utils.findRequiredViewAsType(source, R.id.rv_area_history, "field 'rvAreaHistory'", RecyclerView.class);
        // The common-area view has a handler but no field, so it is only kept for unbind.
        view = Utils.findRequiredView(source, R.id.cl_common_area, "method 'onAreaClicked'");
        viewCommonArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAreaClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaListActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editAreaSearch = null;
        target.btnSearchCancel = null;
        target.llAreaTitle = null;
        target.rvAreaHistory = null;

        // Removing the listeners drops the wrappers that hold the activity, so the views no longer
        // reach it.
        viewSearchCancel.setOnClickListener(null);
        viewSearchCancel = null;
        viewCommonArea.setOnClickListener(null);
        viewCommonArea = null;
    }
}
