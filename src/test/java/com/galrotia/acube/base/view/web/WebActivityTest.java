/*
 * Launches WebActivity with Intent extras and inspects the WebViewFragment it hosts in
 * frag_container_layout. Robolectric's ShadowWebView shows which URL and headers went to loadUrl
 * and which JavaScript interface was added. The three tests cover the loaded page with its
 * headers, the toolbar title from the "title" extra, and the "zt" bridge, which hands out the
 * token only for pages on the web host that UrlConfig.getWebApi builds. The token test sets
 * AccountManager state and clears it in a finally block, so later tests start logged out.
 */
package com.galrotia.acube.base.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.utils.login.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * B1 open a web page in-app: the browser screen of route /app/browser loads the page of its "url" extra with
 * the app's GeneralParam and Authorization headers.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheGivenPageWithTheAppHeaders() {
        String page = "https://wap.release.example/help-center#/help";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", page).putExtra("title", "Help");

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Idling lets posted fragment work and the page load run before the fragment and its
        // WebView are read.
        shadowOf(Looper.getMainLooper()).idle();

        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frag_container_layout);
        assertNotNull(fragment);
        WebView webView = fragment.getWebView();
        ShadowWebView shadow = shadowOf(webView);
        // The last loaded URL must equal the extra exactly, including the part after the hash, so
        // any rewriting of the URL fails here.
        assertEquals(page, shadow.getLastLoadedUrl());
        assertTrue(shadow.getLastAdditionalHttpHeaders().containsKey("GeneralParam"));
        assertTrue(shadow.getLastAdditionalHttpHeaders().containsKey("Authorization"));
    }

    /** B1: the "title" extra shows as the page title. */
    @Test
    public void showsTheGivenTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://wap.release.example/tutorial#/about-us").putExtra("title", "About us");

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("About us", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** B1: a page may read the session token through the app's bridge only while it comes from the app's own web host. */
    @Test
    public void bridgeGivesTheTokenToTheAppsOwnPagesOnly() {
        AccountManager.getInstance().setToken("tok");
        try {
            String own = UrlConfig.getWebApi("tutorial#/about-us");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", own);
            WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            WebView webView = ((WebViewFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.frag_container_layout)).getWebView();
            ShadowWebView shadow = shadowOf(webView);
            // Running the shadow's page-load client callbacks completes the load-time steps of the
            // fragment's WebViewClient before the "zt" interface is read back.
            shadow.performSuccessfulPageLoadClientCallbacks();
            WebViewFragment.JsBridge bridge = (WebViewFragment.JsBridge) shadow.getJavascriptInterface("zt");

            // The bridge answers according to the page loaded last. After the app's own URL it
            // returns "tok"; after a page on another host it returns the empty string, not null.
            webView.loadUrl(own);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("tok", bridge.getToken());

            webView.loadUrl("https://other.example/page");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", bridge.getToken());
        } finally {
            AccountManager.getInstance().setToken(null);
        }
    }
}
