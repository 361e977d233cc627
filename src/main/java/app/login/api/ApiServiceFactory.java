/*
 * Builds LoginApi instances for injection from a Retrofit provider and two header-map providers.
 * create and the constructor only store the providers, and get builds a new LoginApi on each call
 * through newInstance.
 */
package app.login.api;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements dagger.internal.Factory<LoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  private final Provider<Map<String, String>> interceptorHeadersProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<Map<String, String>> interceptorHeadersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
    this.interceptorHeadersProvider = interceptorHeadersProvider;
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<Map<String, String>> interceptorHeadersProvider) {
    return new ApiServiceFactory(retrofitProvider, headersProvider, interceptorHeadersProvider);
  }

  public static LoginApi newInstance(Retrofit retrofit, Provider<Map<String, String>> headers,
      Provider<Map<String, String>> interceptorHeaders) {
    return new LoginApi(retrofit, headers, interceptorHeaders);
  }

  @Override
  public LoginApi get() {
    // Retrofit is resolved now, but both header providers are passed on unresolved, so no header
    // map is fetched here.
    return newInstance(retrofitProvider.get(), headersProvider, interceptorHeadersProvider);
  }
}
