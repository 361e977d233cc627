/*
 * Holds a base URL and two interceptor lists and turns them into clients: createHttpClient builds
 * the OkHttpClient, and createRetrofit joins a given client with the base URL and a JSON
 * converter.
 */
package app.di4;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkConfig {

    private Converter.Factory converterFactory;

    private final String baseUrl;

    private final List<Interceptor> requestInterceptors;

    private final List<Interceptor> networkInterceptors;

    public NetworkConfig(String baseUrl, List<Interceptor> requestInterceptors, List<Interceptor> networkInterceptors) {
        this.baseUrl = baseUrl;
        this.requestInterceptors = requestInterceptors;
        this.networkInterceptors = networkInterceptors;
    }

    /**
     * While no factory is set, this returns a new Gson converter factory on each call.
     */
    public Converter.Factory getConverterFactory() {
        return converterFactory == null ? GsonConverterFactory.create() : converterFactory;
    }

    public OkHttpClient createHttpClient() {
        OkHttpClient.Builder clientBuider = new OkHttpClient.Builder();
        // A null list is skipped, so either list may be omitted; entries are added in list order,
        // which is the order OkHttp runs them in.
        if (requestInterceptors != null) {
            for (Interceptor interceptor : requestInterceptors) {
                clientBuider.addInterceptor(interceptor);
            }
        }
        // Network interceptors run for each exchange that reaches the network, after the
        // application interceptors added above, and are not run for cached responses.
        if (networkInterceptors != null) {
            for (Interceptor interceptor : networkInterceptors) {
                clientBuider.addNetworkInterceptor(interceptor);
            }
        }
        clientBuider.readTimeout(1, TimeUnit.MINUTES);
        clientBuider.writeTimeout(1, TimeUnit.MINUTES);
        clientBuider.connectTimeout(1, TimeUnit.MINUTES);
        return clientBuider.build();
    }

    public Retrofit createRetrofit(OkHttpClient httpClient) {
        // Retrofit rejects a base URL that does not end in "/", so a wrong baseUrl fails here
        // rather than at request time.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(getConverterFactory())
                .client(httpClient)
                .build();
    }
}
