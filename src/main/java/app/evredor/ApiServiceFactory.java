package app.evredor;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<EvredorApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    return new ApiServiceFactory(retrofitProvider, headersProvider);
  }

  /**
   * Retrofit is resolved before the call, but the headers stay a Provider. EvredorApi resolves
   * them only when it asks for them, not when it is built.
   */
  public static EvredorApi newInstance(Retrofit retrofit, Provider<Map<String, String>> headers) {
    return new EvredorApi(retrofit, headers);
  }

  @Override
  public EvredorApi get() {
    // headersProvider is passed through unresolved, unlike retrofitProvider.
    return newInstance(retrofitProvider.get(), headersProvider);
  }
}
