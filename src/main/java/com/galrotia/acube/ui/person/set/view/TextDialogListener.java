package com.galrotia.acube.ui.person.set.view;

import com.galrotia.acube.ui.dialog.TextDialog;
import com.galrotia.acube.ui.dialog.TextDialogUtils;

/**
 * A stateless singleton. The same instance is shared by every dialog that uses it.
 */
public final class TextDialogListener implements TextDialog.ButtonListener {
    public static final TextDialogListener INSTANCE = new TextDialogListener();

    private TextDialogListener() {
    }

    @Override
    public final void onConfirm() {
        // Confirming switches to the LIVE account, the log-off flow's first step for account type 5.
        AboutActivity.switchToLiveAccount();
    }

    @Override
    public void onCancel() {
        TextDialogUtils.onTextDialogAction(this);
    }
}
