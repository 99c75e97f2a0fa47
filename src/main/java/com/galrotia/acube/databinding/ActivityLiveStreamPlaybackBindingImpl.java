/*
 * Locates the views of the live stream playback layout by id and passes them to the base binding,
 * with nothing bound onto them. The constructor maps sixteen slots, clears the root's tag, sets
 * the root tag and marks the binding dirty. executeBindings only clears the dirty mask, so the
 * binding exists to give typed access to the views.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root here is a CoordinatorLayout, not the ConstraintLayout used as root by the other
 * bindings.
 */
public class ActivityLiveStreamPlaybackBindingImpl extends ActivityLiveStreamPlaybackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 15 by view id, and slot 0 is the root. The player view takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrotia.acube.R.id.myStyledPlayerView, 1);
        sViewsWithIds.put(com.galrotia.acube.R.id.iv_back_bottom, 2);
        sViewsWithIds.put(com.galrotia.acube.R.id.cl_topTitle, 3);
        sViewsWithIds.put(com.galrotia.acube.R.id.iv_back, 4);
        sViewsWithIds.put(com.galrotia.acube.R.id.iv_avatar, 5);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_name, 6);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_about, 7);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_live_subscribe, 8);
        sViewsWithIds.put(com.galrotia.acube.R.id.iv_live_share, 9);
        sViewsWithIds.put(com.galrotia.acube.R.id.fragment_live_msg_container, 10);
        sViewsWithIds.put(com.galrotia.acube.R.id.touch_view, 11);
        sViewsWithIds.put(com.galrotia.acube.R.id.function_layout, 12);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_msg_edit, 13);
        sViewsWithIds.put(com.galrotia.acube.R.id.iv_panel_switch, 14);
        sViewsWithIds.put(com.galrotia.acube.R.id.fragment_chat_container, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityLiveStreamPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. For example, slot 3 (cl_topTitle) becomes
        // topTitleLayout and slot 15 becomes chatContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.exoplayer.MyStyledPlayerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // A different root type in the layout would make this cast fail at construction.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit this binding uses, so invalidating sets just 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This becomes false once executeBindings has cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the entire bind pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
