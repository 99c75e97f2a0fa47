/*
 * Binds an evaluation view model to the score layout by driving the root layout's visibility from
 * the model's hint visibility. Setting the model, directly or through setVariable with id 11,
 * raises a dirty bit and requests a rebind. executeBindings takes and clears the dirty bits under
 * the lock, then applies the visibility. The star and text views are only located and stored,
 * never bound here.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotia.acube.R;

public class LayoutEvaluationScoreBindingImpl extends LayoutEvaluationScoreBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 are mapped by id; slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_tv_left, 1);
    sViewsWithIds.put(R.id.tv_recovery_speed, 2);
    sViewsWithIds.put(R.id.tv_service_attitude, 3);
    sViewsWithIds.put(R.id.stars_view_speed, 4);
    sViewsWithIds.put(R.id.tv_recovery_speed_score, 5);
    sViewsWithIds.put(R.id.stars_view_attitude, 6);
    sViewsWithIds.put(R.id.tv_service_attitude_score, 7);
  }

  private long mDirtyFlags = -1L;

  public LayoutEvaluationScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutEvaluationScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base order; for example, stars_view_attitude sits in slot 6, so
    // bindings[6] becomes starsViewAttitude.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.galrotia.acube.utils.view.StarsRoomView) bindings[6]
        , (com.galrotia.acube.utils.view.StarsRoomView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces a full pass; bit 0x1 is reserved for a changed view model.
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
    // Any id other than 11 is ignored and reported with false.
    if (11 == variableId) {
      setViewModel((com.galrotia.acube.ui.person.set.model.EvaluationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galrotia.acube.ui.person.set.model.EvaluationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag updates share the lock used by executeBindings, so a concurrent change is never lost.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0 equals View.VISIBLE, so a null view model leaves the root visible.
    int viewModelHintVisibility = 0;
    com.galrotia.acube.ui.person.set.model.EvaluationViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hintVisibility
                    viewModelHintVisibility = viewModel.getHintVisibility();
                }
    }
    // Either bit in the 0x3 mask, a model change or a full rebind, reapplies the visibility.
    if ((dirtyFlags & 0x3L) != 0) {

            this.clRoot.setVisibility(viewModelHintVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
