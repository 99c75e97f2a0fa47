/*
 * Builds a custom alert dialog from a fixed layout. Builder setters fill a Params object; create
 * inflates the layout and hides each title, message or button whose text was never set; show calls
 * create, displays the dialog and then styles its window. Both buttons route their clicks to
 * Builder.onClick, which forwards them to the stored listeners along with the dialog that create
 * last produced. The buttons do not dismiss the dialog themselves, so a listener must do so.
 */
package com.landavo.base.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.galrotia.acube.R;

/**
 * 提示对话框
 */
public class TipsDialog {

    /**
     * Values collected by Builder. They are read only when create inflates the layout.
     */
    private static class Params {
        public Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        /**
         * Applied to the message view only; the title keeps the gravity set in the layout.
         */
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true; //是否可以取消
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
    }

    private TipsDialog() {
    }

    public static class Builder implements View.OnClickListener {
        private Context context;
        private Params params;
        private AlertDialog dialog;

        public Builder(Context context) {
            this.context = context;
            params = new Params();
            params.context = context;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(@StringRes int resId) {
            // The resource is resolved immediately, so a later setTitle with text replaces it; the
            // same holds for the message and button overloads.
            setTitle(params.context.getString(resId));
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        /**
         * 设置窗口内容
         */
        public Builder setMessage(@StringRes int resId) {
            setMessage(params.context.getString(resId));
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        /**
         * 设置文字居中方式
         */
        public Builder setGravity(int gravity) {
            params.gravity = gravity;
            return this;
        }

        /**
         * 设置取消按钮
         */
        public Builder setNegativeButton(@StringRes int resId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(params.context.getString(resId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            // A null text hides the negative button in create, while the listener is still stored.
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        /**
         * 设置确定按钮
         */
        public Builder setPositiveButton(@StringRes int resId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(params.context.getString(resId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        /**
         * 设置是否可以取消
         */
        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new dialog through create.
         */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            // The window is styled after show(). this.dialog is the object create just assigned.
            // The transparent background lets the layout draw its own background.
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.dialog.getWindow().setWindowAnimations(R.style.DialogAnim);
            return dialog;
        }

        public AlertDialog create() {
            // Each call inflates a fresh view tree and replaces the dialog field, so one set of
            // Params can produce several dialogs.
            View view = LayoutInflater.from(params.context).inflate(R.layout.layout_dialog, null);
            TextView titleTv = view.findViewById(R.id.title_tv);
            TextView messageTv = view.findViewById(R.id.message_tv);
            TextView positiveBtn = view.findViewById(R.id.positive_btn);
            TextView negativeBtn = view.findViewById(R.id.negative_btn);
            // Only null hides the title; any other text, set through either overload, is shown.
            if (params.title == null)
                titleTv.setVisibility(View.GONE);
            else
                titleTv.setText(params.title);
            if (params.message == null)
                messageTv.setVisibility(View.GONE);
            else
                messageTv.setText(params.message);
            messageTv.setGravity(params.gravity);
            // With no negative text, only the positive button remains and it is marked selected;
            // otherwise its selected state is cleared.
            if (params.negativeText == null) {
                positiveBtn.setSelected(true);
                negativeBtn.setVisibility(View.GONE);
            } else {
                positiveBtn.setSelected(false);
                negativeBtn.setText(params.negativeText);
            }
            // If neither button text is set, both buttons are hidden, leaving cancelling (when
            // cancelable is true) or a dismiss call from other code as the ways to close the
            // dialog.
            if (params.positiveText == null)
                positiveBtn.setVisibility(View.GONE);
            else
                positiveBtn.setText(params.positiveText);
            // The Builder itself is the click listener for both buttons; onClick tells them apart
            // by view id.
            positiveBtn.setOnClickListener(this);
            negativeBtn.setOnClickListener(this);
            dialog = new AlertDialog.Builder(params.context).setView(view).create();
            // Applied after create, so the Params value, true unless setCancelable changed it,
            // overrides the AlertDialog.Builder default.
            dialog.setCancelable(params.cancelable);
            return dialog;
        }

        @Override
        public void onClick(View v) {
            // A missing listener makes the click do nothing, and the dialog stays open.
            if (v.getId() == R.id.positive_btn) {
                if (params.positiveListener != null)
                    params.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            } else if (v.getId() == R.id.negative_btn) {
                if (params.negativeListener != null)
                    params.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        }
    }
}
