/*
 * Builds the concrete binding for the tab info screen. The id table and the root tag together fill
 * a ten-slot array, and the private constructor passes those slots to the parent fields. A single
 * dirty flag records a pending rebind that changes no views.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class ActivityMogulTabInfoBindingImpl extends ActivityMogulTabInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which is found by its tag, so slots 1 to 9 are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_ranking_top_bg, 2);
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.cl_bottom_info, 6);
    sViewsWithIds.put(R.id.btn_check_info, 7);
    sViewsWithIds.put(R.id.tv_title_right, 8);
    sViewsWithIds.put(R.id.tv_rules, 9);
  }

  public ActivityMogulTabInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is one more than the highest slot, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMogulTabInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As an example, R.id.btn_check_info is slot 7, so bindings[7] becomes checkInfoButton, and
    // bindings[0] becomes rootLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        , (com.selvenor.viewpager.MyViewPager) bindings[5]
        );
    // rootLayout is already assigned by the super call, so its binding tag can be cleared here.
    this.rootLayout.setTag(null);
    // Lets a later bind on this root return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and any non-zero value means a rebind is pending.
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
    // Returns true for any id while storing nothing, since no variables exist.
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
        // Clears the flag only; there are no expressions, so no view changes.
        mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set until invalidateAll narrows them to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
