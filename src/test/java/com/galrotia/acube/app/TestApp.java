package com.galrotia.acube.app;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.route.interceptor.UIJumpInterceptor;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.reflect.Field;

import backend.Backend;
import butterknife.internal.Taps;

/**
 * Robolectric's test application for App (found by its "Test" prefix): points the app's API and socket
 * base at the backend stand-in before App.onCreate, unless a run (StartRun) already set one; and, as a device
 * does before Application.onCreate, starts the manifest's content providers (androidx.startup's, which starts
 * WorkManager), which Robolectric 4.18 leaves out.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        Taps.rearm(); // a tap re-arm an earlier test left queued must not swallow this test's taps
        try {
            // the 500 ms jump window is static: a time kept from an earlier test's clock must not drop this test's jumps
            Field lastJump = UIJumpInterceptor.class.getDeclaredField("lastTriggerTime");
            lastJump.setAccessible(true);
            lastJump.setLong(null, 0);
            // a fresh default bus: screens an earlier test left open must not take this test's events
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            if (System.getProperty(UrlConfig.API_SETTING) == null) {
                System.setProperty(UrlConfig.API_SETTING, Backend.shared().url());
            }
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        try { // ARouter keeps an earlier test's application in a static: App.initRouter starts it again on this one
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        } catch (InitException first) {
            // the first test of this JVM: nothing started yet
        }
        // as App's start-up thread does (initRxErrorHandler), before a test's first screen can race that thread
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        super.onCreate();
    }
}
