/*
 * Concrete binding for the tabbed alert overview. The constructor finds every view from the id map
 * and stores it in the fields. Because the layout has no expressions or variables, the binding
 * pass only clears its single invalidate-all flag and never writes to a view. setVariable and
 * onFieldChange exist only to satisfy the base class contract.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class ActivityQuotesWarnAllInfoBindingImpl extends ActivityQuotesWarnAllInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * All fifteen child views are listed here, so only slot 0, the root, is found by its binding
   * tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.cl_warn_top_info, 2);
    sViewsWithIds.put(R.id.tv_warn_open, 3);
    sViewsWithIds.put(R.id.img_close, 4);
    sViewsWithIds.put(R.id.cl_switch_info, 5);
    sViewsWithIds.put(R.id.tv_warn_title, 6);
    sViewsWithIds.put(R.id.swich_warn, 7);
    sViewsWithIds.put(R.id.img_line, 8);
    sViewsWithIds.put(R.id.tabs_warn, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
    sViewsWithIds.put(R.id.cl_bottom_info, 11);
    sViewsWithIds.put(R.id.cl_warn_all_info, 12);
    sViewsWithIds.put(R.id.img_warn_all_select, 13);
    sViewsWithIds.put(R.id.cl_warn_delete_info, 14);
    sViewsWithIds.put(R.id.tv_warn_delete, 15);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityQuotesWarnAllInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at 0 plus the fifteen mapped ids at 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityQuotesWarnAllInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (android.view.View) bindings[1]
        , (android.widget.Switch) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.selvenor.viewpager.MyViewPager) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's binding tag after the root has been found through it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag this binding has; hasPendingBindings reports true until executeBindings
        // clears it.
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
    // Returns true for any id and stores nothing, since this binding holds no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass; no view here receives a bound value.
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x1 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
