/*
 * Supplies a Retrofit instance that NetworkConfig builds around a client taken from the injected
 * OkHttpClient provider, repeating both steps on every get().
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {

    private final NetworkConfig config;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitFactory(NetworkConfig config, Provider<OkHttpClient> okHttpClientProvider) {
        this.config = config;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static RetrofitFactory create(NetworkConfig config, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitFactory(config, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(NetworkConfig config, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(config.createRetrofit(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // Whether this reuses one client or builds a new one depends only on that provider; a null
        // result from createRetrofit raises a NullPointerException.
        return provideRetrofit(config, okHttpClientProvider.get());
    }
}
