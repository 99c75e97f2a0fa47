/*
 * Shows a match-parent dialog with three friend-rule texts, read from ConfigManager entries 1, 2
 * and 3. It closes through the close image, or when a CloseDialogEvent arrives on EventBus; the
 * event path also stops any waiting indicator.
 */
package com.galrotia.acube.ui.dialog.bonus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.galrotia.acube.R;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.utils.login.ConfigManager;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FriendRuleDialog extends BaseDialogFragment {


    @BindView(R.id.tv_friend_hint1)
    TextView tvFriendHint1;
    @BindView(R.id.tv_friend_hint2)
    TextView tvFriendHint2;
    @BindView(R.id.tv_friend_hint3)
    TextView tvFriendHint3;

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_friend_rule_hint_info;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // If reading a rule throws, the exception is logged. Text views filled before it keep
        // their new text, and the rest keep the layout's text.
        try {
            // Called before the rule lookups so that a failed lookup cannot skip it.
            setEventBusEnabled(true);
            tvFriendHint1.setText(ConfigManager.getInstance().getFrienRule(1));
            tvFriendHint2.setText(ConfigManager.getInstance().getFrienRule(2));
            tvFriendHint3.setText(ConfigManager.getInstance().getFrienRule(3));
        } catch (Exception e) {
            NLog.e(e);
        }

    }


    /**
     * Delivered on the main thread by EventBus. Unlike the close image, this path calls
     * stopWaiting before dismissing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.img_close)
    public void onClicked(View view) {
        dismiss();
    }
}
