/*
 * Builds an AlertDialog from a custom two-button layout through a fluent Builder. The setters only
 * fill a DialogParams holder; create2 inflates the layout, applies those params to the title,
 * message and buttons, and wires both buttons back to the Builder's own onClick. show runs
 * create2, shows the result and then restyles its window. onClick hands the stored dialog to the
 * caller's listener or dismisses it when none was given, so a listener that is set has to dismiss
 * the dialog itself.
 */
package com.galrotia.acube.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.galrotia.acube.R;

public class TipsButtonDialog {

    /**
     * Serves only as a holder for the nested Builder and is never instantiated.
     */
    private TipsButtonDialog() {}

    /**
     * Values collected by the Builder setters and read by create2.
     */
    private static class DialogParams {

        public Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        /**
         * Color resource id; 0 leaves the layout's message color.
         */
        private int messageColor;
        private int messageGravity = Gravity.CENTER;
        /**
         * By default the message is centered and the dialog can be cancelled.
         */
        private boolean cancelable = true;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
    }

    public static class Builder implements View.OnClickListener {

        private DialogParams params;
        private Context context;
        /**
         * Set by create2 and read by onClick; each create2 call replaces it, so buttons from an
         * earlier create2 act on the newest dialog.
         */
        private AlertDialog dialog;

        public Builder(Context context) {
            this.context = context;
            params = new DialogParams();
            params.context = context;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        /**
         * Resource variants resolve the string at once through the constructor's context, which
         * therefore must be non-null.
         */
        public Builder setTitleResId(@StringRes int titleResId) {
            setTitle(params.context.getString(titleResId));
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setMessageColor(int messageColor) {
            params.messageColor = messageColor;
            return this;
        }

        public Builder setMessageGravity(int messageGravity) {
            params.messageGravity = messageGravity;
            return this;
        }

        public Builder setMessageResId(@StringRes int messageResId) {
            setMessage(params.context.getString(messageResId));
            return this;
        }

        public Builder setPositiveButton(CharSequence positiveText, DialogInterface.OnClickListener listener) {
            params.positiveText = positiveText;
            params.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButtonResId(@StringRes int positiveResId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(params.context.getString(positiveResId), listener);
        }

        public Builder setNegativeButton(CharSequence negativeText, DialogInterface.OnClickListener listener) {
            params.negativeText = negativeText;
            params.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButtonResId(@StringRes int negativeResId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(params.context.getString(negativeResId), listener);
        }

        public Builder setCancelable2(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * The window is made transparent, so only the inflated layout's own background shows, and
         * it gets the DialogAnim window animation.
         */
        public AlertDialog show() {
            final AlertDialog dialog = create2();
            dialog.show();
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.dialog.getWindow().setWindowAnimations(R.style.DialogAnim);
            return dialog;
        }

        public AlertDialog create2() {
            // Inflated without a parent, so the root's layout params are left to the dialog's
            // window.
            View layout = LayoutInflater.from(params.context).inflate(R.layout.layout_button_dialog, null);
            TextView titleTV = (TextView) layout.findViewById(R.id.title_tv);
            TextView messageTV = (TextView) layout.findViewById(R.id.message_tv);
            TextView positiveButton = (TextView) layout.findViewById(R.id.positive_btn);
            TextView negativeButton = (TextView) layout.findViewById(R.id.negative_btn);
            // A null title or message hides its view, while an empty string keeps the view visible
            // but blank.
            if (params.title == null) {
                titleTV.setVisibility(View.GONE);
            } else {
                titleTV.setText(params.title);
            }
            if (params.message == null) {
                messageTV.setVisibility(View.GONE);
            } else {
                messageTV.setText(params.message);
            }
            messageTV.setGravity(params.messageGravity);
            // With no negative text the negative button is hidden and the positive one is marked
            // selected, letting the layout style a lone button; for example, calling only
            // setPositiveButton yields one selected button.
            if (params.negativeText == null) {
                positiveButton.setSelected(true);
                negativeButton.setVisibility(View.GONE);
            } else {
                positiveButton.setSelected(false);
                negativeButton.setText(params.negativeText);
            }
            if (params.positiveText == null) {
                positiveButton.setVisibility(View.GONE);
            } else {
                positiveButton.setText(params.positiveText);
            }
            if (params.messageColor != 0) {
                messageTV.setTextColor(ContextCompat.getColor(params.context, params.messageColor));
            }
            positiveButton.setOnClickListener(this);
            negativeButton.setOnClickListener(this);
            // create2 does not show the dialog; callers that use it directly must call show on the
            // result and do not get the window styling applied by show.
            dialog = new AlertDialog.Builder(params.context).setView(layout).create();
            dialog.setCancelable(params.cancelable);
            return dialog;
        }

        @Override
        public void onClick(View v) {
            // One listener serves both buttons, so presses are told apart by view id.
            if (v.getId() == R.id.positive_btn) {
                if (params.positiveListener != null) {
                    // Passes the AlertDialog and the standard button constant, the same arguments
                    // DialogInterface listeners get from built-in buttons.
                    params.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            } else if (v.getId() == R.id.negative_btn) {
                if (params.negativeListener != null) {
                    params.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            }
        }

    }

}
