/*
 * Binds one list item bean to a single radio button inside a constraint layout root, using the
 * item's title as the button text and its select flag as the checked state. Setting the item,
 * either directly or through setVariable, raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock and pushes the
 * values to the button. invalidateAll raises the other bit, so a full pass runs even before any
 * item is set.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQuotesWarnStateBindingImpl extends ItemQuotesWarnStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit field of pending work: 0x1 means the list item changed and 0x2 means everything must be
     * rebound; -1 keeps every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ItemQuotesWarnStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array; the private constructor reads slot 0 as the root
        // layout and slot 1 as the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuotesWarnStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass finds the views
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item change is folded into the full-rebind
                // bit; both bits lie inside the 0x3 mask that executeBindings tests.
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
        boolean variableSet = true;
        // Only variable id 5 is handled; any other id leaves the binding untouched and returns
        // false.
        if (5 == variableId) {
            setListItem((com.galrotia.acube.bean.trade.ListCheckBoxBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.galrotia.acube.bean.trade.ListCheckBoxBean ListItem) {
        this.listItem = ListItem;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a change that lands during a pass is
            // either seen by it or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step; any update made after this sets bits
            // again and asks for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemTitle = null;
        boolean listItemSelect = false;
        java.lang.Boolean listItemSelect1 = null;
        // Local copy, so both reads below come from the same item.
        com.galrotia.acube.bean.trade.ListCheckBoxBean listItem = this.listItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both the title and the select value stay null. safeUnbox turns
                // a null select into false, so the button shows no text and is unchecked; a select
                // of Boolean.TRUE gives checked true.
                if (listItem != null) {
                    // read listItem.title
                    listItemTitle = listItem.getTitle();
                    // read listItem.select
                    listItemSelect1 = listItem.getSelect();
                }


                // read safeUnbox(listItem.select)
                listItemSelect = androidx.databinding.ViewDataBinding.safeUnbox(listItemSelect1);
        }
        // Either an item change (0x1) or a full rebind (0x2) passes this test, and both the text
        // and the checked state are then pushed together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, listItemTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, listItemSelect);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
