/*
 * Renders view type 2 switch rows. Their checked state is read by item code from live sources, not
 * from the bean: the current user's auto-follow and trade-data flags, the SCREEN_ON preference,
 * and AccountManager's push notice and email settings. Toggles go back through the
 * StateChangeListener supplied by SettingListAdapter. Code 14 is the exception: it saves the
 * preference and sets the keep-screen-on window flag itself.
 */
package com.galrotia.acube.adapter.my.set.item;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;

import org.jetbrains.annotations.NotNull;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.event.StateChangeListener;
import com.galrotia.acube.utils.login.AccountManager;

public class QuickSwitchItemProvider extends BaseItemProvider<SettingBean> {

  /**
   * May be null. In that case codes 9 and 119 neither notify anyone nor update the user's flag.
   */
  StateChangeListener listener;

  public QuickSwitchItemProvider(StateChangeListener stateChangeListener) {
    listener = stateChangeListener;
  }


  @Override
  public void convert(@NotNull BaseViewHolder helper, SettingBean item) {
    helper.setText(R.id.tv_set_name, item.getStrTitle());
    helper.setGone(R.id.tv_set_type_title, StringUtils.isEmpty(item.getTypeTitle()));
    helper.setText(R.id.tv_set_type_title, item.getTypeTitle());
    // Codes with no case below start unchecked. The change listener is detached before setChecked
    // so that restoring state on a recycled view does not fire the previous item's callback.
    boolean select = false;
    switch (item.getCode()) {
      case 9:
        select = AccountManager.getInstance().getUser().isAutoFollowFlag();
        break;
      case 119:
        select = AccountManager.getInstance().getUser().isTradeDataFlag();
        break;
      case 14:
        // When the keep-screen-on preference has never been stored, it defaults to true.
        select = SPUtils.getInstance().getBoolean("SCREEN_ON", true);
        break;
      case 15:
        select = AccountManager.getInstance().isPushNotic();
        break;
      case 16:
        select = AccountManager.getInstance().isPushEmail();
        break;
    }
    ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(null);
    ((Switch) helper.getView(R.id.swich_quick)).setChecked(select);

    ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For codes 9 and 119 the listener is notified first, and the local user flag is then
        // updated only if a listener exists.
        if (item.getCode() == 9) {
          if (listener != null) {
            listener.onVisibleChanged(isChecked);
            AccountManager.getInstance().getUser().setAutoFollowFlag(isChecked);
          }
        } else if (item.getCode() == 119) {
          if (listener != null) {
            listener.onEnabledChanged(isChecked);
            AccountManager.getInstance().getUser().setTradeDataFlag(isChecked);
          }
        } else if (item.getCode() == 14) {
          SPUtils.getInstance().put("SCREEN_ON", isChecked);

          // The cast requires the provider's context to be an Activity. Any failure is logged, and
          // the preference saved above stays changed.
          try {
            if (isChecked) {
              ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
              ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
          } catch (Exception e) {
            NLog.e(e);
          }
        } else {
          // Every other code, such as 15 and 16, is passed to the listener together with its code.
          // This provider does not write those settings itself.
          if (listener != null) {
            listener.onStateChanged(isChecked, item.getCode());
          }
        }
      }
    });
  }

  @Override
  public int getItemViewType() {
    return 2;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_set_switch;
  }
}
