/*
 * Binds a QuotesListBean to item_change_quotes_info by writing its symbolCode into mboundView1.
 * setQuotesInfo, or setVariable with id 5, stores the bean, raises bit 0x1 in mDirtyFlags and
 * requests a rebind, while invalidateAll sets the flags to 0x2. executeBindings later takes and
 * clears the flags under the object's lock. When either bit was set, it reads the symbol code and
 * applies it as the text, which is null if the bean is null.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrotia.acube.bean.quotes.QuotesListBean;

public class ItemChangeQuotesInfoBindingImpl extends ItemChangeQuotesInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChangeQuotesInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's two bound views into an array: index 0 is the
        // ConstraintLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChangeQuotesInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll schedules a first pass so the
        // text is set even if no bean ever arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setQuotesInfo((QuotesListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuotesInfo(@Nullable QuotesListBean QuotesInfo) {
        this.mQuotesInfo = QuotesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter running meanwhile
            // raises a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // quotesInfo
        QuotesListBean quotesInfo = mQuotesInfo;
        // quotesInfo.symbolCode
        String quotesInfoSymbolCode = null;

        // Mask 0x3 covers both the bean bit and the invalidateAll bit, so flags of 0x2 right after
        // construction still pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (quotesInfo != null) {
                quotesInfoSymbolCode = quotesInfo.getSymbolCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, quotesInfoSymbolCode);
        }
    }
}
