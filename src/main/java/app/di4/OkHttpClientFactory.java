/*
 * Supplies an OkHttpClient for injection by asking NetworkConfig to build one; each get() call
 * builds a new client, and a null result raises a NullPointerException rather than reaching
 * callers.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {

    private final NetworkConfig config;

    public OkHttpClientFactory(NetworkConfig config) {
        this.config = config;
    }

    public static OkHttpClientFactory create(NetworkConfig config) {
        return new OkHttpClientFactory(config);
    }

    public static OkHttpClient provideOkHttpClient(NetworkConfig config) {
        return Preconditions.checkNotNull(config.createHttpClient());
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(config);
    }
}
