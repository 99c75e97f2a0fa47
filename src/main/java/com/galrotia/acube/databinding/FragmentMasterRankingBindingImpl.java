/*
 * Builds the concrete fragment_master_ranking binding. mapBindings walks the inflated views into a
 * 15-slot array using the two static tables, and the private constructor casts each slot into a
 * base-class field. The layout declares no variables, so no expressions are evaluated here; the
 * class only keeps two included bindings in step with it. A change reported by either child sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then clears the flags and runs each
 * child's pending bindings.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrotia.acube.R;

public class FragmentMasterRankingBindingImpl extends FragmentMasterRankingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The included layouts sit inside the view at slot 1, contentLayout, and their bindings fill
    // slots 2 and 3. The name, index and layout arrays are matched by position.
    sIncludes.setIncludes(1, 
            new String[] {"layout_my_follow_order_history", "layout_master_rankings"},
            new int[] {2, 3},
            new int[] {R.layout.layout_my_follow_order_history, R.layout.layout_master_rankings});
    // Ids map to slots 4 to 14, while slot 0 is the root and slot 1 the content container. These
    // numbers must agree with the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.cdl_home_info, 5);
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
    sViewsWithIds.put(R.id.ll_home_info, 8);
    sViewsWithIds.put(R.id.tabs_master, 9);
    sViewsWithIds.put(R.id.rb_week, 10);
    sViewsWithIds.put(R.id.rb_month, 11);
    sViewsWithIds.put(R.id.tv_check_all_ranking, 12);
    sViewsWithIds.put(R.id.master_ranking_container_layout, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // local field 0 = followOrderHistory, local field 1 = rankingsLayout

  public FragmentMasterRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentMasterRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields, matching fields 0 and 1 handled in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (com.google.android.material.appbar.AppBarLayout) bindings[6]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
      , (com.galrotia.acube.databinding.LayoutMasterRankingsBinding) bindings[3]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.FrameLayout) bindings[13]
      , (com.galrotia.acube.databinding.LayoutMyFollowOrderHistoryBinding) bindings[2]
      , (android.widget.RadioButton) bindings[11]
      , (android.widget.RadioButton) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
      , (android.widget.RadioGroup) bindings[9]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
      , (android.widget.TextView) bindings[12]
      );
    // Clears the tags on contentLayout and the root, the two views mapped by slot rather than
    // through the id table.
    this.contentLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the container of each included binding, so their updates are routed
    // through it.
    setContainedBinding(this.rankingsLayout);
    setContainedBinding(this.followOrderHistory);
    setRootTag(root);
    // Must run last, because invalidateAll touches both included bindings, which are null until
    // super has assigned them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the invalidate-all bit, replacing the all-ones start value.
        mDirtyFlags = 0x4L;
    }
    // Forces both children to rebind fully as well before executeBindings is scheduled.
    followOrderHistory.invalidateAll();
    rankingsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when either child has some, even if this binding's own flags are zero.
    if (followOrderHistory.hasPendingBindings()) {
        return true;
    }
    if (rankingsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Gives both children the same lifecycle owner, so their observers start and stop with this
      // binding's.
      super.setLifecycleOwner(lifecycleOwner);
      followOrderHistory.setLifecycleOwner(lifecycleOwner);
      rankingsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFollowHistory((com.galrotia.acube.databinding.LayoutMyFollowOrderHistoryBinding) object, fieldId);
      case 1 :
        return onChangeRankings((com.galrotia.acube.databinding.LayoutMasterRankingsBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole included binding changed
  private boolean onChangeFollowHistory(LayoutMyFollowOrderHistoryBinding FollowHistory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 marks followOrderHistory; returning true asks ViewDataBinding to schedule a
          // rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRankings(LayoutMasterRankingsBinding Rankings, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are dropped without being read, since there are no expressions to update; only
      // the children's bindings run.
      mDirtyFlags = 0;
    }
    executeBindingsOn(followOrderHistory);
    executeBindingsOn(rankingsLayout);
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): followOrderHistory
      flag 1 (0x2L): rankingsLayout
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
