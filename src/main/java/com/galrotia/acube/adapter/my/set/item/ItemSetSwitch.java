/*
 * Binds a settings row of view type 2 whose switch state and toggle action are picked by the
 * item's numeric code rather than a bean field. On bind, codes 9 and 119 read flags of the
 * logged-in user, 14 the SCREEN_ON preference, and 15 and 16 AccountManager push settings.
 * Toggling sends 9 and 119 to dedicated callbacks, handles 14 locally and sends all other codes to
 * the generic setSwitch callback.
 */
package com.galrotia.acube.adapter.my.set.item;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.event.SettingAutoFollowInterface;
import com.galrotia.acube.utils.login.AccountManager;

/**
 * 设置 switch
 */
public class ItemSetSwitch extends BaseItemProvider<SettingBean> {
    /**
     * When null, every toggle does nothing except the screen-on one for code 14.
     */
    SettingAutoFollowInterface followInterface;

    public ItemSetSwitch(SettingAutoFollowInterface followInterface) {
        this.followInterface = followInterface;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_switch;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingBean item) {

        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setGone(R.id.tv_set_type_title, StringUtils.isEmpty(item.getTypeTitle()));
        helper.setText(R.id.tv_set_type_title, item.getTypeTitle());
        // Any code not listed below leaves the switch shown as off.
        boolean isQuick = false;
        SPUtils spUtils = SPUtils.getInstance();


        switch (item.getCode()) {
            case 9:
                isQuick = AccountManager.getInstance().getUser().isAutoFollowFlag();
                break;
            case 14:
                //是否保持屏幕长亮
                isQuick = spUtils.getBoolean("SCREEN_ON", true);
                break;
            case 15:
                isQuick = AccountManager.getInstance().isPushNotic();
                break;
            case 16:
                isQuick = AccountManager.getInstance().isPushEmail();
                break;
            case 119:
                isQuick = AccountManager.getInstance().getUser().isTradeDataFlag();
                break;
        }
        ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(null);
        ((Switch) helper.getView(R.id.swich_quick)).setChecked(isQuick);
        ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Attached only after setChecked runs with the listener cleared, so binding a recycled
            // row never fires a toggle for the item it replaces.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (item.getCode() == 9) {
                    if (followInterface != null) {
                        followInterface.setAutoFollow(isChecked);
                        // Updated only inside the null check, so with no callback the cached user
                        // flag stays unchanged.
                        AccountManager.getInstance().getUser().setAutoFollowFlag(isChecked);
                    }
                } else if (item.getCode() == 119) {
                    if (followInterface != null) {
                        followInterface.setTradeData(isChecked);
                        AccountManager.getInstance().getUser().setTradeDataFlag(isChecked);
                    }
                } else if (item.getCode() == 14) {
                    // Saved before the window change, so the next bind shows the new state even if
                    // setting the flag throws.
                    spUtils.put("SCREEN_ON", isChecked);
                    try {
                        // The cast needs the provider's context to be an Activity; otherwise the
                        // exception is only logged and the window flag stays as it was.
                        if (isChecked) {
                            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                        } else {
                            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                    } catch (Exception e) {
                        NLog.e(e);
                    }

                } else if (followInterface != null) {
                    // Codes 15 and 16 end up here; nothing in this provider updates AccountManager
                    // for them, so the next bind shows whatever AccountManager then holds.
                    followInterface.setSwitch(isChecked, item.getCode());
                }

            }
        });
    }
}
