/*
 * A concrete binding for the live stream list layout that maps the view tree into the superclass
 * view fields and holds the view model. No view carries an expression, so the dirty-flag cycle is
 * short. invalidateAll sets one bit, hasPendingBindings reports it, and executeBindings clears it.
 * setViewModel only records the value; it sets no bit and requests no rebind.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel;

public class FragmentLiveStreamListBindingImpl extends FragmentLiveStreamListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout has no includes, so mapBindings receives null here.
    sIncludes = null;
    // These are the slot numbers the private constructor reads back. Slot 0 holds the root and is
    // not listed.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.galrotia.acube.R.id.refresh_layout, 1);
    sViewsWithIds.put(com.galrotia.acube.R.id.cdl_home_info, 2);
    sViewsWithIds.put(com.galrotia.acube.R.id.appbar, 3);
    sViewsWithIds.put(com.galrotia.acube.R.id.toolbar_layout, 4);
    sViewsWithIds.put(com.galrotia.acube.R.id.livestream_root, 5);
    sViewsWithIds.put(com.galrotia.acube.R.id.cl_home_live_stream_enter, 6);
    sViewsWithIds.put(com.galrotia.acube.R.id.banner_live, 7);
    sViewsWithIds.put(com.galrotia.acube.R.id.recycler_view, 8);
    sViewsWithIds.put(com.galrotia.acube.R.id.tabs_history, 9);
    sViewsWithIds.put(com.galrotia.acube.R.id.view_pager, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLiveStreamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0, plus the ten views with ids at slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentLiveStreamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.selvenor.viewpager.ultraviewpager.UltraViewPager) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (com.selvenor.viewpager.MyViewPager) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as all ones, and this call replaces that with 0x2 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag defined. Assigning it discards any earlier value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // The result is true only between invalidateAll and the next executeBindings.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 is viewModel. Any other id returns false and changes nothing.
    if (11 == variableId) {
      setViewModel((LiveStreamListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LiveStreamListViewModel ViewModel) {
    // There is no dirty bit and no notification, so hasPendingBindings is not affected.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so clearing the flags is all that ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
