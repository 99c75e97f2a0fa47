/*
 * Shows six switches for process-wide network flags, each held in a public static field and in
 * SharedPreferences through SPUtils. The statics are read from storage once, when the class is
 * first loaded. Every flag defaults to false except the automatic one, which defaults to true.
 * Each switch listener updates its static and writes the same key back, and the automatic switch
 * also starts or cancels the App timer.
 */
package com.galrotia.acube.ui.person;

import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.databinding.ActivityTestBinding;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;

public class SwitchActivity extends BaseVMActivity<MainBean, ChargePresenter, QuotesViewModel, ActivityTestBinding> {

    /**
     * Read during class initialisation, so code that reads these statics gets the saved values
     * even before this screen is opened; after that they change only through the handlers below.
     */
    public static boolean netAddress = SPUtils.getInstance().getBoolean("NetAddress", false);
    public static boolean netData = SPUtils.getInstance().getBoolean("NetData", false);
    public static boolean netHeader = SPUtils.getInstance().getBoolean("NetHeader", false);
    public static boolean netToken = SPUtils.getInstance().getBoolean("NetToken", false);
    public static boolean netLogCat = SPUtils.getInstance().getBoolean("NetLogCat", false);
    public static boolean autoNet = SPUtils.getInstance().getBoolean("AutoNet", true);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test;
    }

    /**
     * The in-memory static is updated first so readers see the change at once, then it is saved
     * under the same key it was loaded from.
     */
    private static void onNetLogCatChanged(CompoundButton button, boolean checked) {
        SwitchActivity.netLogCat = checked;
        SPUtils.getInstance().put("NetLogCat", checked);
    }

    /**
     * Unlike the other flags, this one has a side effect: on starts App's timer task and off
     * cancels it, before the choice is saved.
     */
    private static void onAutoNetChanged(CompoundButton button, boolean checked) {
        SwitchActivity.autoNet = checked;
        if (checked) {
            App.getInstance().startTimerTask();
        } else {
            App.getInstance().cancelTimer();
        }
        SPUtils.getInstance().put("AutoNet", checked);
    }

    /**
     * The remaining handlers follow one pattern: write the static, then save it under its own key.
     */
    private static void onNetAddressChanged(CompoundButton button, boolean checked) {
        netAddress = checked;
        SPUtils.getInstance().put("NetAddress", checked);
    }

    private static void onNetDataChanged(CompoundButton button, boolean checked) {
        netData = checked;
        SPUtils.getInstance().put("NetData", checked);
    }

    private static void onNetHeaderChanged(CompoundButton button, boolean checked) {
        netHeader = checked;
        SPUtils.getInstance().put("NetHeader", checked);
    }

    private static void onNetTokenChanged(CompoundButton button, boolean checked) {
        netToken = checked;
        SPUtils.getInstance().put("NetToken", checked);
    }

    @Override
    protected ChargePresenter createPresenter() {
        return null;
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The switches are set from the statics before any listener is attached, so these calls
        // cannot fire the handlers; attaching first could re-save values and start or cancel the
        // timer just by opening the screen.
        binding.addressSwitch.setChecked(netAddress);
        binding.dataSwitch.setChecked(netData);
        binding.headerSwitch.setChecked(netHeader);
        binding.tokenSwitch.setChecked(netToken);
        binding.netLogSwitch.setChecked(netLogCat);
        binding.autoSwitch.setChecked(autoNet);
        // Each switch maps to exactly one handler and one key; a new flag needs a static, a key,
        // an initial setChecked call and a listener here.
        binding.addressSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNetAddressChanged(buttonView, isChecked));
        binding.dataSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNetDataChanged(buttonView, isChecked));
        binding.headerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNetHeaderChanged(buttonView, isChecked));
        binding.tokenSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNetTokenChanged(buttonView, isChecked));
        binding.netLogSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNetLogCatChanged(buttonView, isChecked));
        binding.autoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoNetChanged(buttonView, isChecked));
    }
}
