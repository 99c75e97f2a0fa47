/*
 * Binds the layout for a tabbed alert overview screen and exposes its containers, close and line
 * images, on/off switch, tab strip, pager and texts as typed fields. It declares no bindable
 * variables, so it only locates views; any behaviour is attached by whoever holds the binding. The
 * static inflate and bind methods are the entry points that resolve the concrete subclass for
 * activity_quotes_warn_all_info.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public abstract class ActivityQuotesWarnAllInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomInfoLayout;

  @NonNull
  public final ConstraintLayout switchInfoLayout;

  /**
   * Together with bottomInfoLayout and warnDeleteInfoLayout, this is one of the containers in the
   * bottom area of the screen, matched to the cl_warn_all_info id in the subclass's id map.
   */
  @NonNull
  public final ConstraintLayout warnAllInfoLayout;

  @NonNull
  public final ConstraintLayout warnDeleteInfoLayout;

  @NonNull
  public final ConstraintLayout warnTopInfoLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final ImageView warnAllSelectImage;

  @NonNull
  public final View titleLayout;

  /**
   * Platform Switch widget bound to the swich_warn id; listeners and state are left to the calling
   * code.
   */
  @NonNull
  public final Switch warnSwitch;

  /**
   * The tab strip is located but not linked to viewPager here; pairing the two is up to the code
   * that uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView warnDeleteText;

  @NonNull
  public final TextView warnOpenText;

  @NonNull
  public final TextView warnTitleText;

  /**
   * Held as its declared pager type, so callers can use that type's own methods without casting.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * The parameter order must match the argument order in the subclass constructor, or fields end
   * up pointing at the wrong views.
   */
  protected ActivityQuotesWarnAllInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomInfoLayout, ConstraintLayout switchInfoLayout,
      ConstraintLayout warnAllInfoLayout, ConstraintLayout warnDeleteInfoLayout,
      ConstraintLayout warnTopInfoLayout, ImageView closeImage, ImageView lineImage,
      ImageView warnAllSelectImage, View titleLayout, Switch warnSwitch, TabLayout tabLayout,
      TextView warnDeleteText, TextView warnOpenText, TextView warnTitleText,
      MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfoLayout = bottomInfoLayout;
    this.switchInfoLayout = switchInfoLayout;
    this.warnAllInfoLayout = warnAllInfoLayout;
    this.warnDeleteInfoLayout = warnDeleteInfoLayout;
    this.warnTopInfoLayout = warnTopInfoLayout;
    this.closeImage = closeImage;
    this.lineImage = lineImage;
    this.warnAllSelectImage = warnAllSelectImage;
    this.titleLayout = titleLayout;
    this.warnSwitch = warnSwitch;
    this.tabLayout = tabLayout;
    this.warnDeleteText = warnDeleteText;
    this.warnOpenText = warnOpenText;
    this.warnTitleText = warnTitleText;
    this.viewPager = viewPager;
  }

  /**
   * Shortest entry point: default component, no parent, not attached.
   */
  @NonNull
  public static ActivityQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_quotes_warn_all_info, and the library selects the concrete binding
   * registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesWarnAllInfoBinding>inflateInternal(inflater, R.layout.activity_quotes_warn_all_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesWarnAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the root element are not applied to a
    // container.
    return ViewDataBinding.<ActivityQuotesWarnAllInfoBinding>inflateInternal(inflater, R.layout.activity_quotes_warn_all_info, null, false, component);
  }

  /**
   * Wraps a hierarchy that is already inflated; the view must come from
   * activity_quotes_warn_all_info for the lookup to return this type.
   */
  public static ActivityQuotesWarnAllInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesWarnAllInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuotesWarnAllInfoBinding)bind(component, view, R.layout.activity_quotes_warn_all_info);
  }
}
