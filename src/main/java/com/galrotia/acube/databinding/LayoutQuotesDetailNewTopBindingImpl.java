/*
 * Implements the quote detail top binding with a two-bit dirty mask: bit 0x1 marks symbolDetail as
 * changed and bit 0x2 stands for a full invalidation. setSymbolDetail and setVariable feed the
 * variable in, and both set the mask under this object's lock. requestRebind later runs
 * executeBindings, which clears the mask. The ten tagged views are mapped once at construction and
 * their tags cleared.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.BR;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;

/**
 * Generated-form implementation of LayoutQuotesDetailNewTopBinding for R.layout.layout_quotes_detail_new_top: the root carries the tag
 * "layout/layout_quotes_detail_new_top_0" and each field view the tag "binding_N" (N = its slot).
 */
public class LayoutQuotesDetailNewTopBindingImpl extends LayoutQuotesDetailNewTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutQuotesDetailNewTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten field views at 1 to 10, cast in constructor
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutQuotesDetailNewTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.amountLabel.setTag(null);
        this.amountText.setTag(null);
        this.changePercentText.setTag(null);
        this.changeText.setTag(null);
        this.sharePanel.setTag(null);
        this.spreadText.setTag(null);
        this.symbolCodeText.setTag(null);
        this.topLayout.setTag(null);
        this.volumeLabel.setTag(null);
        this.volumeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, not 0x1, so a full invalidation stays distinct from a symbolDetail
                // change; both are nonzero, so either makes hasPendingBindings true.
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
        // BR.symbolDetail is the single id accepted, and a value of any other type for it throws
        // ClassCastException at the cast. Any other id returns false and changes nothing.
        if (BR.symbolDetail == variableId) {
            setSymbolDetail((SymbolDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymbolDetail(@Nullable SymbolDetailBean symbolDetail) {
        // Stores the value first, then ORs in 0x1 so an earlier 0x2 invalidation is kept, for
        // example 0x2 | 0x1 = 0x3. Observers are notified before the rebind is requested.
        this.mSymbolDetail = symbolDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.symbolDetail);
        super.requestRebind();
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
        // Resets every bit, 0x1 and 0x2 alike, so after a rebind pass hasPendingBindings reports
        // false until the next setter or invalidateAll call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
