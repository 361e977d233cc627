/*
 * Builds a BatchRepository for Dagger from a Retrofit that is resolved on each get() call and a
 * map Provider that is handed over without being called. create() wraps the two providers, and
 * newInstance() takes the values directly.
 */
package app.auth2;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<BatchRepository> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> mapProvider;

    /**
     * Stores both providers without calling them, so nothing is fetched until get().
     */
    public ApiServiceFactory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> mapProvider) {
        this.retrofitProvider = retrofitProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public BatchRepository get() {
        return newInstance(this.retrofitProvider.get(), this.mapProvider);
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> mapProvider) {
        return new ApiServiceFactory(retrofitProvider, mapProvider);
    }

    public static BatchRepository newInstance(Retrofit retrofit, Provider<Map<String, String>> mapProvider) {
        return new BatchRepository(retrofit, mapProvider);
    }
}
