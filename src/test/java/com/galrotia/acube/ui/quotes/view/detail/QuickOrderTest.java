/*
 * Drives the quote detail screen and the dialogs and screens it opens under Robolectric, with
 * every HTTP request answered by Backend. Each test registers answers first, then opens a screen
 * with open() and pokes its views. Because pagers and dialogs build late, the test repeatedly lays
 * out the screen and idles the main looper through await until a lookup returns non-null. Finally
 * it checks the request the backend recorded or the text that was shown. Screens opened this way,
 * plus the login set in openDetailAnswering, are torn down in logout after each test.
 */
package com.galrotia.acube.ui.quotes.view.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.data.CandleData;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.MarketAnalysisBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.ui.charge.ChargeScreens;
import com.galrotia.acube.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.galrotia.acube.ui.dialog.analysis.CouponQuickOrderDialog;
import com.galrotia.acube.ui.dialog.analysis.SubscribeDialog;
import com.galrotia.acube.ui.dialog.quotes.QuotesDetailSettingDialog;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuoteDetailNewFragment;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuotesDetailMarketAnalysisFragment;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuotesDetailPositionListFragment;
import com.galrotia.acube.ui.quotes.view.detail.line.NewKLineFragment;
import com.galrotia.acube.ui.quotes.view.detail.other.QuotesHDetailActivity;
import com.galrotia.acube.ui.trade.view.TradeDetailActivity;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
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
import org.robolectric.fakes.RoboMenuItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import backend.Backend;
import butterknife.internal.Taps;

/**
 * The quote detail and what it opens: Q6 the chart, Q7 its settings menu, Q8 the landscape chart, Q11 the
 * positions popup, Q14 the analysis tab, T6 market order, T7 pending order, T11 a position's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickOrderTest {
    /**
     * One open BUY position of 0.5 lots at 1.09, now at 1.1, with contract size 100000 and
     * exchange rates of 1. The popup's expected profit and close volume are derived from these
     * values.
     */
    private static final String POS = "{\"orderId\":\"11\",\"symbol\":\"EURUSD\",\"direction\":\"BUY\",\"volume\":0.5,\"openPrice\":1.09,"
            + "\"currentPrice\":1.1,\"volumeScale\":2,\"tradeOpen\":true,\"contractSize\":100000,\"priceScale\":2,"
            + "\"profitBidExchangeRate\":1,\"profitAskExchangeRate\":1,\"tickSize\":0.0001,\"limitLevel\":10,\"symbolDesc\":\"Euro\"}";
    /**
     * The EURUSD quote, bid 1.1 and ask 1.1002 with four price decimals. It is returned by
     * market/symbol/price and embedded in DETAIL.
     */
    private static final String QUOTE = "{\"symbolCode\":\"EURUSD\",\"categoryCode\":\"FX\",\"bid\":1.1,\"ask\":1.1002,"
            + "\"tickSize\":0.0001,\"priceScale\":4,\"tradeOpen\":true}";
    /**
     * The bare M is not quoted, so after replace("M", "5") the minute field becomes the JSON
     * number 5.
     */
    private static final String RANGE = "{\"minute\":M,\"currentPrice\":1.1,\"minPrice\":1.08,\"maxPrice\":1.11,\"volatility\":0.5}";
    /**
     * A format string whose %s takes the hold-position list, e.g. "" for none or POS for one. The
     * JSON holds no other % sign, so String.format changes nothing else. The three ranges are for
     * 5, 60 and 1440 minutes.
     */
    private static final String DETAIL = "{\"symbolPriceList\":[" + QUOTE + "],\"symbolTradeDetailsDTO\":{\"buy\":1.1002,\"sell\":1.1,"
            + "\"c\":1.09,\"o\":1.09,\"h\":1.11,\"l\":1.08},"
            + "\"symbolTradeInfoDTO\":{\"symbolCode\":\"EURUSD\",\"priceScale\":4,\"tickSize\":0.01,\"volumeSize\":0.01,"
            + "\"demoVolumeSize\":0.01,\"maxVolume\":50,\"minVolume\":0.01,\"limitLevel\":10,\"volumeScale\":2,"
            + "\"volumeInterval\":\"0.01,0.1,1\",\"demoVolumeInterval\":\"0.01,0.1,1\",\"tradeOpen\":true,\"contractSize\":100000},"
            + "\"priceRiseFallList\":[" + RANGE.replace("M", "5") + "," + RANGE.replace("M", "60") + "," + RANGE.replace("M", "1440") + "],"
            + "\"tradingHoldPositionList\":[%s],\"tradingPendingList\":[]}";
    /**
     * Two candles, 60000 ms apart, closing at 1.15 and 1.2. assertCandles checks for exactly these
     * two closes.
     */
    private static final String KLINE = "[{\"o\":1.1,\"h\":1.2,\"l\":1.0,\"c\":1.15,\"t\":\"1718013600000\"},"
            + "{\"o\":1.15,\"h\":1.25,\"l\":1.1,\"c\":1.2,\"t\":\"1718013660000\"}]";

    /**
     * Set by openDetailAnswering or by a test itself before any answer is registered, so later
     * steps use the same instance.
     */
    private Backend backend;
    /**
     * Each controller opened through open(), kept so logout can tear it down and recreate tests
     * can reach the detail at index 0.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void logout() {
        // Pauses, stops and destroys the screens in order, then clears the token and user so the
        // next test starts logged out.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    /** Waits for found, laying out the screen between looks so pagers build their pages. */
    private static <T> T await(FragmentActivity screen, Supplier<T> found) throws InterruptedException {
        // Holds the last lookup, which is returned as null if it never succeeded.
        T t;
        // Gives up after 400 looks, about 8 seconds of sleeps, and returns null, so the caller's
        // assertion or dereference fails.
        for (int i = 0; (t = found.get()) == null && i < 400; i++) {
            View root = screen.getWindow().getDecorView();
            // Exact 1080x1920 specs give views a real size, which pagers and recyclers need before
            // they create pages and rows.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // Runs posted main-thread work, such as answers delivered by the network layer, before
            // the next look.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return t;
    }

    /**
     * Searches depth-first through each fragment and its child managers and returns the first
     * instance of type, or null if there is none.
     */
    private static <F> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static CandleData candles(NewKLineFragment kline) {
        // Returns null until both the chart view and its data exist, so await keeps waiting
        // instead of throwing.
        return kline.klineChart == null || kline.klineChart.candleChart.getData() == null ? null
                : kline.klineChart.candleChart.getData().getCandleData();
    }

    private static void assertCandles(CandleData candles) {
        assertNotNull(candles);
        assertEquals(2, candles.getDataSetByIndex(0).getEntryCount());
        // Float closes are compared with a 1e-6 tolerance because the entries store floats.
        assertEquals(1.15f, candles.getDataSetByIndex(0).getEntryForIndex(0).getClose(), 1e-6);
        assertEquals(1.2f, candles.getDataSetByIndex(0).getEntryForIndex(1).getClose(), 1e-6);
    }

    /** Logs in, answers the detail's requests (with these positions) and opens the quote detail as the lists do. */
    private QuotesDetailActivity openDetail(String positions) throws Exception {
        // For example, openDetail("") answers with empty hold and pending lists, and
        // openDetail(POS) answers with one position.
        return openDetailAnswering(String.format(DETAIL, positions));
    }

    private QuotesDetailActivity openDetailAnswering(String detail) throws Exception {
        // The backend is reset before any answer is registered.
        backend = Backend.shared();
        backend.reset();
        UserInfoBean user = new UserInfoBean();
        // Account 7001 is the accountId that buyFromTheQuoteSendsTheMarketOrder expects in the
        // order request.
        user.setAccountId("7001");
        user.setAccountType(1);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        // Every answer is registered before the activity is built, because setup() creates the
        // screen, which starts these requests.
        backend.answer("GET", "trade/account/capital", "{\"equity\":1000,\"balance\":1000,\"margin\":10}");
        backend.answer("GET", "market/symbol/newDetail", detail);
        backend.answer("GET", "market/symbol/price", "[" + QUOTE + "]");
        backend.answer("GET", "market/kLine", KLINE);
        backend.answer("GET", "market/kLineByCurrentTradingDay", KLINE);
        // The symbolCode extra picks the symbol whose detail, price and K-line requests the
        // backend answers.
        return open(Robolectric.buildActivity(QuotesDetailActivity.class, new Intent().putExtra("symbolCode", "EURUSD")));
    }

    private <A extends FragmentActivity> A open(ActivityController<A> screen) {
        screens.add(screen);
        // setup() runs the activity through create, start and resume, so its views and first
        // fragments exist on return.
        return screen.setup().get();
    }

    private static Fragment page(QuotesDetailActivity detail) throws InterruptedException {
        // The quote page is looked up by the simple class name of QuoteDetailNewFragment, used as
        // its tag.
        return await(detail, () -> detail.getSupportFragmentManager().findFragmentByTag(QuoteDetailNewFragment.class.getSimpleName()));
    }

    /** Taps Buy on the quote and waits for the market-order dialog and its own newDetail answer. */
    private static AnalysisQuickOrderDialog buy(QuotesDetailActivity detail, Fragment page) throws InterruptedException {
        Taps.rearm();
        // Waits for the page's view before clicking Buy, since the page is created after the
        // activity's setup.
        await(detail, page::getView).findViewById(R.id.btn_buy).performClick();
        // The dialog is a child of the page, tagged with DialogUtils' class name.
        AnalysisQuickOrderDialog dialog = await(detail, () -> (AnalysisQuickOrderDialog) page.getChildFragmentManager()
                .findFragmentByTag(DialogUtils.class.getName()));
        Thread.sleep(1200); // the dialog's own newDetail answer sets the lot limits
        // Delivers the answer that arrived during the sleep, so the lot fields have their limits
        // before the test types.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void buyFromTheQuoteSendsTheMarketOrder() throws Exception {
        QuotesDetailActivity detail = openDetail("");
        // Registered before the tap so the confirm request gets an orderId back.
        backend.answer("POST", "trade/order/open", "{\"orderId\":\"99\"}");
        Fragment page = page(detail);
        AnalysisQuickOrderDialog dialog = buy(detail, page);
        ((EditText) dialog.getView().findViewById(R.id.tv_q_d_lot_num)).setText("0.1");
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Blocks for up to 10 seconds for the request, then checks the parameters built from the
        // symbol, lot field and logged-in user.
        Backend.Call call = backend.awaitCall("trade/order/open", 10_000);
        assertEquals("BUY", call.param("direction"));
        assertEquals("EURUSD", call.param("symbol"));
        assertEquals("0.1", call.param("volume"));
        // Comes from the user set in openDetailAnswering.
        assertEquals("7001", call.param("accountId"));
    }

    /** T6: a leverage whose quotient does not end (100000 / 3) still shows the order's margin. */
    @Test
    public void marginShowsForALeverageOfThree() throws Exception {
        // The only "contractSize":100000} in DETAIL closes symbolTradeInfoDTO, so the replacement
        // adds type, leverage and rates there alone.
        QuotesDetailActivity detail = openDetailAnswering(String.format(DETAIL, "").replace("\"contractSize\":100000}",
                "\"contractSize\":100000,\"type\":\"FOREX\",\"leverage\":3,\"initialMarginRate\":1,\"marginAskExchangeRate\":1}"));
        Fragment page = page(detail);
        AnalysisQuickOrderDialog dialog = buy(detail, page);
        ((EditText) dialog.getView().findViewById(R.id.tv_q_d_lot_num)).setText("0.1");
        shadowOf(Looper.getMainLooper()).idle();
        // 0.1 lots of a 100000 contract is 10000, and 10000 / 3 = 3333.333..., shown rounded to
        // two places with a grouping comma.
        assertEquals("3,333.33 USD", ((TextView) dialog.getView().findViewById(R.id.tv_margin)).getText().toString());
    }

    /** T6: when the market-order dialog's own newDetail request fails, its waiting dialog closes. */
    @Test
    public void failedDetailOfTheOrderDialogClosesItsWaitingDialog() throws Exception {
        QuotesDetailActivity detail = openDetail("");
        Fragment page = page(detail);
        // The page is shown first, and only then is newDetail switched to fail, so the failing
        // answer is aimed at the dialog's request.
        await(detail, page::getView);
        // Replaces the newDetail answer with status 500 and no data.
        backend.answerEnvelope("GET", "market/symbol/newDetail", 500, "error", null);
        AnalysisQuickOrderDialog dialog = buy(detail, page);
        // After buy's wait, the dialog must no longer hold a fragment tagged LoadingDialog.
        assertNull(dialog.getChildFragmentManager().findFragmentByTag("LoadingDialog"));
    }

    /** The voucher quick-order dialog follows the price pushes of its symbol once its detail is in. */
    @Test
    public void voucherOrderDialogShowsThePricePushes() throws Exception {
        QuotesDetailActivity detail = openDetail("");
        // Opens the voucher dialog directly through DialogUtils on the activity's manager, for
        // EURUSD with voucher id v1.
        DialogUtils.getInstance().showVoucherQuickOrderDialog(detail.getSupportFragmentManager(), true, "EURUSD", "v1");
        CouponQuickOrderDialog dialog = await(detail, () -> find(detail.getSupportFragmentManager(), CouponQuickOrderDialog.class));
        TextView bid = dialog.getView().findViewById(R.id.tv_quick_order_bid);
        // A bid starting with "1.1" shows the detail's quote has been applied, so a push that
        // follows is not overwritten by it.
        await(detail, () -> bid.getText().toString().startsWith("1.1") ? bid : null);

        QuotesInfoBean tick = new QuotesInfoBean();
        tick.setS("EURUSD");
        tick.setA(new BigDecimal("1.2002"));
        tick.setB(new BigDecimal("1.2"));
        // A tick for the same symbol with bid 1.2, posted on the default EventBus, is expected to
        // replace the shown bid.
        EventBus.getDefault().post(new PriceChangeEvent(tick, "QUOTATION_LIST"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.2", bid.getText().toString());
    }

    /** Q11: a detail answer with a position and no pending list still shows the positions bar with its count. */
    @Test
    public void positionsBarCountsAPositionWithoutAPendingList() throws Exception {
        // Removes the pending list key with its comma, so the answer has a hold list of one and no
        // tradingPendingList at all.
        QuotesDetailActivity detail = openDetailAnswering(String.format(DETAIL, POS).replace(",\"tradingPendingList\":[]", ""));
        Fragment page = page(detail);
        // Waits until the page view shows "EURUSD (1)", the symbol with its one position.
        assertNotNull(await(detail, () -> page.getView() != null && ChargeScreens.shows(page.getView(), "EURUSD (1)") ? page : null));
    }

    /** T7: "Pending" on the quote, a limit price and lots, confirm: POST trade/pending/add. */
    @Test
    public void pendingFromTheQuoteSendsThePendingOrder() throws Exception {
        QuotesDetailActivity detail = openDetail("");
        // The pending-add answer is a bare 1.
        backend.answer("POST", "trade/pending/add", "1");
        Fragment page = page(detail);
        Taps.rearm();
        await(detail, page::getView).findViewById(R.id.btn_pending).performClick();
        AnalysisQuickOrderDialog dialog = await(detail, () -> (AnalysisQuickOrderDialog) page.getChildFragmentManager()
                .findFragmentByTag(DialogUtils.class.getName()));
        // Like buy, this waits for the dialog's own newDetail answer to set the lot limits before
        // typing.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.getView().findViewById(R.id.edit_q_d_pending_price)).setText("0.9");
        ((EditText) dialog.getView().findViewById(R.id.tv_q_d_lot_num)).setText("0.1");
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Backend.Call call = backend.awaitCall("trade/pending/add", 10_000);
        assertEquals("EURUSD", call.param("symbol"));
        // The typed 0.9 is sent with four decimals, matching priceScale 4 in the detail's quote
        // and trade info.
        assertEquals("0.9000", call.param("pendingPrice"));
        assertEquals("0.1", call.param("volume"));
    }

    /** Q6 the detail's K-line page holds the candles of market/kLine; Q14 its analysis tab lists the symbol's analyses. */
    @Test
    public void detailShowsTheChartAndTheAnalysisTab() throws Exception {
        QuotesDetailActivity detail = openDetail("");
        // Registered before the tab is opened, so the analysis list's first request gets this
        // one-item page.
        backend.answer("GET", "news/analysis/listBySymbolCode", "{\"haveNext\":false,\"list\":[{\"id\":5,\"name\":\"Euro firm\",\"predictDirection\":\"UP\",\"subscribeStatus\":\"ENABLE\"}]}");
        // The K-line fragment can be nested under the page's child managers, so find searches the
        // whole tree.
        NewKLineFragment kline = await(detail, () -> find(detail.getSupportFragmentManager(), NewKLineFragment.class));
        assertCandles(await(detail, () -> candles(kline)));
        // Checks the latest market/kLine request, which carries the symbol from the screen's
        // extra.
        assertEquals("EURUSD", backend.lastCall("market/kLine").param("symbolCode"));

        // Succeeds only once the analysis list's adapter is a BaseQuickAdapter holding at least
        // one item.
        BaseQuickAdapter<?, ?> shown = onAnalysisTab(detail, () -> {
            QuotesDetailMarketAnalysisFragment analysis = find(detail.getSupportFragmentManager(), QuotesDetailMarketAnalysisFragment.class);
            RecyclerView list = analysis == null || analysis.getView() == null ? null : analysis.getView().findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() instanceof BaseQuickAdapter && list.getAdapter().getItemCount() > 0
                    ? (BaseQuickAdapter<?, ?>) list.getAdapter() : null;
        });
        // The first adapter item is the one entry of the answer above.
        assertEquals("Euro firm", ((MarketAnalysisBean) shown.getData().get(0)).getName());
        assertEquals("EURUSD", backend.lastCall("news/analysis/listBySymbolCode").param("symbolCode"));
    }

    /** Q14: the detail's records tab, recreated with its screen (a configuration change), still asks for the symbol's records. */
    @Test
    public void recordsTabKeepsTheSymbolWhenTheScreenIsRecreated() throws Exception {
        QuotesDetailActivity detail = openDetail("");
        // The records tab's request is answered with an empty page.
        backend.answer("GET", "follow/order/orderListBySymbolCode", "{\"haveNext\":false,\"list\":[]}");
        // Kept so the wait after recreation can tell a new request from this one.
        Backend.Call first = await(detail, () -> backend.lastCall("follow/order/orderListBySymbolCode"));
        // screens index 0 is the detail's controller. recreate() destroys the activity and builds
        // a new one with the same intent and saved state.
        QuotesDetailActivity again = (QuotesDetailActivity) screens.get(0).recreate().get();
        // Compares by identity, so it accepts only a Call recorded after the one taken before
        // recreation.
        Backend.Call call = await(again, () -> backend.lastCall("follow/order/orderListBySymbolCode") != first
                ? backend.lastCall("follow/order/orderListBySymbolCode") : null);
        assertEquals("EURUSD", call.param("symbolCode"));
    }

    /** Q14: the analysis tab, recreated with its screen (a configuration change), still asks for the symbol's analyses. */
    @Test
    public void analysisTabKeepsTheSymbolWhenTheScreenIsRecreated() throws Exception {
        QuotesDetailActivity detail = openDetail("");
        backend.answer("GET", "news/analysis/listBySymbolCode", "{\"haveNext\":false,\"list\":[]}");
        // The request made before recreation, used below to tell a fresh request apart by
        // identity.
        Backend.Call first = onAnalysisTab(detail, () -> backend.lastCall("news/analysis/listBySymbolCode"));
        QuotesDetailActivity again = (QuotesDetailActivity) screens.get(0).recreate().get();
        Backend.Call call = onAnalysisTab(again, () -> backend.lastCall("news/analysis/listBySymbolCode") != first
                ? backend.lastCall("news/analysis/listBySymbolCode") : null);
        assertEquals("EURUSD", call.param("symbolCode"));
    }

    /**
     * Waits for found with the analysis tab selected on each look: each price answer of the detail rebuilds its
     * pager on the first tab, and one may still come after the tab is chosen.
     */
    private static <T> T onAnalysisTab(QuotesDetailActivity detail, Supplier<T> found) throws InterruptedException {
        Fragment page = page(detail);
        return await(detail, () -> {
            // Page index 2 of the detail's pager is the analysis tab.
            if (page.getView() != null) ((ViewPager) page.getView().findViewById(R.id.view_pager)).setCurrentItem(2);
            return found.get();
        });
    }

    /** Opens the detail's settings menu, its switch answers ready. */
    private QuotesDetailSettingDialog openSettings(QuotesDetailActivity detail) throws InterruptedException {
        // The switch update is answered with the JSON string "ok".
        backend.answer("PUT", "common/switch/updateSymbolSwitch", "\"ok\"");
        // Waits for the quote page before the menu item is handled.
        page(detail);
        // Calls the menu handler directly with a RoboMenuItem of that id instead of tapping a
        // toolbar.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.item_quotes_set));
        QuotesDetailSettingDialog settings = await(detail, () -> find(detail.getSupportFragmentManager(), QuotesDetailSettingDialog.class));
        Taps.rearm();
        return settings;
    }

    /**
     * Q7: turning the settings menu's news-analysis switch on sends PUT common/switch/updateSymbolSwitch with ENABLE
     * for the symbol, and the switch stays on after the answer; the wave-remind switch sends ENABLE too.
     */
    @Test
    public void settingsMenuSubscribesTheSymbolsAnalysis() throws Exception {
        QuotesDetailActivity detail = openDetail("");
        QuotesDetailSettingDialog settings = openSettings(detail);
        Switch subscribe = settings.getView().findViewById(R.id.switch_market_subscribe);
        subscribe.performClick();

        // Turning the news switch on sends type NEWS_ANALYSIS and status ENABLE for the symbol.
        Backend.Call call = backend.awaitCall("common/switch/updateSymbolSwitch", 10_000);
        assertEquals("EURUSD", call.param("symbolCode"));
        assertEquals("NEWS_ANALYSIS", call.param("type"));
        assertEquals("ENABLE", call.param("status"));
        // After the answer, a SubscribeDialog appears somewhere in the fragment tree.
        assertNotNull(await(detail, () -> find(detail.getSupportFragmentManager(), SubscribeDialog.class)));
        assertTrue(subscribe.isChecked());

        Taps.rearm();
        settings.getView().findViewById(R.id.switch_quote_wave_remind).performClick();
        // The earlier NEWS_ANALYSIS call is recorded too, so the wait lasts until the latest
        // switch call is MARKET_FLUCTUATION.
        call = await(detail, () -> "MARKET_FLUCTUATION".equals(backend.lastCall("common/switch/updateSymbolSwitch").param("type"))
                ? backend.lastCall("common/switch/updateSymbolSwitch") : null);
        assertEquals("ENABLE", call.param("status"));
    }

    /** Q7: turning only the wave remind on leaves the news-analysis switch off when the menu opens again. */
    @Test
    public void waveRemindLeavesTheNewsSwitchOff() throws Exception {
        QuotesDetailActivity detail = openDetail("");
        QuotesDetailSettingDialog settings = openSettings(detail);
        settings.getView().findViewById(R.id.switch_quote_wave_remind).performClick();
        backend.awaitCall("common/switch/updateSymbolSwitch", 10_000);
        // The dialog is closed only after the wave switch shows checked.
        await(detail, () -> ((Switch) settings.getView().findViewById(R.id.switch_quote_wave_remind)).isChecked() ? settings : null);
        settings.dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();

        // Reopens the menu the same way as openSettings.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.item_quotes_set));
        QuotesDetailSettingDialog again = await(detail, () -> {
            QuotesDetailSettingDialog d = find(detail.getSupportFragmentManager(), QuotesDetailSettingDialog.class);
            // Accepts only a new dialog instance that has a view, not the dismissed one.
            return d != settings && d != null && d.getView() != null ? d : null;
        });
        assertTrue(((Switch) again.getView().findViewById(R.id.switch_quote_wave_remind)).isChecked());
        assertFalse(((Switch) again.getView().findViewById(R.id.switch_market_subscribe)).isChecked());
    }

    /** Q8: the landscape chart, opened with the extras the detail's full-screen button passes, holds the candles. */
    @Test
    public void landscapeChartShowsTheCandles() throws Exception {
        // This test does not log in, and only the K-line and price requests are answered.
        backend = Backend.shared();
        backend.reset();
        backend.answer("GET", "market/kLine", KLINE);
        backend.answer("GET", "market/symbol/price", "[" + QUOTE + "]");
        // Passes QUOTE parsed as a QuotesListBean, the new-chart flag and current item 1.
        FragmentActivity landscape = open(Robolectric.buildActivity(QuotesHDetailActivity.class, new Intent()
                .putExtra("quotest_data", new Gson().fromJson(QUOTE, QuotesListBean.class))
                .putExtra("quotest_data_new_chart", true).putExtra("quotest_data_new_chart_current_item", 1)));
        NewKLineFragment kline = await(landscape, () -> find(landscape.getSupportFragmentManager(), NewKLineFragment.class));
        assertCandles(await(landscape, () -> candles(kline)));
    }

    /**
     * Q11 the positions popup lists the symbol's position and closes it (POST trade/order/close); T11 a tap on its
     * row opens the trade detail, which loads that position under its direction-and-symbol title.
     */
    @Test
    public void positionsPopupClosesAndOpensThePosition() throws Exception {
        QuotesDetailActivity detail = openDetail(POS);
        backend.answer("POST", "trade/order/close", "1");
        backend.answer("GET", "trade/query/holdPosition/detail", POS);
        Fragment page = page(detail);
        // The position list is a child fragment of the quote page.
        QuotesDetailPositionListFragment positions = await(detail, () -> find(page.getChildFragmentManager(), QuotesDetailPositionListFragment.class));
        Taps.rearm();
        // Opens the positions popup from the bottom bar.
        page.getView().findViewById(R.id.ll_bottom_position).performClick();
        RecyclerView list = positions.getView().findViewById(R.id.recycler_view);
        // Waits for the popup's first row, laid out by await.
        View row = await(detail, () -> list.getChildAt(0));
        // (1.1 - 1.09) x 0.5 lots x 100000 = 500 at rate 1, shown with two decimals and the
        // currency.
        assertEquals("500.00 USD", ((TextView) row.findViewById(R.id.tv_profit)).getText().toString());

        row.findViewById(R.id.tv_closing).performClick();
        Backend.Call close = backend.awaitCall("trade/order/close", 10_000);
        // The close sends POS's orderId and its full 0.5 lots.
        assertEquals("11", close.param("orderId"));
        assertEquals("0.5", close.param("volume"));

        Thread.sleep(600); // the router lets one screen open per half second
        row.performClick();
        Intent next = null;
        // Up to 1000 looks 20 ms apart, about 20 seconds. Each look idles the main looper and then
        // takes the next started intent, or null.
        for (int i = 0; next == null && i < 1000; i++) { // the router runs its interceptors off the main thread
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(TradeDetailActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records the intent without starting the screen, so the test builds the trade
        // detail from that same intent.
        FragmentActivity trade = open(Robolectric.buildActivity(TradeDetailActivity.class, next));
        // The trade detail asks for the position by the orderId carried in the intent.
        assertEquals("11", backend.awaitCall("trade/query/holdPosition/detail", 10_000).param("orderId"));
        TextView title = trade.findViewById(R.id.toolbar_title);
        assertNotNull(title);
        // The title is the localized Buy label for POS's BUY direction, followed by its symbol.
        assertEquals(trade.getString(R.string.Deal_Buy) + " EURUSD", title.getText().toString());
        // The open price is POS's 1.09, as returned by holdPosition/detail.
        assertEquals("1.09", ((TextView) trade.findViewById(R.id.tv_t_d_open_price)).getText().toString());
    }
}
