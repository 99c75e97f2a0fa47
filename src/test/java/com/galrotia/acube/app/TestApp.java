package com.galrotia.acube.app;

import com.galrotia.acube.net.UrlConfig;

import java.io.IOException;

import backend.Backend;

/**
 * Robolectric's test application for App (found by its "Test" prefix): points the app's API and socket
 * base at the backend stand-in before App.onCreate, unless a run (StartRun) already set one.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        if (System.getProperty(UrlConfig.API_SETTING) == null) {
            try {
                System.setProperty(UrlConfig.API_SETTING, Backend.shared().url());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        super.onCreate();
    }
}
