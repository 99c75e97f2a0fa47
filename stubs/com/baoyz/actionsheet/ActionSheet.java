// Stand-in for ActionSheet (com.baoyz.actionsheet): a plain dialog listing the buttons, reporting the choice to the listener.
package com.baoyz.actionsheet;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * A list dialog of the other buttons with the cancel button under it. A tap on button i reports
 * onOtherButtonClick(i) and then onDismiss(false); cancel, back or (when allowed) a tap outside
 * report onDismiss(true).
 */
public class ActionSheet {

    private final AlertDialog dialog;
    private final ActionSheetListener listener;
    private boolean cancelled = true;

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private ActionSheet(Builder builder) {
        listener = builder.listener;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context)
                .setItems(builder.otherButtonTitles, (d, which) -> {
                    cancelled = false;
                    if (listener != null) {
                        listener.onOtherButtonClick(this, which);
                    }
                    d.dismiss();
                })
                .setOnDismissListener(d -> {
                    if (listener != null) {
                        listener.onDismiss(this, cancelled);
                    }
                });
        if (builder.cancelButtonTitle != null) {
            dialogBuilder.setNegativeButton(builder.cancelButtonTitle, (d, which) -> d.dismiss());
        }
        dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(builder.cancelableOnTouchOutside);
    }

    /**
     * The fragment manager is ignored here and the sheet is a plain AlertDialog, unlike the
     * ActionSheet library, which shows the sheet as a fragment through that manager.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private String cancelButtonTitle;
        private String[] otherButtonTitles = new String[0];
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            this.cancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            this.otherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet actionSheet = new ActionSheet(this);
            actionSheet.dialog.show();
            return actionSheet;
        }
    }
}
