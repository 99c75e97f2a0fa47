/*
 * Maps the eleven tagged views of the quotes detail drawer layout onto the typed fields of its
 * base binding. These are four constraint containers, an edit text, two images, a tab layout, a
 * MyViewPager, a recycler and a text. Building it runs mapBindings over a twelve-slot array,
 * passes slots 1 to 11 to the superclass, strips their binding tags, tags the root and queues a
 * first rebind. The only state is the dirty mask, guarded by this object's lock; with no variables
 * or observed fields, the rebind just resets it.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galrotia.acube.R;
import com.google.android.material.tabs.TabLayout;
import com.selvenor.viewpager.MyViewPager;

/**
 * Generated-form implementation of LayoutQuotesDetailDrawerBinding for R.layout.layout_quotes_detail_drawer: the root carries the tag
 * "layout/layout_quotes_detail_drawer_0" and each field view the tag "binding_N" (N = its slot).
 */
public class LayoutQuotesDetailDrawerBindingImpl extends LayoutQuotesDetailDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutQuotesDetailDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root at 0 and the eleven field views; the casts below read them
        // in order, for example slot 9 as MyViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutQuotesDetailDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TabLayout) bindings[8]
            , (MyViewPager) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            );
        // Each field was cast from its slot just before these calls, so a slot left empty by
        // mapBindings would surface here as a NullPointerException.
        this.layoutFirst.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.editText.setTag(null);
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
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
                // Any nonzero bit counts, so a freshly built binding, whose constructor left the
                // mask at 0x1, reports pending work until the first rebind.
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

    /**
     * The constructor passes a local field count of 0, so no observable is registered, no change
     * callback can arrive, and false means nothing to rebind.
     */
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
