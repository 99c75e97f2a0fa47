/*
 * Wires click handling from the festival recharge screen's views to FestivalRechargeActivity, and
 * removes it again on unbind. The constructor looks up seven views by id under a root view and
 * keeps each in a field. It attaches a DebouncingOnClickListener to each that passes the clicked
 * view to onServiceClicked, onViewClicked or onHideSoftClicked, and five of the seven share
 * onHideSoftClicked. unbind may run once after construction: it clears the target, then detaches
 * each listener and drops each view reference.
 */
package com.galrotia.acube.ui.charge.view.festival;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class FestivalRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared, so
     * a second unbind throws.
     */
    private FestivalRechargeActivity target;

    /**
     * Each view field is kept only so unbind can remove the listener set on it; the activity
     * itself gets no field for these views.
     */
    private View viewServiceTv;

    private View viewBtnFirstCharge;

    private View viewClFirstChargeTitleInfo;

    private View viewClFirstChargeRewardInfo;

    private View viewImgFirstTop;

    private View viewTvFirstChargeTitle;

    private View viewClFirstChargeEditInfo;

    @UiThread
    public FestivalRechargeActivity_ViewBinding(FestivalRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FestivalRechargeActivity_ViewBinding(final FestivalRechargeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with the quoted method name in the message, if the id is not
        // found under source, so a layout without service_tv stops binding here instead of leaving
        // a null.
        view = Utils.findRequiredView(source, R.id.service_tv, "method 'onServiceClicked'");
        viewServiceTv = view;
        // The debouncing listener ignores further clicks until the main thread has run once more
        // after a handled click, so a rapid double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_first_charge, "method 'onViewClicked'");
        viewBtnFirstCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view and the next three all route to onHideSoftClicked, so taps on any of those
        // areas reach the same handler.
        view = Utils.findRequiredView(source, R.id.cl_first_charge_title_info, "method 'onHideSoftClicked'");
        viewClFirstChargeTitleInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_first_charge_reward_info, "method 'onHideSoftClicked'");
        viewClFirstChargeRewardInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_first_top, "method 'onHideSoftClicked'");
        viewImgFirstTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first_charge_title, "method 'onHideSoftClicked'");
        viewTvFirstChargeTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_first_charge_edit_info, "method 'onHideSoftClicked'");
        viewClFirstChargeEditInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHideSoftClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before touching the views means a repeated unbind throws here instead of
        // dereferencing the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching each listener stops the views from holding the anonymous listeners, which
        // capture the activity, after the binding is cleared.
        viewServiceTv.setOnClickListener(null);
        viewServiceTv = null;
        viewBtnFirstCharge.setOnClickListener(null);
        viewBtnFirstCharge = null;
        viewClFirstChargeTitleInfo.setOnClickListener(null);
        viewClFirstChargeTitleInfo = null;
        viewClFirstChargeRewardInfo.setOnClickListener(null);
        viewClFirstChargeRewardInfo = null;
        viewImgFirstTop.setOnClickListener(null);
        viewImgFirstTop = null;
        viewTvFirstChargeTitle.setOnClickListener(null);
        viewTvFirstChargeTitle = null;
        viewClFirstChargeEditInfo.setOnClickListener(null);
        viewClFirstChargeEditInfo = null;
    }
}
