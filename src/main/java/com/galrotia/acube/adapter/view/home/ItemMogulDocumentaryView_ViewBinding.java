/*
 * Looks up each of ItemMogulDocumentaryView's bound widgets by id under a root view and stores it
 * in the target's fields, then nulls those fields on unbind, following ButterKnife's Unbinder
 * contract. The target's fields can be used only after the constructor runs and not after unbind.
 */
package com.galrotia.acube.adapter.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ItemMogulDocumentaryView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private ItemMogulDocumentaryView target;

    @UiThread
    public ItemMogulDocumentaryView_ViewBinding(ItemMogulDocumentaryView target) {
        // The one-argument form searches the target view itself for the ids.
        this(target, target);
    }

    @UiThread
    public ItemMogulDocumentaryView_ViewBinding(ItemMogulDocumentaryView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field when the id is
        // absent under source or the view has another type; the order of lookups does not matter.
        target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
        target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
        target.tvMogulProfit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_profit, "field 'tvMogulProfit'", TextView.class);
        target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
        target.tvMogulOrderSign = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_sign, "field 'tvMogulOrderSign'", TextView.class);
        target.btnMogulFollow = Utils.findRequiredViewAsType(source, R.id.btn_mogul_follow, "field 'btnMogulFollow'", TextView.class);
        target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
        target.tvLotNum = Utils.findRequiredViewAsType(source, R.id.tv_lot_num, "field 'tvLotNum'", TextView.class);
        target.tvOrderProfit = Utils.findRequiredViewAsType(source, R.id.tv_order_profit, "field 'tvOrderProfit'", TextView.class);
        target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        target.clOrderPriceInfo = Utils.findRequiredViewAsType(source, R.id.cl_mogul_info, "field 'clOrderPriceInfo'", ConstraintLayout.class);
        target.clMogulNameInfo = Utils.findRequiredViewAsType(source, R.id.cl_mogule_name_layout, "field 'clMogulNameInfo'", ConstraintLayout.class);
        // paddingView and topLine are plain View fields, so they need no type check.
        target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
        target.tvOrderFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_order_follow_num, "field 'tvOrderFollowNum'", TextView.class);
        target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ItemMogulDocumentaryView target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call hits the check above.
        this.target = null;

        target.imgMogulUser = null;
        target.tvMogulUserName = null;
        target.tvMogulProfit = null;
        target.tvMogulOrderName = null;
        target.tvMogulOrderSign = null;
        target.btnMogulFollow = null;
        target.tvOpenPrice = null;
        target.tvLotNum = null;
        target.tvOrderProfit = null;
        target.tvOpenTime = null;
        target.clOrderPriceInfo = null;
        target.clMogulNameInfo = null;
        target.paddingView = null;
        target.tvOrderFollowNum = null;
        target.topLine = null;
    }
}
