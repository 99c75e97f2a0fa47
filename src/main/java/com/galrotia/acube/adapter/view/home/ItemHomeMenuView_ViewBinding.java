/*
 * Connects ItemHomeMenuView's two view fields to child views found in a source view, and nulls
 * them again on unbind, following ButterKnife's Unbinder contract.
 */
package com.galrotia.acube.adapter.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemHomeMenuView_ViewBinding implements Unbinder {
    private ItemHomeMenuView target;

    @UiThread
    public ItemHomeMenuView_ViewBinding(ItemHomeMenuView target) {
        // With no separate source, the item view itself is searched for its children.
        this(target, target);
    }

    @UiThread
    public ItemHomeMenuView_ViewBinding(ItemHomeMenuView target, View source) {
        this.target = target;

        // Each typed lookup fails if the id is absent or the view has another type, so the layout
        // must contain both ids.
        target.imgMyGrid = Utils.findRequiredViewAsType(source, R.id.img_my_grid, "field 'imgMyGrid'", ImageView.class);
        target.tvMyGridName = Utils.findRequiredViewAsType(source, R.id.tv_my_grid_name, "field 'tvMyGridName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemHomeMenuView target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMyGrid = null;
        target.tvMyGridName = null;
    }
}
