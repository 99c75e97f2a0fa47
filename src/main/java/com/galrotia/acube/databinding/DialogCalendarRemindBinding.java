/*
 * Exposes the eleven views of the calendar-remind dialog layout as final fields: eight TextViews,
 * an ImageView, a StarsView2 and a RecyclerView. It also provides the static factories that
 * inflate that layout or bind to an existing root of it. The overloads without a component add
 * DataBindingUtil's default component and forward to their deprecated twins, which give the layout
 * id to ViewDataBinding. The library then builds the concrete binding and fills these fields
 * through the protected constructor, in slot order.
 */
package com.galrotia.acube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

/**
 * Typed holder for the views of R.layout.dialog_calendar_remind.
 */
public abstract class DialogCalendarRemindBinding extends ViewDataBinding {
  /**
   * Slot 1; the fields keep the same order as the slots, 1 through 11.
   */
  @NonNull
  public final android.widget.TextView calendarTitleText;

  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final android.widget.TextView contentText;

  /**
   * Slot 4, the only ImageView; the binding sets no image on it.
   */
  @NonNull
  public final android.widget.ImageView flagImage;

  @NonNull
  public final android.widget.TextView remindCancelText;

  @NonNull
  public final android.widget.TextView remindTimeText;

  @NonNull
  public final android.widget.TextView remindTimeTitleText;

  /**
   * Slot 8, a StarsView2; the binding applies no values to it, so any state on it is set by the
   * caller.
   */
  @NonNull
  public final com.galrotia.acube.utils.view.StarsView2 starsView;

  /**
   * Slot 9, a RecyclerView despite its name. The binding provides no adapter, so the caller must
   * attach one before any items show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timePickerView;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * Slot 11, the last; this is why the implementation asks for 12 slots, with the root in slot 0.
   */
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The parameters must keep this alphabetical order to match the implementation's positional
   * casts. Eight of them are TextViews, so swapping two of those would compile and bind a field to
   * the wrong view.
   */
  protected DialogCalendarRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView calendarTitleText,
      android.widget.TextView confirmText,
      android.widget.TextView contentText,
      android.widget.ImageView flagImage,
      android.widget.TextView remindCancelText,
      android.widget.TextView remindTimeText,
      android.widget.TextView remindTimeTitleText,
      com.galrotia.acube.utils.view.StarsView2 starsView,
      androidx.recyclerview.widget.RecyclerView timePickerView,
      android.widget.TextView timeText,
      android.widget.TextView titleText) {
    // _localFieldCount goes to the base class unchanged; the implementation passes 0 because
    // nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTitleText = calendarTitleText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.flagImage = flagImage;
    this.remindCancelText = remindCancelText;
    this.remindTimeText = remindTimeText;
    this.remindTimeTitleText = remindTimeTitleText;
    this.starsView = starsView;
    this.timePickerView = timePickerView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<DialogCalendarRemindBinding>inflateInternal(inflater, R.layout.dialog_calendar_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params, which is the usual case when the view is handed to a dialog.
    return ViewDataBinding.<DialogCalendarRemindBinding>inflateInternal(inflater, R.layout.dialog_calendar_remind, null, false, component);
  }

  public static DialogCalendarRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_calendar_remind inflation, the layout
    // id that the base bind resolves.
    return (DialogCalendarRemindBinding)bind(component, view, R.layout.dialog_calendar_remind);
  }
}
