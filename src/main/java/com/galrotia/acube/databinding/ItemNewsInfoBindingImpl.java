/*
 * Binds one news list row to its views. Each setter stores a variable (title, newsPosition,
 * presenter or newsInfo), sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and pushes only the affected values into the views. The newsInfo
 * bean fills the cover image and three text views, and title fills summaryText. A click on
 * sourceText goes through mCallback1 to _internalCallbackOnClick, which hands the current position
 * and bean to the presenter's toggleNewsSupport. The 0x10 bit set by invalidateAll stands for
 * "rebind everything", so the first pass after construction also attaches the click listener.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets the OnClickListener wrapper built with id 1 call back
 * into _internalCallbackOnClick.
 */
public class ItemNewsInfoBindingImpl extends ItemNewsInfoBinding implements com.galrotia.acube.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null for both tables means no included layouts and no views found only by id, so every
        // slot mapBindings fills comes from a tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNewsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: index 0 is the root ConstraintLayout, and indices 1 to 5 are the
        // five child views handed to the super constructor in the order shown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each located view has its tag set to null here, once mapping has found it.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.sourceText.setTag(null);
        this.summaryText.setTag(null);
        this.tagText.setTag(null);
        // Ties this binding to the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galrotia.acube.generated.callback.OnClickListener(this, 1);
        // Sets the 0x10 bit, so the first executeBindings applies every binding, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x10 alone passes every mask tested in
                // executeBindings (0x18, 0x10 and 0x11), so keeping other pending bits would
                // change nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 1 title, 5 newsInfo, 7 newsPosition, 8 presenter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            // The Integer is unboxed into setNewsPosition's int parameter, so passing null throws
            // NullPointerException.
            setNewsPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setPresenter((com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter) variable);
        }
        else if (5 == variableId) {
            setNewsInfo((com.galrotia.acube.bean.home.news.NewsInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers with the variable id, then schedule a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNewsInfo(@Nullable com.galrotia.acube.bean.home.news.NewsInfoBean NewsInfo) {
        this.newsInfo = NewsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setNewsPosition(int NewsPosition) {
        this.newsPosition = NewsPosition;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The position is read only when a click
            // arrives, so changing it alters no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // As with the position, bit 0x4 selects no binding, because the presenter is only
            // looked up at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // The flags are copied and reset under the same lock the setters use, so a setter that
            // runs during binding sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        com.galrotia.acube.bean.home.news.NewsInfoBean newsInfo = this.newsInfo;
        java.lang.String newsInfoPageviews = null;
        java.math.BigDecimal newsInfoSupport = null;
        java.lang.String newsInfoSupportStripTrailingZerosToPlainString = null;
        java.lang.String newsInfoThumbnail = null;
        java.lang.String newsInfoTitle = null;

        // 0x18 is newsInfo (0x8) or a full invalidate (0x10). For example, after only setTitle the
        // flags are 0x1, 0x1 & 0x18 is 0, and this block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null bean all four values stay null, and those nulls are what the views
                // receive below.
                if (newsInfo != null) {
                    // read newsInfo.pageviews
                    newsInfoPageviews = newsInfo.getPageviews();
                    // read newsInfo.support
                    newsInfoSupport = newsInfo.getSupport();
                    // read newsInfo.thumbnail
                    newsInfoThumbnail = newsInfo.getThumbnail();
                    // read newsInfo.title
                    newsInfoTitle = newsInfo.getTitle();
                }


                // stripTrailingZeros followed by toPlainString drops zeros without scientific
                // notation. For example, 12.50 becomes "12.5", and 100 becomes 1E+2 and then
                // "100".
                if (newsInfoSupport != null) {
                    // read newsInfo.support.stripTrailingZeros().toPlainString()
                    newsInfoSupportStripTrailingZerosToPlainString = newsInfoSupport.stripTrailingZeros().toPlainString();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.galrotia.acube.utils.data.ImageViewAdapter.setRound(this.coverImage, newsInfoThumbnail, false);
            // timeText receives the pageviews string, sourceText the support number and tagText
            // the bean's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, newsInfoPageviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, newsInfoSupportStripTrailingZerosToPlainString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, newsInfoTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full invalidate. It reads the presenter and
            // position afresh on each click, so it never needs reattaching when they change.
            this.sourceText.setOnClickListener(mCallback1);
        }
        // 0x11 is the title bit or a full invalidate. With flags 0x1, 0x1 & 0x11 is 1, so
        // summaryText alone is updated.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter presenter = this.presenter;
        // newsPosition
        int newsPosition = this.newsPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // newsInfo
        com.galrotia.acube.bean.home.news.NewsInfoBean newsInfo = this.newsInfo;



        // sourceId is not checked because only one listener exists. With no presenter set, the
        // click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // newsInfo is passed exactly as it is at click time and may be null.
            presenter.toggleNewsSupport(newsPosition, newsInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): newsPosition
        flag 2 (0x4L): presenter
        flag 3 (0x8L): newsInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
