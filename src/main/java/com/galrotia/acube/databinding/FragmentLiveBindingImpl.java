/*
 * Finds every identified view of fragment_live in one pass over the inflated tree and hands them
 * to FragmentLiveBinding. A static table gives each view id a slot number. mapBindings then walks
 * the hierarchy once and fills an array of 52 slots, with slot 0 holding the root, and the private
 * constructor casts each slot to its field type. executeBindings writes no view values, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one flag.
 * hasPendingBindings reports whether that flag is still set.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

    /**
     * No included layouts are given, so mapBindings resolves only the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 51 must stay unique and
     * below the size passed to mapBindings, and slot 0 is kept for the root, which this table does
     * not list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // root_view gets slot 1, so it is a child of the root and not the root itself.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.bg_view, 2);
        sViewsWithIds.put(R.id.preview_view, 3);
        sViewsWithIds.put(R.id.play_view, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.name_layout, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_support_count, 11);
        sViewsWithIds.put(R.id.tv_follow, 12);
        sViewsWithIds.put(R.id.tv_person_count, 13);
        sViewsWithIds.put(R.id.iv_live_share, 14);
        sViewsWithIds.put(R.id.gift_container, 15);
        sViewsWithIds.put(R.id.gift_top_container, 16);
        sViewsWithIds.put(R.id.gift_bottom_container, 17);
        sViewsWithIds.put(R.id.view_black_alpha, 18);
        sViewsWithIds.put(R.id.svga_container, 19);
        sViewsWithIds.put(R.id.fragment_live_msg_container, 20);
        sViewsWithIds.put(R.id.like_view, 21);
        sViewsWithIds.put(R.id.function_layout, 22);
        sViewsWithIds.put(R.id.tv_msg_edit, 23);
        sViewsWithIds.put(R.id.iv_panel_switch, 24);
        sViewsWithIds.put(R.id.operate_layout, 25);
        sViewsWithIds.put(R.id.iv_gift, 26);
        sViewsWithIds.put(R.id.tv_gift, 27);
        sViewsWithIds.put(R.id.iv_cohost, 28);
        sViewsWithIds.put(R.id.iv_cohost_state, 29);
        sViewsWithIds.put(R.id.tv_cohost, 30);
        sViewsWithIds.put(R.id.iv_position, 31);
        sViewsWithIds.put(R.id.tv_position, 32);
        sViewsWithIds.put(R.id.cohost_layout, 33);
        sViewsWithIds.put(R.id.cohost_view, 34);
        sViewsWithIds.put(R.id.iv_cohost_avatar, 35);
        sViewsWithIds.put(R.id.iv_cohost_mic, 36);
        sViewsWithIds.put(R.id.tv_cohost_name, 37);
        sViewsWithIds.put(R.id.tv_cohost_end, 38);
        sViewsWithIds.put(R.id.live_market, 39);
        sViewsWithIds.put(R.id.no_host_layout, 40);
        sViewsWithIds.put(R.id.iv_close, 41);
        sViewsWithIds.put(R.id.iv_not_host_avatar, 42);
        sViewsWithIds.put(R.id.tv_not_host_name, 43);
        sViewsWithIds.put(R.id.tv_no_host_hint, 44);
        sViewsWithIds.put(R.id.tv_no_host_time, 45);
        sViewsWithIds.put(R.id.click_lick_layout, 46);
        sViewsWithIds.put(R.id.tv_got_it, 47);
        sViewsWithIds.put(R.id.fragment_position_container, 48);
        sViewsWithIds.put(R.id.fragment_gift_container, 49);
        sViewsWithIds.put(R.id.fragment_cohost_container, 50);
        // The highest slot is 51, which is why mapBindings is asked for 52 entries.
        sViewsWithIds.put(R.id.fragment_chat_container, 51);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView2;

    /**
     * Runs the single tree walk and forwards the filled array to the private constructor. The
     * count 52 is slot 0 for the root plus slots 1 to 51 from the table; a smaller count would
     * leave no room for the higher slots.
     */
    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot its id was given in the static table. For example, bgView receives
     * bindings[2] because bg_view was put at 2, and viewBlackAlpha receives bindings[18]. Passing
     * 0 as the local field count means no observable fields are tracked.
     */
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.TextureView) bindings[34]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[21]
            , (com.galrotia.acube.ui.home.view.live.LiveMarketView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.TextureView) bindings[4]
            , (android.view.TextureView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the inflated root, cast to CoordinatorLayout; a different root type in the
        // layout would make this cast fail at construction.
        this.rootView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag on the root view, which is no longer needed once the mapping step
        // has run.
        this.rootView2.setTag(null);
        // Records this binding on the root view, so a later DataBindingUtil lookup on that view
        // can return this instance instead of building a new one.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes under the same lock; 0x1
        // is the only flag bit this binding sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings, which then takes the
        // lock itself to clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run, because the field starts
        // with all bits set and invalidateAll leaves it at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view values are written here, so a rebind leaves every view as
        // the layout and callers left it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
