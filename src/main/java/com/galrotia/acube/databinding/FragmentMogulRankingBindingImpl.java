/*
 * Binds fragment_mogul_ranking to a MogulViewModel, whose only effect is the click listener on
 * actionButton. Setting the view model, either directly or through setVariable with id 11, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the flags. When bit 0x1
 * or 0x2 is set, it installs a reused MogulClickListener aimed at the current model, and the
 * listener forwards each click to the model's onClickTrade.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.home.model.viewmodel.MogulViewModel;

public class FragmentMogulRankingBindingImpl extends FragmentMogulRankingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 5 come from ids; slot 0 is the root and slot 1 is the action button, which
    // carries the click listener.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.tabs_master, 3);
    sViewsWithIds.put(R.id.cl_bottom_info, 4);
    sViewsWithIds.put(R.id.img_mogul_user, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // cached click listener, reused between bindings
  private MogulClickListener mMogulViewModelOnClickTradeListener;

  public FragmentMogulRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMogulRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (com.selvenor.viewpager.MyViewPager) bindings[2]
      );
    this.actionButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. On its own it still passes the 0x3 test in
        // executeBindings, so the listener is applied on the first bind even with no model.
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
    // 11 is the same id sent by notifyPropertyChanged in the setter; any other id returns false to
    // signal it was not handled.
    if (11 == variableId) {
      setMogulViewModel((MogulViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMogulViewModel(@Nullable MogulViewModel MogulViewModel) {
    this.mMogulViewModel = MogulViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
      // Snapshots and clears under the lock, so a change made while binding sets fresh bits and
      // prompts another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MogulViewModel mogulViewModel = mMogulViewModel;
    MogulClickListener mogulViewModelOnClickTradeAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (mogulViewModel != null) {
          // The listener is created lazily once and reused; withViewModel only retargets it.
          if (mMogulViewModelOnClickTradeListener == null) {
            mMogulViewModelOnClickTradeListener = new MogulClickListener();
          }
          mogulViewModelOnClickTradeAndroidViewViewOnClickListener = mMogulViewModelOnClickTradeListener.withViewModel(mogulViewModel);
        }
      // When the model is null the local stays null, so this call removes any earlier listener.
      this.actionButton.setOnClickListener(mogulViewModelOnClickTradeAndroidViewViewOnClickListener);
    }
  }
  public static class MogulClickListener implements android.view.View.OnClickListener{
      private MogulViewModel value;
      public MogulClickListener withViewModel(MogulViewModel value) {
          this.value = value;
          // Returning null for a null model lets the caller clear the listener instead of
          // installing one whose onClick would dereference null.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onClickTrade(arg0); 
      }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
   * any binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mogulViewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
