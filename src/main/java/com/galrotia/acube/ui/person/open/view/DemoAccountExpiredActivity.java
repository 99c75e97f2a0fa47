/*
 * Shows a bottom sheet about demo account expiry. onCreate stretches the window to full screen,
 * anchors it to the bottom and plays a slide-up entry. initData fills the title and hint text from
 * the injected content and type. Three buttons then close the sheet, start a charge, or extend the
 * demo period. The type value picks the branch: "0" relabels the extend button, while "1", "3" and
 * "5" each store their own flag in shared preferences.
 */
package com.galrotia.acube.ui.person.open.view;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/app/user/demo/expired", extras = 1)
public class DemoAccountExpiredActivity extends MyBaseActivity {
    @BindView(R.id.extend_duration_tv)
    TextView extendDurationTv;
    @BindView(R.id.extend_duration_hint_tv)
    TextView extendDurationHintTv;
    @Autowired
    String content;
    @Autowired
    String type;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        titleTv.setText(getString(R.string.Start_Live_On, getString(R.string.APP_Name)));
        // A type value outside these four matches no case, so only the title and hint text are
        // set.
        switch (type) {
            case "0": // 账户到期
                extendDurationTv.setText(getString(R.string.AccountList_OpenDemoTitle));
                break;
            case "1": // 1天即将到期
                SPUtils.getInstance().put("key_demo_expired_day", true);
                break;
            case "3": // 3天即将到期
                SPUtils.getInstance().put("key_demo_expired_three", true);
                break;
            case "5": // 5天即将到期
                SPUtils.getInstance().put("key_demo_expired_five", true);
                break;
        }
        extendDurationHintTv.setText(content);
    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_demo_account_expired;
    }

    @Override
    public void finish() {
        super.finish();
        // This matches the entry animation set in onCreate, so the sheet slides down on close
        // instead of using the default transition.
        overridePendingTransition(R.anim.slide_in_from_silent, R.anim.slide_out_to_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These params are changed after super.onCreate, once the window is in place. MATCH_PARENT
        // in both dimensions plus bottom gravity makes the sheet fill the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_from_silent);
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked(View view) {
        finish();
    }

    @OnClick(R.id.open_live_tv)
    public void onOpenLayoutClicked(View view) {
        AdvertChargeUtils.getInstance().goCharge();
    }

    @OnClick(R.id.extend_duration_tv)
    public void onExtendDurationClicked(View view) {
        // Extending the demo needs a bound email. Without one, the user is sent to the bind-email
        // screen and this sheet stays open. Otherwise an expiry reset is requested for the current
        // account, and the sheet closes at once without waiting for the result.
        if (TextUtils.isEmpty(AccountManager.getInstance().getUserEmail())) {
            AppRouter.openBindEmail();
        } else {
            AccountDataLoader.getInstance().resetExpireTime(AccountManager.getInstance().getUser().getAccountId());
            finish();
        }
    }
}
