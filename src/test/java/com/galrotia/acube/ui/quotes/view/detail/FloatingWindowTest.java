/*
 * Opens QuotesDetailActivity the way a Markets row does, with a QuotesListBean extra, after
 * logging in an account and optionally registering a newDetail answer. openQuoteDetail waits for
 * the QuoteDetailNewFragment by tag and for its view, then keeps the fragment's data binding in a
 * field. The tests share these fields, and @After destroys the controller and resets
 * BaseApp.isBackground and the session. One test grants overlay permission and taps the float item
 * in the settings dialog. The other turns the screen off, posts a price event on EventBus and
 * expects the shown price to stay unchanged.
 */
package com.galrotia.acube.ui.quotes.view.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.FragmentQuotesDetailNewBinding;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuoteDetailNewFragment;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.FloatingWindowUtils;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.Supplier;

import backend.Backend;
import butterknife.internal.Taps;

/**
 * S9 floating price bubble: quote detail settings, "Float window", the symbol's bubble shows; and a price push
 * reaching the quote detail while the app is in the background is skipped (BaseApp.isBackground).
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    /**
     * A newDetail answer for GBPJPY with a price scale of 4. Only its symbol code is asserted, as
     * the sign that the page has bound it.
     */
    private static final String DETAIL = "{\"symbolPriceList\":[{\"symbolCode\":\"GBPJPY\",\"bid\":1.1,\"ask\":1.1002,"
            + "\"priceScale\":4,\"tradeOpen\":true}],\"symbolTradeDetailsDTO\":{\"buy\":1.1002,\"sell\":1.1,\"c\":1.09},"
            + "\"symbolTradeInfoDTO\":{\"symbolCode\":\"GBPJPY\",\"priceScale\":4,\"tradeOpen\":true}}";

    private ActivityController<QuotesDetailActivity> controller;
    private QuotesDetailActivity detail;
    private Fragment page;
    private FragmentQuotesDetailNewBinding binding;

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
        BaseApp.isBackground = false;
        controller.destroy();
    }

    /**
     * Up to 500 idle-and-sleep rounds, about 10 seconds of sleeps, returning the first non-null
     * value or null on timeout.
     */
    private static <T> T await(Supplier<T> found) throws InterruptedException {
        T t;
        for (int i = 0; (t = found.get()) == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return t;
    }

    /** Opens the quote detail as the Markets list does, with the row's quote; detail: the newDetail answer, or none. */
    private void openQuoteDetail(String detailAnswer) throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        UserInfoBean user = new UserInfoBean();
        user.setAccountId("7001");
        user.setAccountType(1);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        // Registered only when given; the bubble test passes null because it reads no detail data.
        if (detailAnswer != null) {
            backend.answer("GET", "market/symbol/newDetail", detailAnswer);
        }
        // App's start-up thread re-applies the saved language and restarts the open screens: let it pass first.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row is filled with its own bid, ask and yc, which differ from the prices in DETAIL.
        QuotesListBean row = new QuotesListBean();
        row.setSymbolCode("GBPJPY");
        row.setBid(new BigDecimal("190.12"));
        row.setAsk(new BigDecimal("190.15"));
        row.setYc(new BigDecimal("189.5"));
        // quotest_data is the extra key under which the row is passed, used as it stands.
        controller = Robolectric.buildActivity(QuotesDetailActivity.class, new Intent().putExtra("quotest_data", row)).setup();
        detail = controller.get();
        // The fragment is found by its simple class name used as the tag. It may be added after
        // setup returns, hence the wait.
        page = await(() -> detail.getSupportFragmentManager().findFragmentByTag(QuoteDetailNewFragment.class.getSimpleName()));
        await(page::getView);
        // getBinding on the fragment's root view returns the FragmentQuotesDetailNewBinding
        // attached to it, through which the price test reads its views.
        binding = DataBindingUtil.getBinding(page.getView());
    }

    @Test
    public void floatWindowSettingShowsTheBubble() throws Exception {
        openQuoteDetail(null);
        // Robolectric then reports the overlay permission as held when the float action checks it.
        ShadowSettings.setCanDrawOverlays(true);
        // Clicking the settings menu item must show a dialog fragment tagged with DialogUtils'
        // class name.
        shadowOf(detail).clickMenuItem(R.id.item_quotes_set);
        DialogFragment settings = await(() -> (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(DialogUtils.class.getName()));
        Taps.rearm();
        settings.getView().findViewById(R.id.tv_open_floating_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Checked on the FloatingWindowUtils singleton by symbol code, the same code passed in the
        // row.
        assertTrue(FloatingWindowUtils.getInstance().isSymbolOpening("GBPJPY"));
    }

    @Test
    public void pricePushIsSkippedInTheBackground() throws Exception {
        openQuoteDetail(DETAIL);
        // Waits until the top binding shows GBPJPY, so the detail answer is bound before the price
        // text is sampled.
        await(() -> "GBPJPY".equals(binding.topBinding.symbolCodeText.getText().toString()) ? page : null);
        TextView price = binding.closeText;
        String shown = price.getText().toString();
        // The screen-off broadcast is what must set BaseApp.isBackground here, and the assertion
        // after idling confirms it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BaseApp.isBackground);

        // A tick for the same symbol, with prices that differ from the DETAIL answer.
        QuotesInfoBean tick = new QuotesInfoBean();
        tick.setS("GBPJPY");
        tick.setA(new BigDecimal("1.2502"));
        tick.setB(new BigDecimal("1.25"));
        // Posted with the QUOTATION_LIST source, and idling runs any main-thread subscriber before
        // the text is compared.
        EventBus.getDefault().post(new PriceChangeEvent(tick, "QUOTATION_LIST"));
        shadowOf(Looper.getMainLooper()).idle();
        // The price must read exactly as it did before the push.
        assertEquals(shown, price.getText().toString());
    }
}
