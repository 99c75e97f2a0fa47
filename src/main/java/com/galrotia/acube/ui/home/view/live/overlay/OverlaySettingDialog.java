/*
 * Dialog asking the user to allow the floating window. Cancel closes the dialog and the live
 * stream detail screen; continue opens the system draw-over-other-apps settings page for this
 * package. The host activity gets the outcome under REQUEST_OVERLAY_PERMISSION. Button clicks are
 * wired through the generated binding.
 */
package com.galrotia.acube.ui.home.view.live.overlay;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.home.view.live.LiveStreamDetailActivity;
import com.landavo.base.app.BaseDialogFragment;

public class OverlaySettingDialog extends BaseDialogFragment {
    /**
     * 悬浮窗请求标识
     */
    public static final int REQUEST_OVERLAY_PERMISSION = 9850;

    private void applyStrokeStyle(TextView textView) {
        TextPaint paint = textView.getPaint();
        // Filling and also stroking the text at 0.8px thickens the glyphs, which looks bold
        // without a bold typeface.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.8f);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_overlay_setting;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        TextView tvTitle = rootView.findViewById(R.id.title_tv);
        // Replaces a fixed phrase in the title resource with the app name; if the phrase is
        // absent, the text is unchanged.
        tvTitle.setText(getString(R.string.Living_Window_Title).replace("AAA Trading","ACube"));
        applyStrokeStyle(rootView.findViewById(R.id.btn_cancel));
        applyStrokeStyle(rootView.findViewById(R.id.btn_continue));
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel(View v) {
        dismiss();
        ActivityUtils.finishActivity(LiveStreamDetailActivity.class);
    }

    @OnClick(R.id.btn_continue)
    public void onContinue(View v) {
        Intent overlaySettings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.galrotia.acube"));
        // The dialog is not dismissed here, so it is still open when the user comes back from
        // settings.
        requireActivity().startActivityForResult(overlaySettings, REQUEST_OVERLAY_PERMISSION);
    }
}
