/*
 * Supplies MireLixApi through the Factory contract. Each get() resolves the Retrofit instance and
 * the config map anew and builds a fresh MireLixApi through newInstance, with no caching in this
 * class.
 */
package app.api3;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

/**
 * Builds a MireLixApi from a Retrofit instance and a string config map, each taken from its
 * own provider.
 */
public final class ApiServiceFactory implements Factory<MireLixApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> configProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> configProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configProvider = configProvider;
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> configProvider) {
    return new ApiServiceFactory(retrofitProvider, configProvider);
  }

  public static MireLixApi newInstance(Retrofit retrofit, Map<String, String> config) {
    return new MireLixApi(retrofit, config);
  }

  @Override
  public MireLixApi get() {
    // Retrofit is resolved before config, and if either provider throws, no API object is built.
    return newInstance(retrofitProvider.get(), configProvider.get());
  }
}
