/*
 * Builds the concrete phone-change binding. A static table gives each id'd view a slot, the
 * library fills a slot array from the inflated tree, and the private constructor hands those slots
 * to the parent fields in order. One dirty flag tracks a pending rebind; the rebind itself changes
 * no views because no variables exist.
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

public class ActivityModifyMobileBindingImpl extends ActivityModifyMobileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are left out here because those views are located by binding tags. Slots 2 to
    // 16 are found by id, and an id missing from the tree leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.service_iv, 2);
    sViewsWithIds.put(R.id.phone_layout, 3);
    sViewsWithIds.put(R.id.sp_phone_code, 4);
    sViewsWithIds.put(R.id.phone_edit, 5);
    sViewsWithIds.put(R.id.phone_error, 6);
    sViewsWithIds.put(R.id.new_code_layout, 7);
    sViewsWithIds.put(R.id.new_code_edit, 8);
    sViewsWithIds.put(R.id.btn_send_code_new, 9);
    sViewsWithIds.put(R.id.new_code_error, 10);
    sViewsWithIds.put(R.id.old_code_liner, 11);
    sViewsWithIds.put(R.id.old_code_layout, 12);
    sViewsWithIds.put(R.id.old_code_edit, 13);
    sViewsWithIds.put(R.id.btn_send_code_old, 14);
    sViewsWithIds.put(R.id.old_code_error, 15);
    sViewsWithIds.put(R.id.btn_confirm, 16);
  }
  @NonNull
  private final LinearLayout linearRoot;
  @NonNull
  private final ConstraintLayout constraintRoot;

  public ActivityModifyMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size, one more than the highest slot, 16, which holds btn_confirm. Adding a
    // view needs a new slot here, in the table above and in the constructor call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityModifyMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As an example, R.id.sp_phone_code is slot 4, so bindings[4] becomes the last argument,
    // spPhoneCode. R.id.phone_edit is slot 5, so bindings[5] becomes phoneEdit.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[14]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag the library used to find this view, freeing the tag for other uses.
    this.linearRoot.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.constraintRoot.setTag(null);
    // Tags the root with this binding so that binding the same view again returns this instance.
    setRootTag(root);
    // Comes after all assignments, so the scheduled rebind sees a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps nothing and returns true for any id, because there are no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; there are no expressions, so views are untouched.
        mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set until the constructor's invalidateAll narrows them to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
