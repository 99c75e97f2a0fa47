/*
 * Concrete binding for the featured news item. Setters for title, position, presenter, imageRadius
 * and news each set one dirty bit and request a rebind. executeBindings updates only the views
 * whose inputs changed: the news bean drives the banner image and three text views, imageRadius
 * also reshapes the image, and title fills labelView. Two click listeners share
 * _internalCallbackOnClick. Id 1, on the whole row, opens the news through the presenter, and id
 * 2, on supportView, toggles support with the current position. The 0x20 bit from invalidateAll
 * means "rebind all".
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotia.acube.R;

/**
 * Implements the Listener interface so both OnClickListener wrappers route their clicks, tagged
 * with their id, into _internalCallbackOnClick.
 */
public class ItemNewsInfoFirstBindingImpl extends ItemNewsInfoFirstBinding implements com.galrotia.acube.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_parent carries no binding expression, so it is found by its id instead of a tag
        // and is placed in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_parent, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNewsInfoFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is the root, 1 to 5 are the tagged views, and 6 is the card
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsInfoFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The card found by id is left out of these setTag(null) calls; only the tagged views are
        // cleared.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageviewsView.setTag(null);
        this.supportView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrotia.acube.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the case labels that _internalCallbackOnClick switches on.
        mCallback1 = new com.galrotia.acube.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask tested in executeBindings (0x38, 0x30, 0x20 and 0x21), so
                // one bit rebinds everything.
                mDirtyFlags = 0x20L;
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

    // variable ids: 1 title, 5 news, 7 position, 8 presenter, 9 imageRadius
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setNews((com.galrotia.acube.bean.home.news.NewsInfoBean) variable);
        }
        else if (7 == variableId) {
            // The Integer is unboxed into setPosition's int, so null throws NullPointerException.
            // setImageRadius below behaves the same way.
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setPresenter((com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter) variable);
        }
        else if (9 == variableId) {
            setImageRadius((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable com.galrotia.acube.bean.home.news.NewsInfoBean News) {
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x2 selects no binding; the position is only read when the support view is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageRadius(int ImageRadius) {
        this.imageRadius = ImageRadius;
        synchronized(this) {
            // imageRadius gets its own bit so a radius change can redraw the image without
            // re-reading the text values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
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
        java.lang.String title = this.title;
        int imageRadius = this.imageRadius;
        com.galrotia.acube.bean.home.news.NewsInfoBean news = this.news;
        java.lang.String newsBannerImg = null;
        java.lang.String newsPageviews = null;
        java.math.BigDecimal newsSupport = null;
        java.lang.String newsSupportStripTrailingZerosToPlainString = null;
        java.lang.String newsTitle = null;

        // 0x38 covers imageRadius (0x8), news (0x10) and a full rebind (0x20), the inputs the
        // image depends on.
        if ((dirtyFlags & 0x38L) != 0) {



                // The text values are read only when news changed or on a full rebind. After only
                // setImageRadius, the flags are 0x8, 0x8 & 0x30 is 0, and the text views are
                // untouched.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (news != null) {
                            // read news.pageviews
                            newsPageviews = news.getPageviews();
                            // read news.support
                            newsSupport = news.getSupport();
                            // read news.title
                            newsTitle = news.getTitle();
                        }


                        // For example, a support of 3.00 becomes "3", while 2E+1 becomes "20"
                        // rather than scientific notation.
                        if (newsSupport != null) {
                            // read news.support.stripTrailingZeros().toPlainString()
                            newsSupportStripTrailingZerosToPlainString = newsSupport.stripTrailingZeros().toPlainString();
                        }
                }
                // bannerImg is read whenever the outer block runs, because an image redrawn for a
                // radius change still needs the current URL.
                if (news != null) {
                    // read news.bannerImg
                    newsBannerImg = news.getBannerImg();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The image is rebound with the banner URL and radius whenever either input or a full
            // rebind is flagged.
            com.galrotia.acube.utils.data.ImageViewAdapter.setRoundImage(this.imageView, newsBannerImg, imageRadius, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are attached only on a full rebind, because each one reads presenter,
            // position and news at click time.
            this.mboundView0.setOnClickListener(mCallback1);
            this.supportView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageviewsView, newsPageviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportView, newsSupportStripTrailingZerosToPlainString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsTitle);
        }
        // 0x21 is the title bit or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener. Any other id falls through and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter presenter = this.presenter;
                // news
                com.galrotia.acube.bean.home.news.NewsInfoBean news = this.news;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter set, a click on the row does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // news is passed as it is when the click happens and may be null.
                    presenter.openNews(news);
                }
                break;
            }
            case 2: {
                // presenter
                com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter presenter = this.presenter;
                // position
                int position = this.position;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // news
                com.galrotia.acube.bean.home.news.NewsInfoBean news = this.news;



                // The presenter is checked again separately for the support view's click.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The position read at click time tells the presenter which row's support to
                    // toggle.
                    presenter.toggleNewsSupport(position, news);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): position
        flag 2 (0x4L): presenter
        flag 3 (0x8L): imageRadius
        flag 4 (0x10L): news
        flag 5 (0x20L): null
    flag mapping end*/
}
