/*
 * Dagger factory for PaytmStatusService, which needs only a SoaHeaders provider and Retrofit, with
 * no member repository. get resolves Retrofit, keeps headers as a provider, and calls newInstance.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HeadersRetrofitFactory implements Factory<PaytmStatusService> {
  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HeadersRetrofitFactory(Provider<SoaHeaders> headersProvider,
      Provider<Retrofit> retrofitProvider) {
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaytmStatusService get() {
    // Retrofit is fetched on each call and nothing is cached, so each call builds a new
    // PaytmStatusService.
    return newInstance(headersProvider, retrofitProvider.get());
  }

  public static HeadersRetrofitFactory create(Provider<SoaHeaders> headersProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HeadersRetrofitFactory(headersProvider, retrofitProvider);
  }

  /**
   * Headers come first and Retrofit second, as the constructor takes them.
   */
  public static PaytmStatusService newInstance(Provider<SoaHeaders> headers, Retrofit retrofit) {
    return new PaytmStatusService(headers, retrofit);
  }
}
