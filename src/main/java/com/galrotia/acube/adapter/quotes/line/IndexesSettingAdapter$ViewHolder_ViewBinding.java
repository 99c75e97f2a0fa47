/*
 * Connects an IndexesSettingAdapter.ViewHolder to its row layout. The constructor looks up the
 * five views by id and stores them in the holder's fields, and unbind drops those references
 * again.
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

public class IndexesSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexesSettingAdapter.ViewHolder target;

  @UiThread
  public IndexesSettingAdapter$ViewHolder_ViewBinding(IndexesSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, when the id is absent or the
    // view has another type, so a mismatched layout shows up on the first bind.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.valueEt = Utils.findRequiredViewAsType(source, R.id.value_et, "field 'valueEt'", EditText.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.minTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'minTv'", TextView.class);
    target.maxTv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'maxTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexesSettingAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.valueEt = null;
    target.seekBar = null;
    target.minTv = null;
    target.maxTv = null;
  }
}
