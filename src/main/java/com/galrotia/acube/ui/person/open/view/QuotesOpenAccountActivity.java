/*
 * Prompt shown from quotes to open an account, with one button for a live account and one for a
 * demo account. onResume caches the logged-in user's account type and restyles both buttons from
 * it, and clicks then act on that cached value. After a demo request, the ExitConfirmEvent handler
 * reads the type again from AccountManager to choose where to go and closes the screen.
 */
package com.galrotia.acube.ui.person.open.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.ui.person.open.contract.BaseAccountActivity;
import com.galrotia.acube.ui.person.open.presenter.OpenAccountPresenter2;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 报价-开户提示
 */
@Route(extras = 1, path = "/app/quotes/account/info")
public class QuotesOpenAccountActivity extends BaseAccountActivity {
    @BindView(R.id.tv_open_account) TextView tvOpenAccount;
    @BindView(R.id.tv_open_account_demo) TextView tvOpenAccountDemo;

    /**
     * Account type code taken from the user in onResume, and only while logged in; it is 0 until
     * such a resume sets it.
     */
    private int accountType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_open_account_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupContent() {
        // Event registration lets onOpenAccountInfoEvent receive ExitConfirmEvent.
        ensureEventBus(true);
    }

    @Override
    protected OpenAccountPresenter2 createPresenter() {
        return new OpenAccountPresenter2(this);
    }

    @OnClick({R.id.tv_open_account})
    public void onOpenClicked(View view) {
        goToOpenOrCharge();
    }

    public void goToOpenOrCharge() {
        // Types 3 and 5 just close the prompt; any other type goes to the charge flow.
        if (accountType == 3 || accountType == 5) {
            finish();
        } else {
            AdvertChargeUtils.getInstance().goCharge();
        }
    }

    @OnClick({R.id.tv_open_account_demo})
    public void onDemoClicked(View view) {
        // Only types 0 and 2 may request a demo account; for other types the tap does nothing.
        if (accountType == 0 || accountType == 2) {
            presenter.submitAccount("DEMO");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAccountInfoEvent(ExitConfirmEvent event) {
        // only the activity on top handles the event
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getClass().getSimpleName()))
            return;
        // Ends the waiting state and reads the type fresh from AccountManager, not the value
        // cached at resume. Type 1 opens the account opening route, 2 or 4 go to charge, and any
        // type closes the screen.
        stopWaiting();
        int type = AccountManager.getInstance().getUser().getAccountType();
        if (type == 1) {
            ARouter.getInstance().build("/account/open").navigation();
        } else if (type == 2 || type == 4) {
            AdvertChargeUtils.getInstance().goCharge();
        }
        finish();
    }

    @Override
    public void onAccountAudited() {

    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AccountManager.getInstance().isLogin()) {
            accountType = AccountManager.getInstance().getUser().getAccountType();
            refreshAccountButtons();
        }
    }

    public void refreshAccountButtons() {
        // Demo button: types 1, 4 and 5 show Opened as plain main-color text; others show FreeOpen
        // on the filled button with white text.
        boolean isDemoBtnGoodText = accountType == 1 || accountType == 4 || accountType == 5;

        int studyButtonText;
        if (isDemoBtnGoodText) {
            studyButtonText = R.string.AccountList_Opened;
        } else {
            studyButtonText = R.string.AccountList_FreeOpen;
        }

        int studyImage;
        int studyColor;
        if (isDemoBtnGoodText) {
            studyImage = R.color.transparent;
            studyColor = R.color.main_color;
        } else {
            studyImage = R.drawable.main_round_btn;
            studyColor = R.color.white;
        }
        tvOpenAccountDemo.setText(studyButtonText);
        tvOpenAccountDemo.setTextColor(ContextCompat.getColor(context, studyColor));
        tvOpenAccountDemo.setBackgroundResource(studyImage);

        // Live button: types 0 and 1 show FreeOpen filled, 3 and 5 show Opened plain, any other
        // type shows the under-review tip plain. Example: type 2 gives an under-review live button
        // and a FreeOpen demo button.
        boolean canOpen = accountType == 0 || accountType == 1;

        int openButtonText;
        if (canOpen) {
            openButtonText = R.string.AccountList_FreeOpen;
        } else if (accountType == 3 || accountType == 5) {
            openButtonText = R.string.AccountList_Opened;
        } else {
            openButtonText = R.string.Open_Account_UnderReviewTip;
        }

        int openImage;
        int openColor;
        if (canOpen) {
            openImage = R.drawable.main_round_btn;
            openColor = R.color.white;
        } else {
            openImage = R.color.transparent;
            openColor = R.color.main_color;
        }
        tvOpenAccount.setText(openButtonText);
        tvOpenAccount.setTextColor(ContextCompat.getColor(context, openColor));
        tvOpenAccount.setBackgroundResource(openImage);
    }
}
