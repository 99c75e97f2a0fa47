/*
 * Binds the quotes-detail screen. mapBindings fills 12 slots from a static table, including two
 * included layouts whose bindings are tracked as children. The screen has no expressions of its
 * own. Its dirty bits record only child changes or a full invalidation. Those bits make
 * hasPendingBindings true and cause a pass in which the children run their own bindings.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class ActivityQuotesDetailBindingImpl extends ActivityQuotesDetailBinding {

    /**
     * The open-vip include sits inside the view in slot 1 and is stored in slot 4. The drawer
     * include sits inside slot 2, the navigation view, and is stored in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 2 are found by binding tag and slots 4 and 5 come from the includes; every other
     * slot is found by view id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bit 0x1 marks a drawer change, 0x2 an open-vip change and 0x4 a full invalidation; the
     * initial -1 sets every bit until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                1, new String[]{"layout_open_vip"}, new int[]{4}, new int[]{R.layout.layout_open_vip});
        sIncludes.setIncludes(
                2, new String[]{"layout_quotes_detail_drawer"}, new int[]{5}, new int[]{R.layout.layout_quotes_detail_drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.line_top, 7);
        sViewsWithIds.put(R.id.fl_fragment_detail, 8);
        sViewsWithIds.put(R.id.v_setting_holder, 9);
        sViewsWithIds.put(R.id.bg_view, 10);
        sViewsWithIds.put(R.id.view_quotes_details_guide, 11);
    }

    public ActivityQuotesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityQuotesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, the two child bindings, whose ids are fixed by
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[10]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[8]
                , (com.galrotia.acube.databinding.LayoutQuotesDetailDrawerBinding) bindings[5]
                , (android.view.View) bindings[7]
                , (com.galrotia.acube.databinding.LayoutOpenVipBinding) bindings[4]
                , (com.google.android.material.navigation.NavigationView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                );
        setContainedBinding(this.quotesDetailDrawerBinding);
        setContainedBinding(this.openVipBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The navigation view holds the drawer include and was located by its tag, so that tag is
        // cleared just like the tags on the private root views.
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (openVipBinding.hasPendingBindings()) {
            return true;
        }
        if (quotesDetailDrawerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough: executeBindings does not read the bits, so any nonzero
            // value only marks the binding as pending.
            mDirtyFlags = 4;
        }
        openVipBinding.invalidateAll();
        quotesDetailDrawerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        openVipBinding.setLifecycleOwner(lifecycleOwner);
        quotesDetailDrawerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the drawer binding and 1 is the open-vip binding; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onDrawerChanged((com.galrotia.acube.databinding.LayoutQuotesDetailDrawerBinding) object, fieldId);
            case 1 :
                return onOpenVipChanged((com.galrotia.acube.databinding.LayoutOpenVipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDrawerChanged(com.galrotia.acube.databinding.LayoutQuotesDetailDrawerBinding Drawer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // A drawer change (field id 0) sets bit 0x1 and returns true so a rebind
                        // is scheduled; other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOpenVipChanged(com.galrotia.acube.databinding.LayoutOpenVipBinding OpenVip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no expression depends on them; each
        // child decides for itself what to rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The open-vip binding runs first, then the drawer binding; neither depends on the other.
        executeBindingsOn(openVipBinding);
        executeBindingsOn(quotesDetailDrawerBinding);
    }
}
