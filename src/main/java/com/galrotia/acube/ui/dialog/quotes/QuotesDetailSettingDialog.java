/*
 * Shows a full-width bottom menu for one symbol's quote detail screen, set up from fragment
 * arguments stored under the KEY_ constants. Menu items post events such as ShowSymbolDetailEvent
 * or FloatingWindowEvent and then close the dialog. The two switches post an
 * AnalysisSubscribeEvent when the user is logged in; otherwise they undo the toggle and open
 * login. Later AnalysisSubscribeResultEvent replies set the switches to the reported status.
 * getArguments() is read without a null check, so the dialog must be given an arguments bundle.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.event.AnalysisSubscribeEvent;
import com.galrotia.acube.event.AnalysisSubscribeResultEvent;
import com.galrotia.acube.event.ShowSymbolDetailEvent;
import com.galrotia.acube.event.ShareQuotesEvent;
import com.galrotia.acube.event.QuotesDetailVersionChangeEvent;
import com.galrotia.acube.event.FloatingWindowEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.FloatingWindowUtils;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuotesDetailSettingDialog extends BaseDialogFragment {

    /**
     * The argument keys hold the symbol code, a boolean for the new detail version, and the
     * starting states of the two switches.
     */
    public static final String KEY_SYMBOL_CODE = "symbol_code";
    public static final String KEY_VERSION = "version";
    public static final String KEY_QUOTE_FLUCTUATE = "quote_fluctuate";
    public static final String KEY_DETAIL_SYMBOL_SUBSCRIBE = "detail_symbol_subscribe";


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.tv_symbol_detail)
    TextView tvSymbolDetail;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_open_floating_view)
    TextView tvOpenFloatingView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.switch_market_subscribe)
    Switch switchMarketSubscribe;
    @BindView(R.id.switch_quote_wave_remind)
    Switch switchQuoteWaveRemind;
    String symbolCode;
    /**
     * Tracks whether this symbol's floating window is showing; the floating window item offers to
     * open or close it based on this value.
     */
    boolean floatingWindowOpen;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        setEventBusEnabled(true);
        symbolCode = getArguments().getString(KEY_SYMBOL_CODE);
        floatingWindowOpen = FloatingWindowUtils.getInstance().isSymbolOpening(symbolCode);

        // On Android 6.0 and later without overlay permission, the window counts as closed, so the
        // item offers to open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
            floatingWindowOpen = false;
        }
        tvOpenFloatingView.setText(floatingWindowOpen ? R.string.Float_Window_Close : R.string.Float_Window);
        tvChange.setText(getString(R.string.Deal_Change_Quotation_Version) + "(" + (getArguments().getBoolean(KEY_VERSION, false) ? getString(R.string.Deal_Version_New) : getString(R.string.Deal_Version_Old)) + ")");
        // When KEY_VERSION is true, the share and floating window items are hidden and the version
        // label shows the new-version string.
        tvShare.setVisibility(getArguments().getBoolean(KEY_VERSION, false) ? View.GONE : View.VISIBLE);
        tvOpenFloatingView.setVisibility(!getArguments().getBoolean(KEY_VERSION, false) ? View.VISIBLE : View.GONE);

        switchMarketSubscribe.setChecked(getArguments().getBoolean(KEY_DETAIL_SYMBOL_SUBSCRIBE, false));
        switchQuoteWaveRemind.setChecked(getArguments().getBoolean(KEY_QUOTE_FLUCTUATE, false));
    }

    @OnClick({R.id.tv_symbol_detail,  R.id.tv_change,  R.id.tv_share, R.id.tv_open_floating_view, R.id.switch_market_subscribe, R.id.switch_quote_wave_remind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_symbol_detail:
                EventBus.getDefault().post(new ShowSymbolDetailEvent());
                dismiss();
                break;
            case R.id.tv_change:
                // Posts the version flag the dialog was opened with, not a toggled value.
                EventBus.getDefault().post(new QuotesDetailVersionChangeEvent(getArguments().getBoolean(KEY_VERSION, false)));
                dismiss();
                break;
            case R.id.tv_share:
                EventBus.getDefault().post(new ShareQuotesEvent());
                dismiss();
                break;
            case R.id.tv_open_floating_view:
                // Asks for the opposite of the state shown when the dialog opened.
                EventBus.getDefault().post(new FloatingWindowEvent(symbolCode, !floatingWindowOpen));
                dismiss();
                break;

            case R.id.switch_quote_wave_remind:
                if (AccountManager.getInstance().isLogin()) {
                    // The Switch has already toggled by the time onClick runs, so isChecked()
                    // gives the state the user just chose.
                    EventBus.getDefault().post(new AnalysisSubscribeEvent(symbolCode, switchQuoteWaveRemind.isChecked() ? "ENABLE" : "DISABLE", "subscribe_quotes_detail_fluctuation_type"));
                } else {
                    // When the user is not logged in, the toggle is flipped back so the switch
                    // keeps its old state before login opens.
                    switchQuoteWaveRemind.setChecked(!switchQuoteWaveRemind.isChecked());
                    AppRouter.openLogin();
                }
                break;
            case R.id.switch_market_subscribe:
                if (AccountManager.getInstance().isLogin()) {
                    EventBus.getDefault().post(new AnalysisSubscribeEvent(symbolCode, switchMarketSubscribe.isChecked() ? "ENABLE" : "DISABLE", "subscribe_quotes_detail_type"));
                } else {
                    switchMarketSubscribe.setChecked(!switchMarketSubscribe.isChecked());
                    AppRouter.openLogin();
                }
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeResult(AnalysisSubscribeResultEvent event) {
        if (event == null) {
            return;
        }
        // NEWS_ANALYSIS results set the market subscribe switch and MARKET_FLUCTUATION results set
        // the wave remind switch; any other type is ignored.
        if (event.getType().equals("NEWS_ANALYSIS")) {
            switchMarketSubscribe.setChecked(event.getStatus().equals("ENABLE"));
        } else if (event.getType().equals("MARKET_FLUCTUATION")) {
            switchQuoteWaveRemind.setChecked(event.getStatus().equals("ENABLE"));
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_quotes_detail_setting;
    }

    @OnClick(R.id.img_cancel)
    public void onCancel(View view) {
        dismiss();
    }
}
