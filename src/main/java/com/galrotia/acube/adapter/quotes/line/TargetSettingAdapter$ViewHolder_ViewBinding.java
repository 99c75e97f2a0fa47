/*
 * Fills the five view fields of a TargetSettingAdapter.ViewHolder from the views with matching ids
 * inside a row view, and later clears them. The constructor assigns every field at once. unbind
 * works only once: after it, the holder's fields are null and a second call throws.
 */
package com.galrotia.acube.adapter.quotes.line;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class TargetSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TargetSettingAdapter.ViewHolder target;

  @UiThread
  public TargetSettingAdapter$ViewHolder_ViewBinding(TargetSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another class, and the
    // quoted text names the field in that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'nameTv'", TextView.class);
    target.valueEt = Utils.findRequiredViewAsType(source, R.id.et_target_value, "field 'valueEt'", EditText.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.minTv = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'minTv'", TextView.class);
    target.maxTv = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'maxTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetSettingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind reaches the
    // IllegalStateException above.
    this.target = null;

    target.nameTv = null;
    target.valueEt = null;
    target.seekBar = null;
    target.minTv = null;
    target.maxTv = null;
  }
}
