package com.zalvara.android.data.network.soa_api.base;

import app.analytics.events.TrackingRepositoryImpl;
import app.di.providers4.ApiDomains;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import java.util.HashMap;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the SOA API that logs each request and response ("loggable").
 * Its base URL is the SOA host ("api/..." paths), ApiDomains' ww4 host, which the api.base.url setting
 * points elsewhere.
 */
public class BaseAPI {

    private static BaseAPI instance;

    private final Retrofit loggableClient;

    private final Retrofit client;

    private BaseAPI() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();
        loggableClient = new Retrofit.Builder()
                .baseUrl(ApiDomains.INSTANCE.getWw4BaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        this.client = loggableClient.newBuilder().client(new OkHttpClient()).build();
    }

    public static synchronized BaseAPI getInstance() {
        if (instance == null) {
            instance = new BaseAPI();
        }
        return instance;
    }

    public Retrofit getLoggableClient() {
        return loggableClient;
    }

    /** The same SOA host and converter without the logging. */
    public Retrofit getClient() {
        return client;
    }

    /**
     * Headers of the guest-token request: the app's key and platform, no member token. The key is
     * the one TrackingRepositoryImpl sends as X-App-Key.
     */
    public static HashMap<String, String> getHeaderForGuestToken() {
        return getHeaderWithoutToken();
    }

    /** The app's key and platform, which every SOA request carries; callers add a token to it. */
    public static HashMap<String, String> getHeaderWithoutToken() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-App-Key", TrackingRepositoryImpl.APP_KEY);
        headers.put("x-platform", "android");
        return headers;
    }

    /**
     * The SOA headers of a signed-in member's request: the app's key and platform plus the access
     * token, session and entry point stored at the call (NetworkModule's signed values, read from
     * the same preference file); a value not stored is not sent.
     */
    public static HashMap<String, String> getHeader(PreferenceUtil preferenceUtil) {
        HashMap<String, String> headers = getHeaderWithoutToken();
        String[][] stored = {{"X-Access-Token", "abc"}, {"x-session-id", "session_id"}, {"x-entpt", "entpt"}};
        for (String[] header : stored) {
            String value = preferenceUtil.getPreference(header[1]);
            if (value != null && !value.isEmpty()) {
                headers.put(header[0], value);
            }
        }
        return headers;
    }

    /**
     * The guest-token headers plus the guest token last stored, as X-Access-Token, for the
     * forgot-password and reset-password requests (no token is sent while none is stored).
     */
    public static HashMap<String, String> getHeaderForForgotPasswordWithToken(IPreferenceHelper preferenceHelper) {
        HashMap<String, String> headers = getHeaderForGuestToken();
        String guestToken = preferenceHelper.getGuestToken();
        if (guestToken != null) {
            headers.put("X-Access-Token", guestToken);
        }
        return headers;
    }
}
