/*
 * Declares the seven typed views of the real name edit layout (five constraint rows and two edit
 * texts) and the factory methods that produce them. The constructor only stores the views handed
 * to it, so a subclass decides how they are found. The inflate overloads inflate
 * R.layout.layout_real_name_edit through inflateInternal, and the bind overloads wrap an existing
 * root. The one-argument forms of each use DataBindingUtil's default component.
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
 * Typed holder for the views of R.layout.layout_real_name_edit, the real-name form rows.
 */
public abstract class LayoutRealNameEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout birthRow;

  /**
   * Exposed directly as a final field, so callers read and write its text themselves; no bindable
   * variable feeds it.
   */
  @NonNull
  public final android.widget.EditText idNumEdit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout idNumRow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout idTypeRow;

  @NonNull
  public final android.widget.EditText realNameEdit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout realNameRow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vietnamRow;

  protected LayoutRealNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout birthRow,
      android.widget.EditText idNumEdit,
      androidx.constraintlayout.widget.ConstraintLayout idNumRow,
      androidx.constraintlayout.widget.ConstraintLayout idTypeRow,
      android.widget.EditText realNameEdit,
      androidx.constraintlayout.widget.ConstraintLayout realNameRow,
      androidx.constraintlayout.widget.ConstraintLayout vietnamRow) {
    // _localFieldCount sizes the superclass's table of observed fields; the implementation in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthRow = birthRow;
    this.idNumEdit = idNumEdit;
    this.idNumRow = idNumRow;
    this.idTypeRow = idTypeRow;
    this.realNameEdit = realNameEdit;
    this.realNameRow = realNameRow;
    this.vietnamRow = vietnamRow;
  }

  @NonNull
  public static LayoutRealNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRealNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the binding for it is still
    // returned.
    return ViewDataBinding.<LayoutRealNameEditBinding>inflateInternal(inflater, R.layout.layout_real_name_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRealNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRealNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<LayoutRealNameEditBinding>inflateInternal(inflater, R.layout.layout_real_name_edit, null, false, component);
  }

  public static LayoutRealNameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRealNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout, using the given component, and
    // casts it to this type.
    return (LayoutRealNameEditBinding)bind(component, view, R.layout.layout_real_name_edit);
  }
}
