/*
 * Builds the concrete email-change binding. A static table assigns layout view ids to slots in an
 * array, and the library fills that array by walking the inflated tree. The private constructor
 * then passes the slots to the parent in the parent's argument order. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings, records pending work; binding updates no view
 * because the layout has no variables.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class ActivityModifyEmailBindingImpl extends ActivityModifyEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are not listed because those two views are found by their binding tags. Slots
    // 2 to 15 are found by id, and a slot stays null if its id is not in the inflated tree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.service_iv, 2);
    sViewsWithIds.put(R.id.email_layout, 3);
    sViewsWithIds.put(R.id.email_edit, 4);
    sViewsWithIds.put(R.id.email_error, 5);
    sViewsWithIds.put(R.id.new_code_layout, 6);
    sViewsWithIds.put(R.id.new_code_edit, 7);
    sViewsWithIds.put(R.id.btn_send_code_new, 8);
    sViewsWithIds.put(R.id.new_code_error, 9);
    sViewsWithIds.put(R.id.old_code_liner, 10);
    sViewsWithIds.put(R.id.old_code_layout, 11);
    sViewsWithIds.put(R.id.old_code_edit, 12);
    sViewsWithIds.put(R.id.btn_send_code_old, 13);
    sViewsWithIds.put(R.id.old_code_error, 14);
    sViewsWithIds.put(R.id.btn_confirm, 15);
  }
  @NonNull
  private final LinearLayout linearRoot;
  @NonNull
  private final ConstraintLayout constraintRoot;

  public ActivityModifyEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size, one more than the highest slot, 15. Adding a view needs a new slot
    // here, an entry in sViewsWithIds and an argument in the constructor call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityModifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As an example, R.id.btn_confirm sits in slot 15, so bindings[15] becomes confirmButton.
    // R.id.email_error sits in slot 5, so bindings[5] becomes emailErrorText.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[13]
        , (com.galrotia.acube.utils.view.EmailAutoCompleteTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that located this view, which leaves the tag free for other uses.
    this.linearRoot.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.constraintRoot.setTag(null);
    // Marks the root with this binding, so a later bind or getBinding on the same view returns
    // this instance instead of mapping the tree again.
    setRootTag(root);
    // Runs last so that every field is assigned before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending, and 0x1 is the only bit this binding sets.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings runs, because only that method
        // resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every id, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; there are no expressions to evaluate, so no view changes here.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all 64 bits set, and the constructor's invalidateAll then narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
