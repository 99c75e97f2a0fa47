/*
 * Fills the single TextView of item_change_quotes_tab from a QuotesChangeTabBean.
 * setQuotesChangeTab, or setVariable with id 5, stores the bean, raises bit 0x1 and requests a
 * rebind, while invalidateAll sets the flags to 0x2. executeBindings snapshots and clears the
 * flags, then unboxes select. It adds bit 0x4 or 0x8 to its local copy so that only the field
 * about to be shown is read, and finally applies text and colour in one step.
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

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesChangeTabBean;

/**
 * Shows titleSize when select is true and categoryName otherwise, coloured color_nick_name or
 * black_04 to match.
 */
public class ItemChangeQuotesTabBindingImpl extends ItemChangeQuotesTabBinding  {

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
     * Every bit is set at first, so hasPendingBindings is true until invalidateAll in the
     * constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChangeQuotesTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views: the ConstraintLayout at index 0 and the
        // TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChangeQuotesTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the view gets the null-bean result (null text in
        // black_04) before any bean is set.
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
        // For any other id the stored bean stays as it is and false is returned.
        if (5 == variableId) {
            setQuotesChangeTab((QuotesChangeTabBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuotesChangeTab(@Nullable QuotesChangeTabBean QuotesChangeTab) {
        this.mQuotesChangeTab = QuotesChangeTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a concurrent setter raise a new
            // bit for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // quotesChangeTab.getSelect()
        Boolean quotesChangeTabSelect = null;
        // quotesChangeTab
        QuotesChangeTabBean quotesChangeTab = mQuotesChangeTab;
        // quotesChangeTab.categoryName
        String quotesChangeTabCategoryName = null;
        // quotesChangeTab.titleSize
        String quotesChangeTabTitleSize = null;
        // safeUnbox(quotesChangeTab.getSelect())
        boolean quotesChangeTabSelectJavaLangObjectUnbox = false;
        // select ? quotesChangeTab.titleSize : quotesChangeTab.categoryName
        String quotesChangeTabTitleSizeQuotesChangeTabCategoryName = null;
        // Holds a resolved colour int from getColorFromResource, read against mboundView1, rather
        // than a resource id, so setTextColor can use it directly.
        int mboundView1JavaLangBooleanTrueMboundView1AndroidColorColor_nick_nameMboundView1ColorBlack_04 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null bean or a null select into false. That case shows
                // categoryName (null when the bean is null) in black_04.
                if (quotesChangeTab != null) {
                    // read quotesChangeTab.getSelect()
                    quotesChangeTabSelect = quotesChangeTab.getSelect();
                }

                // read safeUnbox(quotesChangeTab.getSelect())
                quotesChangeTabSelectJavaLangObjectUnbox = ViewDataBinding.safeUnbox(quotesChangeTabSelect);
            // Worked example: after setQuotesChangeTab the snapshot is 0x1. With select false it
            // becomes 0x1 | 0x4 | 0x10 = 0x15, so the 0x4 block reads categoryName and the 0x8
            // block is skipped. These extra bits live only in the local copy and are never written
            // back to mDirtyFlags.
            if (quotesChangeTabSelectJavaLangObjectUnbox) {
                    dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x10L;
            }

            // read select ? R.color.color_nick_name : R.color.black_04
            mboundView1JavaLangBooleanTrueMboundView1AndroidColorColor_nick_nameMboundView1ColorBlack_04 = ViewDataBinding.getColorFromResource(mboundView1, quotesChangeTabSelectJavaLangObjectUnbox ? R.color.color_nick_name : R.color.black_04);
        }
        // Entered on the select-false path. categoryName stays null when the bean is null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (quotesChangeTab != null) {
                    // read quotesChangeTab.categoryName
                    quotesChangeTabCategoryName = quotesChangeTab.getCategoryName();
                }
        }
        // On the select-true path this block reads titleSize, while the 0x4 block is skipped and
        // categoryName stays null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (quotesChangeTab != null) {
                    // read quotesChangeTab.titleSize
                    quotesChangeTabTitleSize = quotesChangeTab.getTitleSize();
                }
        }
        // For example, with select true the label is titleSize in color_nick_name, and with select
        // false it is categoryName in black_04.
        if ((dirtyFlags & 0x3L) != 0) {

                // read select ? quotesChangeTab.titleSize : quotesChangeTab.categoryName
                quotesChangeTabTitleSizeQuotesChangeTabCategoryName = ((quotesChangeTabSelectJavaLangObjectUnbox) ? (quotesChangeTabTitleSize) : (quotesChangeTabCategoryName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, quotesChangeTabTitleSizeQuotesChangeTabCategoryName);
            // Text and colour are set inside the same block, so the label's content and colour
            // change together on each pass.
            this.mboundView1.setTextColor(mboundView1JavaLangBooleanTrueMboundView1AndroidColorColor_nick_nameMboundView1ColorBlack_04);
        }
    }
}
