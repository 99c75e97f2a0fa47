/*
 * Binds one live stream's data and a followed flag onto the views of the live stream detail
 * screen. The constructor locates every view by slot in a mapped array, hands them to the base
 * class and marks everything dirty. Each setter records its own dirty bit, notifies the property
 * and requests a rebind. executeBindings then reads the bits once and updates only the views tied
 * to whichever input changed. Every read and write of the shared mDirtyFlags mask happens under
 * the instance lock.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotia.acube.R;

/**
 * Views in slots 1 to 8 receive values; views in slots 9 to 19 are only located and exposed
 * through the base class.
 */
public class ActivityLiveStreamDetailBindingImpl extends ActivityLiveStreamDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only views in this layout.
        sIncludes = null;
        // Maps view ids to bindings-array slots 9 to 19. Slot 0 (the root) and slots 1 to 8 are
        // not listed here, because they are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrotia.acube.R.id.cl_topTitle, 9);
        sViewsWithIds.put(com.galrotia.acube.R.id.iv_back, 10);
        sViewsWithIds.put(com.galrotia.acube.R.id.iv_avatar, 11);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_about, 12);
        sViewsWithIds.put(com.galrotia.acube.R.id.iv_live_share, 13);
        sViewsWithIds.put(com.galrotia.acube.R.id.myStyledPlayerView, 14);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_finished, 15);
        sViewsWithIds.put(com.galrotia.acube.R.id.rl_tab_info, 16);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_live_title2, 17);
        sViewsWithIds.put(com.galrotia.acube.R.id.tabs, 18);
        sViewsWithIds.put(com.galrotia.acube.R.id.view_pager, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLiveStreamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19: the root, the eight bound views and the eleven
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields, since no input here is observed for changes.
        // The casts must follow the base constructor's parameter order, so reordering either side
        // hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.google.exoplayer.MyStyledPlayerView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.selvenor.viewpager.MyViewPager) bindings[19]
            );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeText.setTag(null);
        this.shareText.setTag(null);
        this.followCheckBox.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        this.tipText.setTag(null);
        // The root tag is set before invalidateAll, so the first bind pass runs on a binding the
        // root already points to.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is part of both masks that executeBindings tests: 0x5 (0x1 | 0x4)
                // and 0x6 (0x2 | 0x4). This one bit therefore makes a full rebind refresh both the
                // visibility views and the live-stream views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 5 match the ids each setter passes to notifyPropertyChanged. Any other id is
        // ignored and reported as not set. A value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setLiveStream((com.galrotia.acube.bean.home.LiveStreamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        // The field is written before the bit is set. The rebind therefore reads the new value
        // even if it runs at once on another thread.
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLiveStream(@Nullable com.galrotia.acube.bean.home.LiveStreamBean LiveStream) {
        // Setting bit 0x2 refreshes only the views in the liveStream branch; the three visibility
        // views are left alone.
        this.mLiveStream = LiveStream;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean followed = this.mFollowed;
        int followedViewVISIBLEGONE = 0;
        java.lang.String liveStreamCommentCount = null;
        java.lang.String liveStreamSupportCountStr = null;
        java.lang.Boolean liveStreamSupportFlag = null;
        java.lang.String liveStreamCoverImage = null;
        java.lang.String liveStreamPageViewsStr = null;
        java.lang.Boolean liveStreamSubscribeFlag = null;
        java.lang.String liveStreamLiveTeacher = null;
        java.lang.String shareTextTextSubscribe = null;
        boolean liveStreamSupportFlagBooleanValueBoolean = false;
        com.galrotia.acube.bean.home.LiveStreamBean liveStream = this.mLiveStream;
        android.graphics.drawable.Drawable shareTextAndroidDrawableDrawableObjectShareTextAndroidDrawableDrawableObject = null;
        java.lang.String liveStreamTitle = null;

        // Runs when followed changed or on a full rebind. A null followed unboxes to false. For
        // example, followed = null gives View.GONE, and followed = TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(followed)
                boolean followedBooleanValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(followed);
            if((dirtyFlags & 0x5L) != 0) {
                if(followedBooleanValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read followed ? View.VISIBLE : View.GONE
                followedViewVISIBLEGONE = ((followedBooleanValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null liveStream every string stays null and both flags unbox to false.
                // The check box is then unchecked, and shareText shows the Subscribe string on
                // main_round_btn_2dp.
                if (liveStream != null) {
                    // read liveStream.commentCount
                    liveStreamCommentCount = liveStream.getCommentCount();
                    // read liveStream.supportCountStr
                    liveStreamSupportCountStr = liveStream.getSupportCountStr();
                    // read liveStream.supportFlag
                    liveStreamSupportFlag = liveStream.getSupportFlag();
                    // read liveStream.coverImage
                    liveStreamCoverImage = liveStream.getCoverImage();
                    // read liveStream.pageViewsStr
                    liveStreamPageViewsStr = liveStream.getPageViewsStr();
                    // read liveStream.subscribeFlag
                    liveStreamSubscribeFlag = liveStream.getSubscribeFlag();
                    // read liveStream.liveTeacher
                    liveStreamLiveTeacher = liveStream.getLiveTeacher();
                    // read liveStream.title
                    liveStreamTitle = liveStream.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(liveStream.supportFlag)
                liveStreamSupportFlagBooleanValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(liveStreamSupportFlag);
                // read androidx.databinding.ViewDataBinding.safeUnbox(liveStream.subscribeFlag)
                boolean liveStreamSubscribeFlagBooleanValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(liveStreamSubscribeFlag);
            if((dirtyFlags & 0x6L) != 0) {
                // The subscribe flag picks both the label and the background of shareText. For
                // example, TRUE gives the Subscribed string on gray_round_btn_2dp, and FALSE gives
                // Subscribe on main_round_btn_2dp.
                if(liveStreamSubscribeFlagBooleanValueBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(liveStream.subscribeFlag) ? shareText.getResources().getString(R.string.Home_Market_Analysize_Subscribed) : shareText.getResources().getString(R.string.Home_Market_Analysize_Subscribe)
                shareTextTextSubscribe = ((liveStreamSubscribeFlagBooleanValueBoolean) ? (shareText.getResources().getString(R.string.Home_Market_Analysize_Subscribed)) : (shareText.getResources().getString(R.string.Home_Market_Analysize_Subscribe)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(liveStream.subscribeFlag) ? AppCompatResources.getDrawable(shareText.getContext(), R.drawable.gray_round_btn_2dp) : AppCompatResources.getDrawable(shareText.getContext(), R.drawable.main_round_btn_2dp)
                shareTextAndroidDrawableDrawableObjectShareTextAndroidDrawableDrawableObject = ((liveStreamSubscribeFlagBooleanValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(shareText.getContext(), R.drawable.gray_round_btn_2dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(shareText.getContext(), R.drawable.main_round_btn_2dp)));
        }
        // The same visibility goes to coverImage, shareText and tipText, so all three appear or
        // hide together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.coverImage.setVisibility(followedViewVISIBLEGONE);
            this.shareText.setVisibility(followedViewVISIBLEGONE);
            this.tipText.setVisibility(followedViewVISIBLEGONE);
        }
        // The views show these fields: likeText the comment count, followCheckBox the support
        // count text and support checked state, nameText the title, countText the page views text
        // and descText the live teacher.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the cover image string, which may be null, together with the flag false to
            // the app's image adapter.
            com.galrotia.acube.utils.data.ImageViewAdapter.image(this.coverImage, liveStreamCoverImage, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, liveStreamCommentCount);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shareText, shareTextAndroidDrawableDrawableObjectShareTextAndroidDrawableDrawableObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, shareTextTextSubscribe);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followCheckBox, liveStreamSupportFlagBooleanValueBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCheckBox, liveStreamSupportCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, liveStreamTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, liveStreamPageViewsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, liveStreamLiveTeacher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followed
        flag 1 (0x2L): liveStream
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 4 (0x10L): followed ? View.VISIBLE : View.GONE
        flags 5 to 8 (0x20L to 0x100L): liveStream.subscribeFlag text and background
    flag mapping end*/
}
