/*
 * Looks up ItemMogulFollowView's five bound widgets by id when constructed and nulls them on
 * unbind, following ButterKnife's Unbinder contract.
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

public class ItemMogulFollowView_ViewBinding implements Unbinder {
    private ItemMogulFollowView target;

    @UiThread
    public ItemMogulFollowView_ViewBinding(ItemMogulFollowView target) {
        // Uses the row view itself as the root for the id lookups.
        this(target, target);
    }

    @UiThread
    public ItemMogulFollowView_ViewBinding(ItemMogulFollowView target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field when the id is absent or the
        // view has another type.
        target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
        target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
        target.tvMogulProfit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_profit, "field 'tvMogulProfit'", TextView.class);
        target.ivMogulDiamondIc = Utils.findRequiredViewAsType(source, R.id.iv_mogul_diamond_ic, "field 'ivMogulDiamondIc'", ImageView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ItemMogulFollowView target = this.target;
        // A repeated unbind throws; target is cleared first so that this check catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMogulUser = null;
        target.tvMogulUserName = null;
        target.tvMogulProfit = null;
        target.ivMogulDiamondIc = null;
        target.tvFollow = null;
    }
}
