/*
 * Binds the card list screen's add and confirm buttons to CardPackageListActivity and routes their
 * clicks, in the Butter Knife binding style. The constructor finds each button by id, casts it,
 * stores it in the activity's field and attaches a debouncing listener that calls onAddClicked or
 * onConfirmClicked. Private copies of both views let unbind remove the listeners after nulling the
 * activity's fields, and a second unbind throws.
 */
package com.galrotia.acube.ui.charge.view.card;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.button.CenterButton;
import com.galrotia.acube.R;

public class CardPackageListActivity_ViewBinding implements Unbinder {
  private CardPackageListActivity target;

  private View viewBtnAddCard;

  private View viewBtnCardConfirm;

  @UiThread
  public CardPackageListActivity_ViewBinding(CardPackageListActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPackageListActivity_ViewBinding(final CardPackageListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onAddClicked'");
    // The view with this id must be a CenterButton, or the cast fails during binding.
    target.btnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'btnAddCard'", CenterButton.class);
    viewBtnAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card_confirm, "field 'btnCardConfirm' and method 'onConfirmClicked'");
    target.btnCardConfirm = Utils.castView(view, R.id.btn_card_confirm, "field 'btnCardConfirm'", Button.class);
    viewBtnCardConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPackageListActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddCard = null;
    target.btnCardConfirm = null;

    // Listeners are removed through the private fields since the activity fields are already null.
    viewBtnAddCard.setOnClickListener(null);
    viewBtnAddCard = null;
    viewBtnCardConfirm.setOnClickListener(null);
    viewBtnCardConfirm = null;
  }
}
