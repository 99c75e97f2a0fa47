/*
 * Connects SharesMarketFragment's annotated fields and click methods to its layout, in the way
 * ButterKnife binding classes do. The constructor finds each view by id in the inflated layout and
 * assigns it to the target's field. The five clickable views each get a DebouncingOnClickListener
 * that calls onViewClick or onOrderByFiledCLick. Those views are also kept here so unbind can
 * remove their listeners after it has cleared the target's fields.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class SharesMarketFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private SharesMarketFragment target;

    /**
     * Clickable views kept only so unbind can detach their listeners after the target's fields are
     * nulled.
     */
    private View tvSharesTypeView;
    private View ivSharesTypeView;
    private View tvRiseFallView;
    private View tvVolumeView;
    private View tvAmountView;

    @UiThread
    public SharesMarketFragment_ViewBinding(SharesMarketFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing from the layout, so every id listed here
        // must exist in the fragment's layout.
        target.tvQuotesLimitHint = Utils.findRequiredViewAsType(source, R.id.tv_quotes_limit_hint, "field 'tvQuotesLimitHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shares_type, "field 'tvSharesType' and method 'onViewClick'");
        target.tvSharesType = Utils.castView(view, R.id.tv_shares_type, "field 'tvSharesType'", TextView.class);
        tvSharesTypeView = view;
        // The debouncing listener ignores further clicks until the next main-thread frame, so a
        // fast double tap does not open the type dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shares_type, "field 'ivSharesType' and method 'onViewClick'");
        target.ivSharesType = Utils.castView(view, R.id.iv_shares_type, "field 'ivSharesType'", ImageView.class);
        ivSharesTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Three header columns share one handler, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_rise_fall, "field 'tvRiseFall' and method 'onOrderByFiledCLick'");
        target.tvRiseFall = Utils.castView(view, R.id.tv_rise_fall, "field 'tvRiseFall'", TextView.class);
        tvRiseFallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrderByFiledCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_volume, "field 'tvVolume' and method 'onOrderByFiledCLick'");
        target.tvVolume = Utils.castView(view, R.id.tv_volume, "field 'tvVolume'", TextView.class);
        tvVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrderByFiledCLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount' and method 'onOrderByFiledCLick'");
        target.tvAmount = Utils.castView(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        tvAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrderByFiledCLick(v);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        target.clTableTitle = Utils.findRequiredViewAsType(source, R.id.rl_rv_header, "field 'clTableTitle'", ConstraintLayout.class);
        target.clTableTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_rv_header_1, "field 'clTableTitle1'", ConstraintLayout.class);
        target.clTableTitle3 = Utils.findRequiredViewAsType(source, R.id.rl_rv_header_3, "field 'clTableTitle3'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharesMarketFragment target = this.target;
        // A second unbind fails instead of passing silently, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuotesLimitHint = null;
        target.tvSharesType = null;
        target.ivSharesType = null;
        target.tvRiseFall = null;
        target.tvVolume = null;
        target.tvAmount = null;
        target.rootView = null;
        target.clTableTitle = null;
        target.clTableTitle1 = null;
        target.clTableTitle3 = null;

        // Removing the listeners stops the views from holding a reference back to the fragment
        // after unbinding.
        tvSharesTypeView.setOnClickListener(null);
        tvSharesTypeView = null;
        ivSharesTypeView.setOnClickListener(null);
        ivSharesTypeView = null;
        tvRiseFallView.setOnClickListener(null);
        tvRiseFallView = null;
        tvVolumeView.setOnClickListener(null);
        tvVolumeView = null;
        tvAmountView.setOnClickListener(null);
        tvAmountView = null;
    }
}
