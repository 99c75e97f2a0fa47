/*
 * Turns settings-screen actions into calls on a UserSettingsModel that receives this presenter as
 * its callback, building ArrayMap parameters where the request needs named fields. Model results
 * come back through the callback methods and are forwarded to the view unchanged. It also holds
 * the helpers for notification switch lists: building the RecyclerView, merging server switch
 * statuses into the local SettingBean list, finding a switch type by code, and saving one switch
 * at a time.
 */
package com.galrotia.acube.ui.person.set.presenter;

import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.galrotia.acube.adapter.my.set.EmailNotificationAdapter;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.databinding.ActivityPushSettingBinding;
import com.galrotia.acube.event.StateChangeListener;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.model.UserSettingsModel;
import com.galrotia.acube.utils.login.UserInfoBean;

import java.util.List;

public class SettingPresenter extends ContextViewPresenter<SettingBean, SettingContracts.SettingContract.SettingActivityView<? extends MainBean>>
    implements SettingContracts.SettingContract.SettingPresenterCallback, SettingContracts.SettingContract.SettingView<SettingBean> {

    private SettingContracts.SettingContract.FeedbackModel model;

    public SettingPresenter(SettingContracts.SettingContract.SettingActivityView<? extends MainBean> view) {
        super(view);
        model = new UserSettingsModel(this);
    }

    @Override
    public void setEmailMT5Pass() {
        view.getEmailMT5Pass();
    }

    @Override
    public void requestSwitchList(String type) {
        model.requestSwitchList(type);
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        view.onUserInfoLoaded(userInfo);
    }

    @Override
    public void requestUserInfo() {
        model.requestUserInfo();
    }

    @Override
    public void setPhoneMT5Pass(){
        view.getPhoneMT5Pass();
    }

    @Override
    public void sendFeedback(String content, String contact, String imgPathList, boolean isDeposit) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("content", content);
        params.put("contact", contact);
        params.put("img", imgPathList);
        // The type field is only sent for deposit feedback; other feedback goes without it.
        if (isDeposit) {
            params.put("type", "DEPOSIT");
        }
        model.sendFeedback(params);
    }

    @Override
    public void onSaveDone(){
        view.onEditSaved();
    }

    @Override
    public void requestUpdateUserInfo(String path, String result) {
        // Only the exact path "name" updates the nickname; any other path, such as "avatar",
        // updates profilePhoto, and a null path throws.
        String key = path.equals("name") ? "nickname" : "profilePhoto";
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(key, result);
        model.submitProfile(params);
    }

    @Override
    public void requestServiceList() {
        model.requestServiceList();
    }

    @Override
    public void showPushSwitchStatus() {
        view.showPushSwitchStatus();
    }

    public void submitSelection(String[] selectResult) {
        model.requestGetSwitchResult(selectResult);
    }

    public void updateSwitch(boolean isChecked, String configName) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // For example updateSwitch(true, "AUTO_FOLLOW_ORDER") sends status=ENABLE and
        // type=AUTO_FOLLOW_ORDER.
        params.put("status", isChecked ? "ENABLE" : "DISABLE");
        params.put("type", configName);
        model.saveSettings(params);
    }

    public void setupPushList(ActivityPushSettingBinding binding, List<SettingBean> list, StateChangeListener listener) {
        // Same as setupRecycler, using the push screen's recycler view.
        setupRecycler(binding.pushRecyclerView, list, listener);
    }

    @Override
    public void requestEmailMT5Pass(String accountId) {
        model.requestEmailMT5Pass(accountId);
    }

    @Override
    public void requestPhoneMT5Pass(String accountId) {
        model.requestPhoneMT5Pass(accountId);
    }

    @Override
    public void onProfileSubmitted() {
        view.updateUserInfo();
    }

    /**
     * Linear search on code that returns the first match's type name, or an empty string when no
     * bean has that code.
     */
    public String findSwitchTypeName(List<SettingBean> list, int typeCode){
        for (SettingBean bean : list) {
            if (bean.getCode() == typeCode) {
                return bean.getSwitchTypeName();
            }
        }
        return "";
    }

    @Override
    public void requestSetAutoFollow(boolean isChecked) {
        updateSwitch(isChecked, "AUTO_FOLLOW_ORDER");
    }

    public void setupRecycler(RecyclerView recyclerView, List<SettingBean> settings, StateChangeListener listener) {
        // A new adapter is made on each call and replaces any earlier one, so calling again after
        // a status merge redraws the list.
        recyclerView.setAdapter(new EmailNotificationAdapter(settings, listener));
        UIUtils.setRecyclerDes(getContext(), recyclerView, false);
    }

    @Override
    public void requestSendMT5URL() {
        model.requestSendMT5URL();
    }

    /**
     * Changes oldSettings in place, matching each server entry to the local bean whose type name
     * equals its type and stopping at the first match. Any status other than "ENABLE", such as
     * DISABLE or null, unchecks the switch. Local beans with no server entry keep their current
     * state.
     */
    public void applySwitchStatus(List<CommonSwitchBean> settings, List<SettingBean> oldSettings) {
        for (CommonSwitchBean s : settings) {
            for (SettingBean setting : oldSettings){
                if (setting.getSwitchTypeName().equals(s.getType())) {
                    setting.setSwitchChecked("ENABLE".equals(s.getStatus()));
                    break;
                }
            }
        }
    }

    @Override
    public void showSwitches(List<CommonSwitchBean> settings) {
        view.onSwitchesLoaded(settings);
    }
}
