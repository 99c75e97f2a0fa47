/*
 * Concrete binding for the profit-ranking hint dialog. The public constructor has mapBindings
 * collect the layout's views into a 13-slot array, the private constructor passes them to the
 * parent in its parameter order, and invalidateAll then schedules a first rebind. The layout binds
 * no variables or expressions, so setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only clears the dirty flags. The flags exist so that hasPendingBindings can
 * report whether a pass is still scheduled.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class DialogProfitRankingHintInfoBindingImpl extends DialogProfitRankingHintInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 holds the root view. For
    // example, btn_profit_ranking_dialog_ranking_trade goes to slot 11, which the constructor
    // passes on as btnTrade.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_ranking_dialog_content, 1);
    sViewsWithIds.put(R.id.iv_root_bg, 2);
    sViewsWithIds.put(R.id.iv_profit_ranking_dialog_bg, 3);
    sViewsWithIds.put(R.id.tv_profit_ranking_dialog_title, 4);
    sViewsWithIds.put(R.id.cl_profit_ranking_info, 5);
    sViewsWithIds.put(R.id.iv_user, 6);
    sViewsWithIds.put(R.id.tv_profit_ranking_dialog_sub_title, 7);
    sViewsWithIds.put(R.id.tv_profit_ranking_dialog_profit, 8);
    sViewsWithIds.put(R.id.tv_in_ranking_hint, 9);
    sViewsWithIds.put(R.id.tv_profit_ranking_dialog_ranking_cash_bonus, 10);
    sViewsWithIds.put(R.id.btn_profit_ranking_dialog_ranking_trade, 11);
    sViewsWithIds.put(R.id.iv_dialog_close, 12);
  }

  /**
   * Starts at -1L so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x1L.
   */
  private long mDirtyFlags = -1L;
  public DialogProfitRankingHintInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 13 slots cover indices 0 to 12, and 12 is the highest index used in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogProfitRankingHintInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag once mapBindings has captured the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses; any nonzero value counts as a pending
                // pass.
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
        // No variables exist here, so the id is not checked and nothing is stored.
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
            // With no expressions to evaluate, clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
