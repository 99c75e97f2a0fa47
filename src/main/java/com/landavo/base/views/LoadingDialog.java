/*
 * Shows a dialog fragment built in code: a centred spinner above a text line that holds the
 * message. The message is kept in a field, and showMessage copies it to the text view whenever
 * both exist. So setMessage works both before the view is built, when onCreateView applies it, and
 * after.
 */
package com.landavo.base.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The waiting dialog the base screens show while a request runs: a spinner with a message. The
 * message may be set before or after the dialog is shown.
 */
public class LoadingDialog extends DialogFragment {
    private String message;
    private TextView messageView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp in pixels, e.g. 32 px at density 2.
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(inflater.getContext()));
        messageView = new TextView(inflater.getContext());
        messageView.setGravity(Gravity.CENTER);
        layout.addView(messageView);
        showMessage();
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is only there once the dialog has started; a transparent background
        // makes the window see-through around the content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(String message) {
        this.message = message;
        showMessage();
    }

    private void showMessage() {
        if (messageView != null) {
            messageView.setText(message);
            // A null or empty message hides the line, so the spinner shows alone.
            messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
