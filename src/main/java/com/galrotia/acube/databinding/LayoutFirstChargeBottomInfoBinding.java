/*
 * Holds typed references to the six views of the first-charge bottom info layout and offers static
 * helpers that either inflate R.layout.layout_first_charge_bottom_info or attach to a view tree
 * already inflated from it. Each helper ends in one of two ViewDataBinding calls: bind for an
 * existing tree, inflateInternal for a new one. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the binding component and then delegate to the
 * deprecated overloads that take the component explicitly. The class is abstract, so the object
 * handed back is a concrete subclass that the data binding library picks for this layout id.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class LayoutFirstChargeBottomInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final Button chargeButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: chargeButton comes first and amountText fifth. A
     * subclass must pass each view in this parameter order, or the fields receive the wrong
     * widgets. _localFieldCount is the number of observable fields the base class sets up change
     * listeners for.
     */
    protected LayoutFirstChargeBottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Button chargeButton, ConstraintLayout rootLayout, TextView titleText, TextView descriptionText,
                                                 TextView amountText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeButton = chargeButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.tipText = tipText;
    }

    public static LayoutFirstChargeBottomInfoBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFirstChargeBottomInfoBinding bindLayoutWithComponent(@NonNull View view,
                                                                             @Nullable Object _bindingComponent) {
        // The layout id tells bind which binding class to build, so the cast matches only when the
        // view was inflated from layout_first_charge_bottom_info.
        return (LayoutFirstChargeBottomInfoBinding)bind(_bindingComponent, view, R.layout.layout_first_charge_bottom_info);
    }

    @NonNull
    public static LayoutFirstChargeBottomInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFirstChargeBottomInfoBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFirstChargeBottomInfoBinding inflateLayoutInGroupWithComponent(@NonNull LayoutInflater inflater,
                                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout params, and a null root supplies none.
        return inflateInternal(inflater, R.layout.layout_first_charge_bottom_info, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutFirstChargeBottomInfoBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                                @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout params. The caller must add it to a hierarchy itself.
        return inflateInternal(inflater, R.layout.layout_first_charge_bottom_info, null, false, _bindingComponent);
    }
}
