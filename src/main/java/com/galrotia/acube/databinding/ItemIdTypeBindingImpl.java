/*
 * Binds one IDTypeBean to a layout made of a ConstraintLayout root and a single TextView, and
 * shows the bean's name as that TextView's text. setIdType, or setVariable with id 4, stores the
 * bean, sets a dirty bit and asks for a rebind. executeBindings later reads and clears the dirty
 * bits under the object's lock, and writes the text only when a bit in its mask is set.
 * mDirtyFlags is the state that the setters and the binding pass share.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIdTypeBindingImpl extends ItemIdTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemIdTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, slot 0 for the root and slot 1 for the TextView. No
        // included layouts or id-mapped views are used, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIdTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the TextView is written even if setIdType is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is invalid. It is distinct from the 0x1 that setIdType
                // sets, and the 0x3 mask in executeBindings accepts either bit.
                mDirtyFlags = 0x2L;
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
        // Any id other than 4 returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 4 is the id of the idType binding variable
        if (4 == variableId) {
            setIdType((com.galrotia.acube.bean.my.IDTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdType(@Nullable com.galrotia.acube.bean.my.IDTypeBean IdType) {
        this.mIdType = IdType;
        synchronized(this) {
            // Bit 0x1 records a new bean. The OR keeps a pending 0x2 from invalidateAll instead of
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and no change has to be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idTypeName = null;
        com.galrotia.acube.bean.my.IDTypeBean idType = mIdType;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves idTypeName null, and getName is then never called.
                if (idType != null) {
                    // read idType.name
                    idTypeName = idType.getName();
                }
        }
        // After only setIdType, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // rewritten. Flags of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, idTypeName);
        }
    }
}
