/*
 * Calls NetWorkRequest methods with subscribers that record their callbacks, then checks those
 * records and the request the Backend received. Each test sets one canned answer, starts the
 * request, and waits in await until a callback has fired. The Backend is fetched once per class
 * and reset before each test. The token is cleared after each test, so one test's login cannot add
 * an Authorization header to another test's request.
 */
package com.galrotia.acube.net.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galrotia.acube.bean.charge.withdraw.WithdrawInfoBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.utils.login.AccountManager;
import com.selvenor.http.ErrorCode;
import com.trello.rxlifecycle4.RxLifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import io.reactivex.rxjava3.core.Observable;

/**
 * The envelope rules every request rests on (Q1 category tabs, W3 payout account), through NetWorkRequest,
 * Network and RxUtils against the backend stand-in: errcode 200 gives onSuccess, any other errcode gives
 * onError with the server's code and message, an answer that does not parse gives PARSE_ERROR; the coded
 * subscriber gets every envelope code; each call carries the general header and, logged in, the token.
 */
@RunWith(RobolectricTestRunner.class)
public class NetWorkSubscriberTest {
    /**
     * Request paths that the Backend matches, relative to the API base.
     */
    private static final String TABS = "symbol/category/list";
    private static final String PAYOUT_ACCOUNT = "pay/withdraw/zota/account/query";
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.shared();
    }

    @Before
    public void reset() {
        backend.reset();
    }

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
    }

    /**
     * Records the last callback it got. done() turns true on either outcome, and await polls for
     * that.
     */
    private static class Recorder<T> extends NetWorkSubscriber<T> {
        T data;
        boolean succeeded;
        boolean failed;
        int code;
        String msg;

        @Override
        public void onSuccess(T t) {
            succeeded = true;
            data = t;
        }

        @Override
        public void onError(int code, String msg) {
            failed = true;
            this.code = code;
            this.msg = msg;
        }

        boolean done() {
            return succeeded || failed;
        }
    }

    /**
     * Polls for up to 5 s, idling the looper every 10 ms, then idles once more so callbacks posted
     * just as the condition changed still run. It asserts nothing, so a timeout is reported by the
     * test's own assertions.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successEnvelopeHandsItsDataOnWithTheHeaders() throws Exception {
        // Setting the token before the request is what should make the call carry "Bearer abc".
        AccountManager.getInstance().setToken("abc");
        backend.answer("GET", TABS, "[{\"categoryCode\":\"FX\",\"categoryName\":\"Forex\"}]");
        Recorder<List<QuotesTabBean>> recorder = new Recorder<>();

        NetWorkRequest.getQuotesTabAllList(recorder);
        await(recorder::done);

        assertTrue(recorder.succeeded);
        assertFalse(recorder.failed);
        assertEquals("FX", recorder.data.get(0).getCategoryCode());
        Backend.Call call = backend.lastCall(TABS);
        assertEquals("Bearer abc", call.headers.get("Authorization"));
        assertNotNull(call.headers.get("GeneralParam"));
        assertTrue(call.headers.get("GeneralParam").contains("\"os\":\"android\""));
    }

    @Test
    public void otherEnvelopeCodeGoesToOnErrorWithTheServerMessage() throws Exception {
        // Code 1201 with null data. The code and message must reach onError unchanged, and with no
        // token set the call carries no Authorization header.
        backend.answerEnvelope("GET", TABS, 1201, "deposit first", "null");
        Recorder<List<QuotesTabBean>> recorder = new Recorder<>();

        NetWorkRequest.getQuotesTabAllList(recorder);
        await(recorder::done);

        assertFalse(recorder.succeeded);
        assertEquals(1201, recorder.code);
        assertEquals("deposit first", recorder.msg);
        assertTrue(backend.lastCall(TABS).headers.get("Authorization") == null);
    }

    @Test
    public void answerThatDoesNotParseIsAParseError() throws Exception {
        // A JSON string stands where a list of QuotesTabBean is expected. The failure must come
        // through onError with PARSE_ERROR's code rather than be thrown.
        backend.answer("GET", TABS, "\"not a list\"");
        Recorder<List<QuotesTabBean>> recorder = new Recorder<>();

        NetWorkRequest.getQuotesTabAllList(recorder);
        await(recorder::done);

        assertFalse(recorder.succeeded);
        assertEquals(ErrorCode.PARSE_ERROR.getCode(), recorder.code);
    }

    @Test
    public void codedSubscriberGetsEveryEnvelopeCode() throws Exception {
        // 1001 is not 200, yet the coded subscriber must get onSuccess(int, bean) with that code
        // and the parsed address, and onError must not fire.
        backend.answerEnvelope("GET", PAYOUT_ACCOUNT, 1001, "update your details", "{\"address\":\"Main St 1\"}");
        // One-element arrays let the anonymous subscriber write results that the test thread
        // reads. A code of -1 means no callback has fired yet.
        final int[] code = {-1};
        final WithdrawInfoBean[] info = new WithdrawInfoBean[1];
        final boolean[] failed = {false};

        NetWorkRequest.getWithdrawCardInfo(new NetCodeWorkSubscriber<WithdrawInfoBean>() {
            @Override
            public void onSuccess(int c, WithdrawInfoBean bean) {
                code[0] = c;
                info[0] = bean;
            }

            @Override
            public void onSuccess(WithdrawInfoBean bean) {
            }

            @Override
            public void onError(int c, String msg) {
                failed[0] = true;
            }
        }, RxLifecycle.bind(Observable.never()));
        await(() -> code[0] != -1 || failed[0]);

        assertFalse(failed[0]);
        assertEquals(1001, code[0]);
        assertEquals("Main St 1", info[0].getAddress());
    }
}
