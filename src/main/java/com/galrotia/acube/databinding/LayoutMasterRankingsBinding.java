/*
 * Exposes the fifteen views of the master rankings layout. These are a title, a count text, a
 * footer, and three ranking slots (first, second, third), each made of a ConstraintLayout, an
 * ImageView, a name text and a profit text. Static helpers wrap either an existing view tree
 * inflated from R.layout.layout_master_rankings, through ViewDataBinding.bind, or a new tree,
 * through inflateInternal. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public abstract class LayoutMasterRankingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final TextView nameFirstText;

    @NonNull
    public final TextView nameSecondText;

    @NonNull
    public final TextView nameThirdText;

    @NonNull
    public final TextView profitFirstText;

    @NonNull
    public final TextView profitSecondText;

    @NonNull
    public final TextView profitThirdText;

    @NonNull
    public final TextView titleText;

    /**
     * Views arrive grouped by kind: the three slot layouts, then the three images, then title,
     * then name/profit pairs per slot, then count and footer. The field list is alphabetical
     * instead. A subclass must follow this parameter order exactly; swapping, say, nameSecondText
     * and profitSecondText would show a name where a profit belongs with no compile error, since
     * both are TextView.
     */
    protected LayoutMasterRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
                                          ImageView imageFirst, ImageView imageSecond, ImageView imageThird, TextView titleText,
                                          TextView nameFirstText, TextView profitFirstText, TextView nameSecondText, TextView profitSecondText,
                                          TextView nameThirdText, TextView profitThirdText, TextView countText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.titleText = titleText;
        this.nameFirstText = nameFirstText;
        this.profitFirstText = profitFirstText;
        this.nameSecondText = nameSecondText;
        this.profitSecondText = profitSecondText;
        this.nameThirdText = nameThirdText;
        this.profitThirdText = profitThirdText;
        this.countText = countText;
        this.footerText = footerText;
    }

    public static LayoutMasterRankingsBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMasterRankingsBinding bindLayoutWithComponent(@NonNull View view,
                                                                      @Nullable Object _bindingComponent) {
        // bind selects the binding class by layout id, so the cast is correct only for trees from
        // layout_master_rankings.
        return (LayoutMasterRankingsBinding)bind(_bindingComponent, view, R.layout.layout_master_rankings);
    }

    @NonNull
    public static LayoutMasterRankingsBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, yielding a detached tree.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMasterRankingsBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot unchanged and adds only the default component.
        return inflateLayoutInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMasterRankingsBinding inflateLayoutInGroupWithComponent(@NonNull LayoutInflater inflater,
                                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is false, root is used only to build layout params. A null root yields
        // none.
        return inflateInternal(inflater, R.layout.layout_master_rankings, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutMasterRankingsBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object _bindingComponent) {
        // Null parent and false: the returned root view is unattached and has no parent-derived
        // layout params.
        return inflateInternal(inflater, R.layout.layout_master_rankings, null, false, _bindingComponent);
    }
}
