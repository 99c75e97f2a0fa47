/*
 * Binds the nine ItemMarketAnalysisView fields to views found by id in a source view. On unbind it
 * drops the target and sets every field back to null, so the item view no longer holds those views
 * through this binding.
 */
package com.galrotia.acube.adapter.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemMarketAnalysisView_ViewBinding implements Unbinder {
    private ItemMarketAnalysisView target;

    @UiThread
    public ItemMarketAnalysisView_ViewBinding(ItemMarketAnalysisView target) {
        // Passing the target twice makes the item view both the holder of the fields and the view
        // searched for children.
        this(target, target);
    }

    @UiThread
    public ItemMarketAnalysisView_ViewBinding(ItemMarketAnalysisView target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing from the layout or the found view is not
        // of the stated class. The quoted field name is used in that message.
        target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
        target.tvMogulOrderSign = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_sign, "field 'tvMogulOrderSign'", TextView.class);
        target.btnMogulFollow = Utils.findRequiredViewAsType(source, R.id.btn_mogul_follow, "field 'btnMogulFollow'", TextView.class);
        target.tvMarketAnalysisTime = Utils.findRequiredViewAsType(source, R.id.tv_market_analysis_time, "field 'tvMarketAnalysisTime'", TextView.class);
        target.tvMarketAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_market_analysis_content, "field 'tvMarketAnalysisContent'", TextView.class);
        target.tvMarketAnalysisSupport = Utils.findRequiredViewAsType(source, R.id.tv_market_analysis_support, "field 'tvMarketAnalysisSupport'", TextView.class);
        target.tvMarketAnalysisReading = Utils.findRequiredViewAsType(source, R.id.tv_market_analysis_reading, "field 'tvMarketAnalysisReading'", TextView.class);
        target.clItemMarketAnalysisRoot = Utils.findRequiredViewAsType(source, R.id.cl_item_market_analysis_root, "field 'clItemMarketAnalysisRoot'", ConstraintLayout.class);
        // padding_view is looked up with the untyped findRequiredView, so any View subclass is
        // accepted for paddingView.
        target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemMarketAnalysisView target = this.target;
        // unbind works once. A second call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding stops referencing the item view
        // even though the local copy is still used below.
        this.target = null;

        target.tvMogulOrderName = null;
        target.tvMogulOrderSign = null;
        target.btnMogulFollow = null;
        target.tvMarketAnalysisTime = null;
        target.tvMarketAnalysisContent = null;
        target.tvMarketAnalysisSupport = null;
        target.tvMarketAnalysisReading = null;
        target.clItemMarketAnalysisRoot = null;
        target.paddingView = null;
    }
}
