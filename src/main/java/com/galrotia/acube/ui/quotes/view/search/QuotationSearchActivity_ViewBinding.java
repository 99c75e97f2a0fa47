/*
 * Binds the search screen's views and its two click handlers. The dim background gives both the
 * imgBlackBg field and the onhiddenView click. The cancel button has only a click handler and no
 * field. unbind nulls every field and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.galrotia.acube.ui.quotes.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

public class QuotationSearchActivity_ViewBinding implements Unbinder {
  private QuotationSearchActivity target;

  private View imgBlackBgView;

  private View btnSearchCancelView;

  @UiThread
  public QuotationSearchActivity_ViewBinding(QuotationSearchActivity target) {
    // Without a separate root view, lookups run against the window's decor view, so this form is
    // only usable once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationSearchActivity_ViewBinding(final QuotationSearchActivity target, View source) {
    this.target = target;

    View view;
    target.editQuotesSearch = Utils.findRequiredViewAsType(source, R.id.edit_quotes_search, "field 'editQuotesSearch'", EditText.class);
    target.rvEditeSearch = Utils.findRequiredViewAsType(source, R.id.rv_edite_search, "field 'rvEditeSearch'", RecyclerView.class);
    target.clSearchTab = Utils.findRequiredViewAsType(source, R.id.cl_search_tab, "field 'clSearchTab'", ConstraintLayout.class);
    target.clRvList = Utils.findRequiredViewAsType(source, R.id.cl_rv_list, "field 'clRvList'", ConstraintLayout.class);
    // Found once for two uses, as the required field and as the click target. The description
    // names both for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_black_bg, "field 'imgBlackBg' and method 'onhiddenView'");
    target.imgBlackBg = Utils.castView(view, R.id.img_black_bg, "field 'imgBlackBg'", ImageView.class);
    imgBlackBgView = view;
    // DebouncingOnClickListener ignores a click that arrives in the same frame as an earlier one,
    // so a double tap does not run onhiddenView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onhiddenView(p0);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Only the click is bound, and no field is set for the cancel button.
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'onCancelView'");
    btnSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuotesSearch = null;
    target.rvEditeSearch = null;
    target.clSearchTab = null;
    target.clRvList = null;
    target.imgBlackBg = null;
    target.tabs = null;
    target.viewPager = null;

    // The listeners hold the target, so they are removed along with the saved views.
    imgBlackBgView.setOnClickListener(null);
    imgBlackBgView = null;
    btnSearchCancelView.setOnClickListener(null);
    btnSearchCancelView = null;
  }
}
