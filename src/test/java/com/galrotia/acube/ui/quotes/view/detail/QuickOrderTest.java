package com.galrotia.acube.ui.quotes.view.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.galrotia.acube.ui.quotes.view.detail.fragment.QuoteDetailNewFragment;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import backend.Backend;
import butterknife.internal.Taps;

/** T6 place a market order: quote detail "Buy", lots in the quick order dialog, confirm: POST trade/order/open. */
@RunWith(RobolectricTestRunner.class)
public class QuickOrderTest {
    private static final String DETAIL = "{\"symbolPriceList\":[{\"symbolCode\":\"EURUSD\",\"bid\":1.1,\"ask\":1.1002,"
            + "\"priceScale\":4,\"tradeOpen\":true}],\"symbolTradeDetailsDTO\":{\"buy\":1.1002,\"sell\":1.1},"
            + "\"symbolTradeInfoDTO\":{\"symbolCode\":\"EURUSD\",\"priceScale\":4,\"tickSize\":0.01,\"volumeSize\":0.01,"
            + "\"demoVolumeSize\":0.01,\"maxVolume\":50,\"minVolume\":0.01,\"limitLevel\":10,\"volumeScale\":2,"
            + "\"volumeInterval\":\"0.01,0.1,1\",\"demoVolumeInterval\":\"0.01,0.1,1\",\"tradeOpen\":true,\"contractSize\":100000}}";

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        T t;
        for (int i = 0; (t = found.get()) == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return t;
    }

    @Test
    public void buyFromTheQuoteSendsTheMarketOrder() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        UserInfoBean user = new UserInfoBean();
        user.setAccountId("7001");
        user.setAccountType(1);
        AccountManager.getInstance().setUser(user);
        AccountManager.getInstance().setToken("token");
        backend.answer("GET", "market/symbol/newDetail", DETAIL);
        backend.answer("POST", "trade/order/open", "{\"orderId\":\"99\"}");

        QuotesDetailActivity detail = Robolectric.buildActivity(QuotesDetailActivity.class,
                new Intent().putExtra("symbolCode", "EURUSD")).setup().get();
        Fragment page = await(() -> detail.getSupportFragmentManager()
                .findFragmentByTag(QuoteDetailNewFragment.class.getSimpleName()));
        Taps.rearm();
        await(page::getView).findViewById(R.id.btn_buy).performClick();
        AnalysisQuickOrderDialog dialog = await(() -> (AnalysisQuickOrderDialog) page.getChildFragmentManager()
                .findFragmentByTag(DialogUtils.class.getName()));
        Thread.sleep(1200); // the dialog's own newDetail answer sets the lot limits
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.getView().findViewById(R.id.tv_q_d_lot_num)).setText("0.1");
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Backend.Call call = backend.awaitCall("trade/order/open", 10_000);
        assertEquals("BUY", call.param("direction"));
        assertEquals("EURUSD", call.param("symbol"));
        assertEquals("0.1", call.param("volume"));
        assertEquals("7001", call.param("accountId"));
    }
}
