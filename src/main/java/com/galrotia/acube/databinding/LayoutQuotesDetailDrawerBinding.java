/*
 * Holds non-null references to eleven views of layout_quotes_detail_drawer, among them a
 * TabLayout, a MyViewPager, a RecyclerView and an EditText. It also offers static ways to inflate
 * the layout or to wrap a view already inflated from it. Each entry point reaches the library's
 * inflateInternal or bind with R.layout.layout_quotes_detail_drawer and casts the result to this
 * type. DataBindingUtil's default component is used when none is given. The constructor stores the
 * views a subclass has found, and the root has no field here.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public abstract class LayoutQuotesDetailDrawerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutFourth;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final ConstraintLayout layoutThird;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MyViewPager viewPager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * The four ConstraintLayout parameters run first, fourth, second, third, as the fields do, not
     * in numeric order. The two ImageView parameters share a type as well. Swapping arguments of
     * the same type compiles but binds the wrong view.
     */
    protected LayoutQuotesDetailDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutFirst, ConstraintLayout layoutFourth, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, EditText editText, ImageView imageViewFirst, ImageView imageViewSecond, TabLayout tabLayout, MyViewPager viewPager, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutFourth = layoutFourth;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.editText = editText;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static LayoutQuotesDetailDrawerBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the possibly null default component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutQuotesDetailDrawerBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, root must be non-null to receive the inflated tree.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutQuotesDetailDrawerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's XML layout params are not resolved
        // and the tree comes back detached.
        return (LayoutQuotesDetailDrawerBinding)inflateInternal(inflater, R.layout.layout_quotes_detail_drawer, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static LayoutQuotesDetailDrawerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutQuotesDetailDrawerBinding)inflateInternal(inflater, R.layout.layout_quotes_detail_drawer, root, attachToRoot, component);
    }
    
    /**
     * For a view already inflated from this layout. The cast assumes the binding found for it is
     * of this type.
     */
    public static LayoutQuotesDetailDrawerBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutQuotesDetailDrawerBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LayoutQuotesDetailDrawerBinding)bind(component, view, R.layout.layout_quotes_detail_drawer);
    }
}
