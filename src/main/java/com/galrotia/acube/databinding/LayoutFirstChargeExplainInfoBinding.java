/*
 * Exposes the icon, title, four numbered step texts, footer and note views of the first-charge
 * explanation layout as public final fields. It also offers static helpers that build a binding
 * for R.layout.layout_first_charge_explain_info. bindLayout wraps a tree that already exists, the
 * inflate helpers create a new one, and all of them end in ViewDataBinding.bind or
 * inflateInternal. The non-deprecated helpers pass DataBindingUtil.getDefaultComponent() through
 * to the deprecated ones that take a component argument, so both paths produce the same kind of
 * object.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class LayoutFirstChargeExplainInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView stepFourText;

    @NonNull
    public final TextView stepOneText;

    @NonNull
    public final TextView stepThreeText;

    @NonNull
    public final TextView stepTwoText;

    @NonNull
    public final TextView titleText;

    /**
     * The views arrive in on-screen order (icon, title, steps one to four, footer, note) rather
     * than in the alphabetical order of the field declarations. A subclass relies on this
     * positional order, so reordering parameters silently swaps which TextView each step field
     * holds.
     */
    protected LayoutFirstChargeExplainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView iconImage, TextView titleText, TextView stepOneText, TextView stepTwoText,
                                                  TextView stepThreeText, TextView stepFourText, TextView footerText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepFourText = stepFourText;
        this.footerText = footerText;
        this.noteText = noteText;
    }

    public static LayoutFirstChargeExplainInfoBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFirstChargeExplainInfoBinding bindLayoutWithComponent(@NonNull View view,
                                                                              @Nullable Object _bindingComponent) {
        // bind picks the binding class from the layout id. A view tree from any other layout would
        // not yield this type, and the cast would not hold.
        return (LayoutFirstChargeExplainInfoBinding)bind(_bindingComponent, view, R.layout.layout_first_charge_explain_info);
    }

    @NonNull
    public static LayoutFirstChargeExplainInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result is a detached tree sized without parent layout
        // params.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFirstChargeExplainInfoBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFirstChargeExplainInfoBinding inflateLayoutInGroupWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // attachToRoot true adds the inflated tree to root. false only uses root to compute layout
        // params, and a null root gives none.
        return inflateInternal(inflater, R.layout.layout_first_charge_explain_info, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutFirstChargeExplainInfoBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                                 @Nullable Object _bindingComponent) {
        // Same as the group variant with root null and attachToRoot false. The caller is
        // responsible for adding the returned root view to a hierarchy.
        return inflateInternal(inflater, R.layout.layout_first_charge_explain_info, null, false, _bindingComponent);
    }
}
