/*
 * Concrete binding for item_charge_option. It maps sixteen tagged slots and casts slots 1 to 15
 * into the superclass's fields: a ConstraintLayout, three ImageViews, a plain View, two
 * LinearLayoutCompats and eight TextViews. It then clears their tags, stores itself on the root
 * and marks itself dirty. The binding declares no variables and observes nothing, so
 * executeBindings only resets mDirtyFlags and calling code fills every view.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ItemChargeOptionBinding for R.layout.item_charge_option: the root carries the tag
 * "layout/item_charge_option_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ItemChargeOptionBindingImpl extends ItemChargeOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChargeOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: fifteen tagged views sit at slots 1 to 15, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChargeOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot types in order: slot 1 ConstraintLayout, slots 2, 3 and 5 ImageView, slot 4 a plain
        // View, slots 6 and 7 LinearLayoutCompat, and slots 8 to 15 TextView. A cast fails with
        // ClassCastException if the view tagged with that slot has another class.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.rootLayout.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.divider.setTag(null);
        this.imageThree.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.optionText1.setTag(null);
        this.optionText2.setTag(null);
        this.optionText3.setTag(null);
        this.optionText4.setTag(null);
        this.optionText5.setTag(null);
        this.optionText6.setTag(null);
        this.optionText7.setTag(null);
        this.optionText8.setTag(null);
        // Stores the binding on the root only after all fifteen field tags are cleared, so later
        // lookups by root view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false until the next
        // invalidateAll sets bit 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
