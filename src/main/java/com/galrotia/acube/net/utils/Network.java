package com.galrotia.acube.net.utils;

import com.galrotia.acube.net.ObservableApi;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.utils.login.AccountManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: Retrofit over OkHttp on UrlConfig.getApi(); every call carries the "GeneralParam"
 * header (NetUtils) and, when logged in, "Authorization". The sockets get their own client.
 */
public class Network {
    private static final long TIMEOUT_SECONDS = 30;
    private static final long PING_SECONDS = 15;
    /** The "GeneralParam" header of the last call (NetUtils keeps it current). */
    public static String GENERAL_HEADER = "";
    /** The service every request goes through; ChangeNetUrlDialog replaces it after switching hosts. */
    public static ObservableApi apiServer;
    private static volatile Network instance;

    private final OkHttpClient okHttpClient;
    private OkHttpClient socketOkHttpClient;

    private Network() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    public static Network getInstance() {
        if (instance == null) {
            synchronized (Network.class) {
                if (instance == null) {
                    instance = new Network();
                }
            }
        }
        return instance;
    }

    public static ObservableApi getObservableApi() {
        if (apiServer == null) {
            synchronized (Network.class) {
                if (apiServer == null) {
                    apiServer = getInstance().getRetrofit().create(ObservableApi.class);
                }
            }
        }
        return apiServer;
    }

    /**
     * A Retrofit on the API base as it is now, so a service made from it follows a host change.
     */
    public Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(UrlConfig.getApi())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * The client of the STOMP sockets: no read timeout (pushes come when they come), pings keep it open.
     */
    public synchronized OkHttpClient getSocketOkHttpClient() {
        if (socketOkHttpClient == null) {
            socketOkHttpClient = okHttpClient.newBuilder()
                    .readTimeout(0, TimeUnit.SECONDS)
                    .pingInterval(PING_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return socketOkHttpClient;
    }

    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder()
                    .header("GeneralParam", NetUtils.getGeneralHeader(NetUtils.APP_TYPE));
            String token = AccountManager.getInstance().getToken();
            if (token != null && !token.isEmpty()) {
                builder.header("Authorization", token);
            }
            return chain.proceed(builder.build());
        }
    }
}
