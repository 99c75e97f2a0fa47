/*
 * Binds the five tagged views of the bottom info layout to typed fields and keeps a dirty-flag
 * mask that the ViewDataBinding rebind cycle reads. The public constructor collects the tagged
 * views with mapBindings. The private constructor hands them to the superclass, clears their tags,
 * tags the root and calls invalidateAll. The class declares no variables or observed fields, so
 * setVariable rejects every id and executeBindings only clears the mask.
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
import net.center.blurview.ShapeBlurView;

/**
 * Generated-form implementation of LayoutMainBottomInfoBinding for R.layout.layout_main_bottom_info: the root carries the tag
 * "layout/layout_main_bottom_info_0" and each field view the tag "binding_N" (N = its slot).
 */
public class LayoutMainBottomInfoBindingImpl extends LayoutMainBottomInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings looks at no included layouts and no id-only views,
        // and fills slots only from the binding tags.
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x1; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMainBottomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, and 1 to 5 hold the blur background, title, content
        // layout, icon and action text in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMainBottomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeBlurView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // Once the views are held in fields their binding_N tags are no longer needed, so each tag
        // is reset to null.
        this.blurBackground.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.actionText.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
