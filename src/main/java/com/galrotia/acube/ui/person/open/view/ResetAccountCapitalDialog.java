/*
 * Asks the user to confirm a reset of the demo account's funds in a text dialog shown through
 * DialogUtils, and passes a confirmation on to the caller's IResetCapitalListener.
 */
package com.galrotia.acube.ui.person.open.view;

import androidx.fragment.app.FragmentManager;

import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.ui.dialog.TextDialog;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.view.IResetCapitalListener;

/**
 * Confirmation before the demo account's funds are reset. Confirming hands the reset to the
 * listener, keeping the trade history (remainHistoryTrade); cancelling does nothing.
 */
public class ResetAccountCapitalDialog {

    public static void showResetDialog(FragmentManager manager, IResetCapitalListener listener, String tag) {
        // The title and text come from the App instance, so this static method needs no Context.
        // The "50,000" figure is filled into the Demo_Account_Adjust_Rule string.
        DialogUtils.getInstance().showTextDialog(new DialogRequestBean.Builder()
                        .setTitle(App.getInstance().getString(R.string.Reset_Funds))
                        .setContent(App.getInstance().getString(R.string.Demo_Account_Adjust_Rule, "50,000"))
                        .build()
                , manager
                , new TextDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        // The listener gets true on every confirmation; this class never passes
                        // false.
                        listener.resetCapitalAccount(true);
                    }
                });
    }
}
