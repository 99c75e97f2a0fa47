/*
 * Concrete binding for the trade hold info layout that collects its 19 views into an array and
 * hands them to the abstract base in constructor order. A static table maps view ids to slots 2 to
 * 18 of that array. Slots 0 and 1 are the root and one more layout, and their tags are cleared
 * after lookup. No expressions are bound, so executeBindings only resets the dirty flag, and
 * hasPendingBindings reports true until that first pass has run.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotia.acube.R;

public class ItemTradeHoldInfoBindingImpl extends ItemTradeHoldInfoBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array; slots 0 and 1 are left out
    // here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_hold_price, 2);
    sViewsWithIds.put(R.id.profit_rate_tv, 3);
    sViewsWithIds.put(R.id.tv_open_price, 4);
    sViewsWithIds.put(R.id.tv_current_price, 5);
    sViewsWithIds.put(R.id.tv_commodity_price, 6);
    sViewsWithIds.put(R.id.img_arrow, 7);
    sViewsWithIds.put(R.id.sl_tag_tv, 8);
    sViewsWithIds.put(R.id.sl_tv, 9);
    sViewsWithIds.put(R.id.tp_tag_tv, 10);
    sViewsWithIds.put(R.id.tp_tv, 11);
    sViewsWithIds.put(R.id.cl_closing, 12);
    sViewsWithIds.put(R.id.line_iv, 13);
    sViewsWithIds.put(R.id.tv_hold_time, 14);
    sViewsWithIds.put(R.id.tv_trade_sl_tp, 15);
    sViewsWithIds.put(R.id.tv_closing, 16);
    sViewsWithIds.put(R.id.tv_push_mogul_order, 17);
    sViewsWithIds.put(R.id.view_top_line, 18);
  }

  /**
   * Only bit 0x1 is used, and it means a full rebind; the starting value of -1 keeps
   * hasPendingBindings true until invalidateAll resets it.
   */
  private long mDirtyFlags = -1L;

  public ItemTradeHoldInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the array size, one past the highest slot, 18, in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemTradeHoldInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example, cl_closing was
    // put at slot 12, so bindings[12] becomes clClosing.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[18]
        );
    // clContent is slot 0, the root, and clTop is slot 1.
    this.clContent.setTag(null);
    this.clTop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the only flag this binding uses; requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from a requested rebind until the next executeBindings sets the flags to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // the layout has no bound expressions, only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
