/*
 * Binds the quotes-detail layout, 25 tagged views plus two included layouts, and holds a nullable
 * SymbolDetailBean variable. Construction maps 27 slots, treating slots 8 and 10 as child bindings
 * for layout_quotes_detail_new_top and popup_quotes_detail_position. It links those children,
 * clears the tags of the other views and invalidates. Bit 0x1 of mDirtyFlags marks a changed
 * symbolDetail and bit 0x2 a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to both children as well, so the included layouts stay in step
 * with this one.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.BR;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvenor.viewpager.MyViewPager;

/**
 * Generated-form implementation of FragmentQuotesDetailNewBinding for R.layout.fragment_quotes_detail_new: the root carries the tag
 * "layout/fragment_quotes_detail_new_0" and each field view the tag "binding_N" (N = its slot), each included layout sits directly under the root.
 */
public class FragmentQuotesDetailNewBindingImpl extends FragmentQuotesDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 means both includes sit directly under the root. The arrays pair each layout
        // name with its slot (8 and 10) and its layout id, so mapBindings creates a child binding
        // in those slots instead of storing a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0,
            new String[] {"layout_quotes_detail_new_top", "popup_quotes_detail_position"},
            new int[] {8, 10},
            new int[] {R.layout.layout_quotes_detail_new_top, R.layout.popup_quotes_detail_position});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuotesDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0, the field views, and the two include slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentQuotesDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot k is cast to the k-th argument's type, so slots 8 and 10 must hold the included
        // bindings, not views.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (View) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (TextView) bindings[6]
            , (CoordinatorLayout) bindings[7]
            , (LayoutQuotesDetailNewTopBinding) bindings[8]
            , (View) bindings[9]
            , (PopupQuotesDetailPositionBinding) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayout) bindings[15]
            , (SmartRefreshLayout) bindings[16]
            , (TabLayout) bindings[17]
            , (CollapsingToolbarLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (MyViewPager) bindings[26]
            );
        this.appBarLayout.setTag(null);
        this.topDivider.setTag(null);
        this.headerLeftLayout.setTag(null);
        this.headerLeftText.setTag(null);
        this.headerRightLayout.setTag(null);
        this.headerRightText.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Registers the included binding as contained by this one. No tag is cleared for it,
        // because its slot holds a binding object rather than a view.
        setContainedBinding(this.topBinding);
        this.bottomDivider.setTag(null);
        setContainedBinding(this.positionPopupBinding);
        this.bottomBarLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.actionLayoutLeft.setTag(null);
        this.actionLayoutRight.setTag(null);
        this.contentContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.highText.setTag(null);
        this.lowText.setTag(null);
        this.openText.setTag(null);
        this.closeText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from the 0x1 bit that setSymbolDetail
                // uses.
                mDirtyFlags = 0x2L;
        }
        // Invalidating both children too means a full rebind also refreshes the included layouts.
        topBinding.invalidateAll();
        positionPopupBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either included layout still has work, even when this
        // binding's own flags are 0.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (positionPopupBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id stores the value and returns true; any other id returns false. A value
        // that is not null and not a SymbolDetailBean throws ClassCastException at the cast.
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
        this.mSymbolDetail = symbolDetail;
        synchronized(this) {
            // OR-ing keeps any bit already pending. For example, right after construction the
            // flags are 0x2, and this makes them 0x3, and both bits are cleared by the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.symbolDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        topBinding.setLifecycleOwner(lifecycleOwner);
        positionPopupBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed before the children run, and this method writes no SymbolDetailBean
        // value to any view. The pass then executes each included binding in turn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBinding);
        executeBindingsOn(positionPopupBinding);
    }
}
