/*
 * Connects the fragment_community layout to its binding. A ten-slot tag scan yields two
 * ConstraintLayouts, three ImageViews, a TabLayout, a TextView, a plain View and a ViewPager. The
 * base class receives these in slot order before their tags are cleared and a first bind is
 * queued. No variables or observed fields exist, so each pass merely resets mDirtyFlags.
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
import androidx.viewpager.widget.ViewPager;
import com.galrotia.acube.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Generated-form implementation of FragmentCommunityBinding for R.layout.fragment_community: the root carries the tag
 * "layout/fragment_community_0" and each field view the tag "binding_N" (N = its slot).
 */
public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine tagged views at 1 to 9; the null lookup tables mean
        // no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order, so slot 6 must be a TabLayout and slot 9 a ViewPager, or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TabLayout) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (ViewPager) bindings[9]
            );
        this.clTitleBar.setTag(null);
        this.clContent.setTag(null);
        this.imgLeft.setTag(null);
        this.imgCenter.setTag(null);
        this.imgRight.setTag(null);
        this.tabLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.divider.setTag(null);
        this.viewPager.setTag(null);
        // Lets a later bind on this root find and return this binding.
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
        // Checked under the lock so a flag set on another thread by invalidateAll is seen.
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
        // Only forwards; the base class uses the owner to postpone rebinds while it is not
        // started.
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
