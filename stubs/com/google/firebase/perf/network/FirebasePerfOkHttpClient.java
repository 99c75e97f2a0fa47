// Stand-in for Firebase Performance's OkHttp wrapper (the served 22.x needs AndroidX beyond Debian aapt's reach): it hands the call on to OkHttp and measures nothing.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
