/*
 * Finds the real-name form's views in a given root, stores the typed ones in the activity's
 * fields, and attaches debounced click listeners that call the activity's handlers. Views that
 * only carry a handler are kept in this class's own fields, so unbind can detach every listener
 * and null every activity field it set. The one-argument constructor searches the window's decor
 * view, so the content must already be set. unbind may run only once.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

/**
 * Binds the KYC form's fields and taps. cl_vietnam goes to both onEditItemClick and onAreaClicked;
 * btn_submit is the submit button and tv_upload_hint the upload hint.
 */
public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private RealNameAuthenticationActivity target;

  /**
   * Each of these *View fields keeps a view that got a click listener, only so unbind can detach
   * it. Five of them (ll_id_birth, ll_id_type, cl_vietnam, btn_submit, tv_upload_hint) have no
   * field in the activity.
   */
  private View btnUploadFrontView;

  private View btnUploadBackView;

  private View btnUploadInfoView;

  private View btnUploadSelfInfoView;

  private View editRealNameView;

  private View llIdBirthView;

  private View llIdTypeView;

  private View editIdNumView;

  private View clVietnamView;

  private View btnSubmitView;

  private View tvUploadHintView;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // Searches the whole window, so setContentView must already have run; otherwise the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or the view has the wrong type, so a layout change breaks binding here rather
    // than later.
    target.tvRealNameTips = Utils.findRequiredViewAsType(source, R.id.tv_real_name_tips, "field 'tvRealNameTips'", TextView.class);
    target.btnIdBirth = Utils.findRequiredViewAsType(source, R.id.btn_id_birth, "field 'btnIdBirth'", TextView.class);
    target.btnIdType = Utils.findRequiredViewAsType(source, R.id.btn_id_type, "field 'btnIdType'", TextView.class);
    target.tvUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_upload_front, "field 'tvUploadFront'", TextView.class);
    target.tvUploadBack = Utils.findRequiredViewAsType(source, R.id.tv_upload_back, "field 'tvUploadBack'", TextView.class);
    target.tvUploadInfo = Utils.findRequiredViewAsType(source, R.id.tv_upload_info, "field 'tvUploadInfo'", TextView.class);
    target.clUploadFrontInfo = Utils.findRequiredViewAsType(source, R.id.cl_upload_front_info, "field 'clUploadFrontInfo'", ConstraintLayout.class);
    target.clUploadBackInfo = Utils.findRequiredViewAsType(source, R.id.cl_upload_back_info, "field 'clUploadBackInfo'", ConstraintLayout.class);
    target.clUploadAddress = Utils.findRequiredViewAsType(source, R.id.cl_upload_address, "field 'clUploadAddress'", ConstraintLayout.class);
    target.clUploadSelf = Utils.findRequiredViewAsType(source, R.id.cl_upload_self, "field 'clUploadSelf'", ConstraintLayout.class);
    target.countryTitleTv = Utils.findRequiredViewAsType(source, R.id.country_title_tv, "field 'countryTitleTv'", TextView.class);
    target.btnVietnamHint = Utils.findRequiredViewAsType(source, R.id.btn_vietnam_hint, "field 'btnVietnamHint'", TextView.class);
    target.tvUploadSelfInfo = Utils.findRequiredViewAsType(source, R.id.tv_upload_self_info, "field 'tvUploadSelfInfo'", TextView.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // activity's field, and kept uncast here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_upload_front, "field 'btnUploadFront' and method 'onFrontClicked'");
    target.btnUploadFront = Utils.castView(view, R.id.btn_upload_front, "field 'btnUploadFront'", ImageView.class);
    btnUploadFrontView = view;
    // ButterKnife's debouncing listeners share one flag, so after any tap in the form, taps on
    // every bound view are dropped until the re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrontClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_back, "field 'btnUploadBack' and method 'onBackClicked'");
    target.btnUploadBack = Utils.castView(view, R.id.btn_upload_back, "field 'btnUploadBack'", ImageView.class);
    btnUploadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_info, "field 'btnUploadInfo' and method 'onInfoClicked'");
    target.btnUploadInfo = Utils.castView(view, R.id.btn_upload_info, "field 'btnUploadInfo'", ImageView.class);
    btnUploadInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_self_info, "field 'btnUploadSelfInfo' and method 'onSelfClicked'");
    target.btnUploadSelfInfo = Utils.castView(view, R.id.btn_upload_self_info, "field 'btnUploadSelfInfo'", ImageView.class);
    btnUploadSelfInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfClicked(p0);
      }
    });
    // editRealName, ll_id_birth, ll_id_type, edit_id_num and cl_vietnam all call the same
    // onEditItemClick with the tapped view, so that handler has to tell them apart by the view it
    // gets.
    view = Utils.findRequiredView(source, R.id.edit_real_name, "field 'editRealName' and method 'onEditItemClick'");
    target.editRealName = Utils.castView(view, R.id.edit_real_name, "field 'editRealName'", EditText.class);
    editRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditItemClick(p0);
      }
    });
    // No field is bound here, so the description names only the method; it is what the exception
    // shows if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_id_birth, "method 'onEditItemClick'");
    llIdBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_type, "method 'onEditItemClick'");
    llIdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_id_num, "field 'editIdNum' and method 'onEditItemClick'");
    target.editIdNum = Utils.castView(view, R.id.edit_id_num, "field 'editIdNum'", EditText.class);
    editIdNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_vietnam, "method 'onEditItemClick' and method 'onAreaClicked'");
    clVietnamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run in this order within one debounced tap; if the first throws, the
        // second does not run.
        target.onEditItemClick(p0);
        target.onAreaClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_hint, "method 'onHintClicked'");
    tvUploadHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // A second unbind throws instead of running again, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later step fails, this binding still counts as
    // released.
    this.target = null;

    // From here on the activity's bound fields are null, and code that still uses them fails with
    // NullPointerException.
    target.editRealName = null;
    target.tvRealNameTips = null;
    target.btnIdBirth = null;
    target.btnIdType = null;
    target.editIdNum = null;
    target.btnUploadFront = null;
    target.btnUploadBack = null;
    target.btnUploadInfo = null;
    target.tvUploadFront = null;
    target.tvUploadBack = null;
    target.tvUploadInfo = null;
    target.clUploadFrontInfo = null;
    target.clUploadBackInfo = null;
    target.clUploadAddress = null;
    target.clUploadSelf = null;
    target.countryTitleTv = null;
    target.btnVietnamHint = null;
    target.btnUploadSelfInfo = null;
    target.tvUploadSelfInfo = null;

    // Detaching each listener drops its captured reference to the activity; nulling the view field
    // then releases the view itself.
    btnUploadFrontView.setOnClickListener(null);
    btnUploadFrontView = null;
    btnUploadBackView.setOnClickListener(null);
    btnUploadBackView = null;
    btnUploadInfoView.setOnClickListener(null);
    btnUploadInfoView = null;
    btnUploadSelfInfoView.setOnClickListener(null);
    btnUploadSelfInfoView = null;
    editRealNameView.setOnClickListener(null);
    editRealNameView = null;
    llIdBirthView.setOnClickListener(null);
    llIdBirthView = null;
    llIdTypeView.setOnClickListener(null);
    llIdTypeView = null;
    editIdNumView.setOnClickListener(null);
    editIdNumView = null;
    clVietnamView.setOnClickListener(null);
    clVietnamView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvUploadHintView.setOnClickListener(null);
    tvUploadHintView = null;
  }
}
