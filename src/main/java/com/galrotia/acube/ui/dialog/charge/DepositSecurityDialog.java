/*
 * Shows a security notice as a bottom-anchored, full-width, full-height sheet. The first text view
 * gets the caller's content with newlines flattened to spaces, and the second gets two title
 * strings joined by a space. Confirm dismisses, while the cancel button opens live chat and then
 * dismisses. The @OnClick methods are wired to their buttons by DepositSecurityDialog_ViewBinding.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.dialog.ContentConfirmInfoDialog;
import com.galrotia.acube.utils.LiveChatUtil;
import com.landavo.base.app.BaseDialogFragment;

public class DepositSecurityDialog extends BaseDialogFragment {

  @Override
  protected void initData() { }

  @Override
  protected void initViews() {
    // The argument under ContentConfirmInfoDialog.INFO_KEY is used directly, so it must be
    // present.
    String contentString = getArguments().getString(ContentConfirmInfoDialog.INFO_KEY);
    TextView top_tv1 = rootView.findViewById(R.id.deposit_security_top_tv1);
    // Content "Line A\nLine B" is shown as "Line A Line B".
    top_tv1.setText(contentString.replace("\n"," "));
    TextView top_tv2 = rootView.findViewById(R.id.deposit_security_top_tv2);
    String titleTwo = getString(R.string.Trading_Safety_Alert_Title1) + " " + getString(R.string.Trading_Safety_Alert_Title2);
    top_tv2.setText(titleTwo);
  }

  @Override
  protected int getGravity() {
    return Gravity.BOTTOM;
  }

  @Override
  protected int getDialogWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  protected int getThemeRes() {
    return R.style.DialogTheme_bottom;
  }

  @Override
  protected boolean isFullHeight() {
    return true;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.layout_dialog_deposit_security;
  }

  @OnClick(R.id.btn_confirm)
  public void onClicked(View view) {
    dismiss();
  }

  @OnClick(R.id.btn_cancel)
  public void onOpenClicked(View view) {
    // Live chat is started with the dialog's context while it is still attached, then the dialog
    // dismisses.
    LiveChatUtil.startLiveChatActivity(getContext());
    dismiss();
  }

}
