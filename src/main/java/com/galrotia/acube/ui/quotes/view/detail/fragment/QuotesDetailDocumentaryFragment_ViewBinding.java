/*
 * Looks up the tab strip and divider in the fragment's view and assigns them to its fields. The
 * constructor throws if either view is missing or the tab strip is not a LinearLayoutCompat.
 * unbind clears those fields, and a second call throws.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class QuotesDetailDocumentaryFragment_ViewBinding implements Unbinder {
  private QuotesDetailDocumentaryFragment target;

  @UiThread
  public QuotesDetailDocumentaryFragment_ViewBinding(QuotesDetailDocumentaryFragment target,
      View source) {
    this.target = target;

    target.tabScroll = Utils.findRequiredViewAsType(source, R.id.tab_scroll, "field 'tabScroll'", LinearLayoutCompat.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept because this.target is cleared before the fields are nulled.
    QuotesDetailDocumentaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabScroll = null;
    target.lineView = null;
  }
}
