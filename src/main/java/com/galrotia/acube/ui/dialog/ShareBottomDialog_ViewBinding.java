/*
 * Connects a ShareBottomDialog to its layout by looking up seven share controls and giving each a
 * debounced listener that calls the dialog's single onClick, which tells them apart by view id.
 * The Facebook, Twitter, save image and more views are also stored in the dialog's fields, while
 * WhatsApp, Facebook Messenger and Telegram get listeners only. Every looked-up view is kept in a
 * private field, so unbind can remove its listener after clearing the dialog's four fields; a
 * second unbind throws IllegalStateException.
 */
package com.galrotia.acube.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class ShareBottomDialog_ViewBinding implements Unbinder {
  private ShareBottomDialog target;

  /**
   * Each view field below is held so unbind can reach the view to remove its listener; the dialog
   * fields alone would not cover the three views that have none.
   */
  private View viewTvFacebook;

  private View viewTvTwitter;

  private View viewTvSaveImg;

  private View viewTvMore;

  private View viewTvWhatsApp;

  private View viewTvFacebookMessenger;

  private View viewTvTelegram;

  @UiThread
  public ShareBottomDialog_ViewBinding(ShareBottomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_facebook, "field 'tvFacebook' and method 'onClick'");
    target.tvFacebook = Utils.castView(view, R.id.tv_facebook, "field 'tvFacebook'", TextView.class);
    viewTvFacebook = view;
    // All seven listeners call the same onClick. A new share control also needs its own case
    // there, or its click only dismisses the sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twitter, "field 'tvTwitter' and method 'onClick'");
    target.tvTwitter = Utils.castView(view, R.id.tv_twitter, "field 'tvTwitter'", TextView.class);
    viewTvTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_img, "field 'tvSaveImg' and method 'onClick'");
    target.tvSaveImg = Utils.castView(view, R.id.tv_save_img, "field 'tvSaveImg'", TextView.class);
    viewTvSaveImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The message names only the method because no dialog field is bound to this id; if the layout
    // lacks the id, the lookup throws with this text.
    view = Utils.findRequiredView(source, R.id.tv_WhatsApp, "method 'onClick'");
    viewTvWhatsApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_FacebookMessenger, "method 'onClick'");
    viewTvFacebookMessenger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Telegram, "method 'onClick'");
    viewTvTelegram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any other step makes a second unbind fail at once instead of touching
    // the views twice.
    this.target = null;

    target.tvFacebook = null;
    target.tvTwitter = null;
    target.tvSaveImg = null;
    target.tvMore = null;

    viewTvFacebook.setOnClickListener(null);
    viewTvFacebook = null;
    viewTvTwitter.setOnClickListener(null);
    viewTvTwitter = null;
    viewTvSaveImg.setOnClickListener(null);
    viewTvSaveImg = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvWhatsApp.setOnClickListener(null);
    viewTvWhatsApp = null;
    viewTvFacebookMessenger.setOnClickListener(null);
    viewTvFacebookMessenger = null;
    viewTvTelegram.setOnClickListener(null);
    viewTvTelegram = null;
  }
}
