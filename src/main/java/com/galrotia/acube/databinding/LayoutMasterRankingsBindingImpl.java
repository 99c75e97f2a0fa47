/*
 * Wires the fifteen tagged views of the master rankings layout (three containers, three images and
 * nine texts) into the typed fields of its base class. Construction maps the tags into a
 * sixteen-slot array and passes slots 1 to 15 in order to the superclass. It then clears their
 * tags, tags the root with this binding and schedules a first rebind. With no variables and no
 * observed fields, only invalidateAll sets bits after construction, and a rebind writes nothing to
 * the views.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of LayoutMasterRankingsBinding for R.layout.layout_master_rankings: the root carries the tag
 * "layout/layout_master_rankings_0" and each field view the tag "binding_N" (N = its slot).
 */
public class LayoutMasterRankingsBindingImpl extends LayoutMasterRankingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMasterRankingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the root at slot 0 plus fifteen field views; the slot order must match the
        // casts below, so slot 7 is titleText and slot 15 is footerText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutMasterRankingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        // The binding_N tags have served their purpose once mapBindings has run, so each view's
        // tag is reset to null.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.titleText.setTag(null);
        this.nameFirstText.setTag(null);
        this.profitFirstText.setTag(null);
        this.nameSecondText.setTag(null);
        this.profitSecondText.setTag(null);
        this.nameThirdText.setTag(null);
        this.profitThirdText.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view finds this instance
        // instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the ViewDataBinding rebind mechanism rather than
        // running it now. Setting the flag first under the lock keeps hasPendingBindings true
        // until that pass runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
