/*
 * Binds one live-stream list row from a LiveStreamBean, a LiveStreamPresenter and two ints. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, works out texts, colours and visibilities, and writes only to
 * the views whose inputs changed. badgeCount picks the mode: 0 shows the subscribe button and
 * subscriber count, while any other value shows the playback label and the pageview count. A click
 * on changeText goes back to the presenter with the sortIndex and bean current at click time, and
 * mDirtyFlags is only read or written inside synchronized(this).
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrotia.acube.R;

public class ItemLivestreamBindingImpl extends ItemLivestreamBinding implements com.galrotia.acube.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only guideline1 is found by id, and it lands in slot 9 of the bindings array; the
        // private constructor casts slots 0 to 8 to the other views.
        sViewsWithIds.put(R.id.guideline1, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemLivestreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sets the bindings array length, so it must stay one above the highest slot
        // the private constructor reads, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLivestreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view's tag is cleared here once the view is held in a field, and setRootTag
        // marks the root view instead.
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.volumeText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.galrotia.acube.generated.callback.OnClickListener(this, 1);
        // The first pass must fill every view and attach the click listener, so construction ends
        // by marking everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 is part of every input mask in
                // executeBindings (0x1b, 0x12, 0x1a, 0x18, 0x10). Input bits are 0x1 presenter,
                // 0x2 badgeCount, 0x4 sortIndex, 0x8 liveStream and 0x10 all.
                mDirtyFlags = 0x10L;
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
        // The ids match the notifyPropertyChanged ids used by the setters, and an unknown id
        // returns false. The int casts unbox, so ids 10 and 7 need non-null Integer values.
        if (6 == variableId) {
            setPresenter((com.galrotia.acube.ui.home.presenter.LiveStreamPresenter) variable);
        }
        else if (10 == variableId) {
            setBadgeCount((int) variable);
        }
        else if (7 == variableId) {
            setSortIndex((int) variable);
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
    public void setPresenter(@Nullable com.galrotia.acube.ui.home.presenter.LiveStreamPresenter MPresenter) {
        // Each setter follows the same steps: store the field, set its bit under the lock, notify,
        // then ask for a rebind that runs executeBindings later.
        this.presenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(int Type) {
        this.badgeCount = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSortIndex(int Position) {
        // No view depends on sortIndex, and executeBindings never tests 0x4, so setting it only
        // changes what a later click passes to the presenter.
        this.sortIndex = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLiveStream(@Nullable com.galrotia.acube.bean.home.LiveStreamBean ItemBean) {
        this.liveStream = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so updates arrive only through the setters and their
        // dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter running during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subscribeNumberIsZeroViewINVISIBLEViewVISIBLE = 0;
        int pageviewsIsZeroViewINVISIBLEViewVISIBLE = 0;
        long itemBeanSubscribeNumber = 0L;
        int subscribeTextColor = 0;
        com.galrotia.acube.ui.home.presenter.LiveStreamPresenter mPresenter = presenter;
        java.lang.String itemBeanCoverImage = null;
        int type = badgeCount;
        long itemBeanLiveTime = 0L;
        java.lang.String subscribeCountStr = null;
        boolean typeInt0 = false;
        java.lang.String liveTimeStr = null;
        long itemBeanPageviews = 0L;
        int subscribeBackgroundTint = 0;
        int livePlaybackVisibility = 0;
        int tvLiveSubscribeVisibility = 0;
        java.lang.Boolean itemBeanSubscribeFlag = null;
        java.lang.String subscribeText = null;
        int tvLiveSubscribeCountVisibility = 0;
        java.lang.String liveStatusText = null;
        com.galrotia.acube.bean.home.LiveStreamBean itemBean = liveStream;
        java.lang.String itemBeanTitle = null;

        // Bits above 0x10 are local to this pass: they record which branch a condition took, so
        // later blocks read only the bean fields they need. For example, 0x1000 (type 0) pulls
        // subscribeNumber and 0x800 pulls pageviews for the count text.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read type == 0
                typeInt0 = (type) == (0);
            if((dirtyFlags & 0x1bL) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // Only badgeCount, liveStream or a full invalidation (0x1a) can change the count
            // visibility; 0x400000 rebuilds it from subscribeNumber and 0x200000 from pageviews.
            if((dirtyFlags & 0x1aL) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // The time text depends on presenter, badgeCount and bean, so liveTime is read for
                // any 0x1b change; a null bean leaves it 0.
                if (itemBean != null) {
                    // read itemBean.liveTime
                    itemBeanLiveTime = itemBean.getLiveTime();
                }
            if ((dirtyFlags & 0x12L) != 0) {

                    // read type == 0 ? View.GONE : View.VISIBLE
                    livePlaybackVisibility = ((typeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read type == 0 ? View.VISIBLE : View.GONE
                    tvLiveSubscribeVisibility = ((typeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read type == 0 ? @string/Living_Boradcast : @string/Living_Playback
                    liveStatusText = ((typeInt0) ? (priceText.getResources().getString(R.string.Living_Boradcast)) : (priceText.getResources().getString(R.string.Living_Playback)));
            }
                // With no presenter, liveTimeStr stays null and mboundView2 is given null text.
                if (mPresenter != null) {
                    // read mPresenter.formatRecordTime(type, itemBean.liveTime)
                    liveTimeStr = mPresenter.formatRecordTime(type, itemBeanLiveTime);
                }
            if ((dirtyFlags & 0x18L) != 0) {

                    // A null bean leaves cover, flag and title null, and safeUnbox turns the null
                    // flag into false. The row then shows the Subscribe text in white on a black
                    // tint.
                    if (itemBean != null) {
                        // read itemBean.coverImage
                        itemBeanCoverImage = itemBean.getCoverImage();
                        // read itemBean.subscribeFlag
                        itemBeanSubscribeFlag = itemBean.getSubscribeFlag();
                        // read itemBean.title
                        itemBeanTitle = itemBean.getTitle();
                    }


                    // read safeUnbox(itemBean.subscribeFlag)
                    boolean subscribeFlagValue = ViewDataBinding.safeUnbox(itemBeanSubscribeFlag);
                if((dirtyFlags & 0x18L) != 0) {
                    if(subscribeFlagValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(itemBean.subscribeFlag) ? @color/color_6f : @color/white
                    subscribeTextColor = ((subscribeFlagValue) ? (getColorFromResource(changeText, R.color.color_6f)) : (getColorFromResource(changeText, R.color.white)));
                    // read safeUnbox(itemBean.subscribeFlag) ? @color/color_ed : @color/color_black
                    subscribeBackgroundTint = ((subscribeFlagValue) ? (getColorFromResource(changeText, R.color.color_ed)) : (getColorFromResource(changeText, R.color.color_black)));
                    // read safeUnbox(itemBean.subscribeFlag) ? @string/Home_Market_Analysize_Subscribed : @string/Home_Market_Analysize_Subscribe
                    subscribeText = ((subscribeFlagValue) ? (changeText.getResources().getString(R.string.Home_Market_Analysize_Subscribed)) : (changeText.getResources().getString(R.string.Home_Market_Analysize_Subscribe)));
            }
        }
        // This block is entered when type 0 was chosen (0x1000) or the count visibility is due
        // from subscribeNumber (0x400000); a null bean leaves the number 0.
        if ((dirtyFlags & 0x401000L) != 0) {

                if (itemBean != null) {
                    // read itemBean.subscribeNumber
                    itemBeanSubscribeNumber = itemBean.getSubscribeNumber();
                }
            // Example: type 0 with subscribeNumber 0 gives INVISIBLE, which hides the count but
            // keeps its layout space, unlike GONE.
            if ((dirtyFlags & 0x400000L) != 0) {

                    // read itemBean.subscribeNumber == 0
                    boolean subscribeNumberIsZero = (itemBeanSubscribeNumber) == (0L);
                if((dirtyFlags & 0x400000L) != 0) {
                    if(subscribeNumberIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read itemBean.subscribeNumber == 0 ? View.INVISIBLE : View.VISIBLE
                    subscribeNumberIsZeroViewINVISIBLEViewVISIBLE = ((subscribeNumberIsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // This mirrors the subscribeNumber block for the other mode: 0x800 needs pageviews for the
        // count text and 0x200000 needs it for visibility.
        if ((dirtyFlags & 0x200800L) != 0) {

                if (itemBean != null) {
                    // read itemBean.pageviews
                    itemBeanPageviews = itemBean.getPageviews();
                }
            // Example: badgeCount 1 with pageviews 0 gives INVISIBLE, which the final block
            // applies to both volumeText and timeText.
            if ((dirtyFlags & 0x200000L) != 0) {

                    // read itemBean.pageviews == 0
                    boolean pageviewsIsZero = (itemBeanPageviews) == (0L);
                if((dirtyFlags & 0x200000L) != 0) {
                    if(pageviewsIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read itemBean.pageviews == 0 ? View.INVISIBLE : View.VISIBLE
                    pageviewsIsZeroViewINVISIBLEViewVISIBLE = ((pageviewsIsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        // Example: type 1 with pageviews 5 passes 5 to formatMemberCount. A null item passes 0.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read type == 0 ? itemBean.subscribeNumber : itemBean.pageviews
                long countValue = ((typeInt0) ? (itemBeanSubscribeNumber) : (itemBeanPageviews));
                // With no presenter, subscribeCountStr stays null and volumeText is cleared.
                if (mPresenter != null) {
                    // read mPresenter.formatMemberCount(count)
                    subscribeCountStr = mPresenter.formatMemberCount(countValue);
                }
        }
        // Both candidate visibilities were prepared above only for the branch that typeInt0
        // selects here, so the other one is still its default 0 (VISIBLE).
        if ((dirtyFlags & 0x1aL) != 0) {

                // read type == 0 ? subscribe number visibility : pageviews visibility
                tvLiveSubscribeCountVisibility = ((typeInt0) ? (subscribeNumberIsZeroViewINVISIBLEViewVISIBLE) : (pageviewsIsZeroViewINVISIBLEViewVISIBLE));
        }
        // These views depend only on the bean, so they are rewritten on a liveStream change or a
        // full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            com.galrotia.acube.utils.data.ImageViewAdapter.image(this.coverImage, itemBeanCoverImage, false);
            TextViewBindingAdapter.setText(this.changeText, subscribeText);
            this.changeText.setTextColor(subscribeTextColor);
            TextViewBindingAdapter.setText(this.statusText, itemBeanTitle);
            // setBackgroundTintList exists from API 21, so on older builds changeText keeps its
            // default background.
            if(getBuildSdkInt() >= 21) {
                this.changeText.setBackgroundTintList(Converters.convertColorToColorStateList(subscribeBackgroundTint));
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, liveTimeStr);
            TextViewBindingAdapter.setText(this.volumeText, subscribeCountStr);
        }
        // Type 0 hides titleText with GONE, shows changeText and labels priceText with
        // Living_Boradcast. Other types show titleText, hide changeText and use Living_Playback.
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleText.setVisibility(livePlaybackVisibility);
            TextViewBindingAdapter.setText(this.priceText, liveStatusText);
            this.changeText.setVisibility(tvLiveSubscribeVisibility);
        }
        // The listener is attached only on a full invalidation. It reads the variables at click
        // time, so later setter calls never need to reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.changeText.setOnClickListener(mCallback4);
        }
        // volumeText and timeText always share one visibility, so a zero count hides both
        // together.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.volumeText.setVisibility(tvLiveSubscribeCountVisibility);
            this.timeText.setVisibility(tvLiveSubscribeCountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = sortIndex;
        com.galrotia.acube.bean.home.LiveStreamBean itemBean = liveStream;
        com.galrotia.acube.ui.home.presenter.LiveStreamPresenter mPresenter = presenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;



        // sourceId is not checked, since the only callback here is created with id 1. Without a
        // presenter the click does nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {


            mPresenter.onRecordChanged(position, itemBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
