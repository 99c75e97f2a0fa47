/*
 * Concrete binding for the invitation home layout. It maps the inflated view tree into a 46-slot
 * array, hands the id-bearing views to the parent constructor by slot index, and keeps the two
 * container views in slots 0 and 1 as private fields. The layout has no variables and no observed
 * fields, so its rebind cycle only sets and clears a single dirty bit. invalidateAll, run at the
 * end of construction, marks the binding dirty and requests a rebind. executeBindings later clears
 * that bit, and hasPendingBindings reports whether it is still set. Every read and write of
 * mDirtyFlags is synchronized on the instance.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class ActivityInvitationHomeBindingImpl extends ActivityInvitationHomeBinding {

  /**
   * No included layouts need bindings of their own, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slots 2 through 45 are filled by id.
   * Slots 0 and 1 have no entry here and are read directly as the root LinearLayout and the inner
   * RelativeLayout.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // For example, R.id.iv_share maps to slot 2, and the constructor below passes bindings[2] as
    // ivShare. Changing a slot number here means changing the matching index there as well.
    sViewsWithIds.put(R.id.iv_share, 2);
    sViewsWithIds.put(R.id.layout_invite_title, 3);
    sViewsWithIds.put(R.id.tv_invitation_sub_title, 4);
    sViewsWithIds.put(R.id.tv_invitation_cash_tip, 5);
    sViewsWithIds.put(R.id.rv_invitation_cash, 6);
    sViewsWithIds.put(R.id.btn_rule, 7);
    sViewsWithIds.put(R.id.btn_guide, 8);
    sViewsWithIds.put(R.id.iv_invite_top, 9);
    sViewsWithIds.put(R.id.tv_step_title, 10);
    sViewsWithIds.put(R.id.tv_step_1, 11);
    sViewsWithIds.put(R.id.tv_step_tip_1, 12);
    sViewsWithIds.put(R.id.tv_step_2, 13);
    sViewsWithIds.put(R.id.tv_step_tip_2, 14);
    sViewsWithIds.put(R.id.tv_step_3, 15);
    sViewsWithIds.put(R.id.tv_step_tip_3, 16);
    sViewsWithIds.put(R.id.tv_step_4, 17);
    sViewsWithIds.put(R.id.tv_step_tip_4, 18);
    sViewsWithIds.put(R.id.tv_step_star_1, 19);
    sViewsWithIds.put(R.id.tv_step_star_2, 20);
    sViewsWithIds.put(R.id.tv_step_star_3, 21);
    sViewsWithIds.put(R.id.tv_step_star_4, 22);
    sViewsWithIds.put(R.id.btn_open_live, 23);
    sViewsWithIds.put(R.id.share_layout, 24);
    sViewsWithIds.put(R.id.layout_kyc, 25);
    sViewsWithIds.put(R.id.tv_kyc_title, 26);
    sViewsWithIds.put(R.id.tv_kyc_cash, 27);
    sViewsWithIds.put(R.id.btn_auth, 28);
    sViewsWithIds.put(R.id.layout_invite_code_link, 29);
    sViewsWithIds.put(R.id.tv_invitation_link_key, 30);
    sViewsWithIds.put(R.id.tv_invitation_link_value, 31);
    sViewsWithIds.put(R.id.iv_link_copy, 32);
    sViewsWithIds.put(R.id.tv_invitation_code_key, 33);
    sViewsWithIds.put(R.id.tv_invitation_code_value, 34);
    sViewsWithIds.put(R.id.iv_code_copy, 35);
    sViewsWithIds.put(R.id.tv_invitation_cash, 36);
    sViewsWithIds.put(R.id.layout_friend_cash, 37);
    sViewsWithIds.put(R.id.tv_friend_cash_new, 38);
    sViewsWithIds.put(R.id.layout_invitation_progress, 39);
    sViewsWithIds.put(R.id.tv_progress_new, 40);
    sViewsWithIds.put(R.id.layout_inviter_bind, 41);
    sViewsWithIds.put(R.id.tv_bind_state, 42);
    sViewsWithIds.put(R.id.layout_inviter_bind_line, 43);
    sViewsWithIds.put(R.id.btn_share_invite, 44);
    sViewsWithIds.put(R.id.btn_share_qr, 45);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.RelativeLayout innerLayout;

  public ActivityInvitationHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 46 is the size of the bindings array, one entry for each index from 0 through 45. A smaller
    // count would leave no room for slot 45, which holds btn_share_qr.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }
  private ActivityInvitationHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing in this layout is observed, then passes the views in
    // the parent constructor's parameter order. For example, btnAuth comes from bindings[28] and
    // tvStepTitle from bindings[10]. A slot holding a view of another type makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[44]
        , (android.widget.FrameLayout) bindings[45]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[37]
        , (android.widget.RelativeLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[41]
        , (android.view.View) bindings[43]
        , (android.widget.RelativeLayout) bindings[25]
        , (com.galrotia.acube.ui.person.invitation.view.AutoPollRecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        );
    // Slot 0 is the layout's root LinearLayout and slot 1 its RelativeLayout child. Neither has a
    // public field.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read to locate this view, so the tag no longer carries
    // binding data.
    this.rootLayout.setTag(null);
    this.innerLayout = (android.widget.RelativeLayout) bindings[1];
    this.innerLayout.setTag(null);
    // Tags the root view with this binding, so a later bind on the same root returns this instance
    // instead of mapping the tree again.
    setRootTag(root);
    // Must come after all fields are assigned, because it marks the binding dirty and schedules
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because the binding has no variables. Any non-zero value counts as
        // pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use when writing
    // them.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and value, stores nothing, and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this reports no change and never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing bindings only resets the flags. After
      // that, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
