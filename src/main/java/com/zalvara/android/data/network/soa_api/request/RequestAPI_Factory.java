/*
 * Supplies RequestAPI instances. get() resolves both Retrofit providers at once but passes the SOA
 * bundle and orchestration header providers through unresolved, so RequestAPI decides when to read
 * those values. Each get() call builds a new RequestAPI, and nothing is cached here.
 */
package com.zalvara.android.data.network.soa_api.request;

import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class RequestAPI_Factory implements Factory<RequestAPI> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaBundleProvider;

  /**
   * This provider has the same type as retrofitProvider, so only argument order keeps the two
   * Retrofit instances apart. Swapping them in create or the constructor would still compile.
   */
  private final Provider<Retrofit> orchestrationRetrofitProvider;

  private final Provider<OrchestrationHeaders> orchestrationHeadersProvider;

  public RequestAPI_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider,
      Provider<Retrofit> orchestrationRetrofitProvider,
      Provider<OrchestrationHeaders> orchestrationHeadersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
    this.orchestrationRetrofitProvider = orchestrationRetrofitProvider;
    this.orchestrationHeadersProvider = orchestrationHeadersProvider;
  }

  @Override
  public RequestAPI get() {
    return newInstance(retrofitProvider.get(), soaBundleProvider, orchestrationRetrofitProvider.get(), orchestrationHeadersProvider);
  }

  public static RequestAPI_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider,
      Provider<Retrofit> orchestrationRetrofitProvider,
      Provider<OrchestrationHeaders> orchestrationHeadersProvider) {
    return new RequestAPI_Factory(retrofitProvider, soaBundleProvider, orchestrationRetrofitProvider, orchestrationHeadersProvider);
  }

  /**
   * Builds a RequestAPI directly from already-resolved Retrofit instances, letting callers skip
   * the providers for those two.
   */
  public static RequestAPI newInstance(Retrofit retrofit,
      Provider<Map<String, String>> soaBundleProvider, Retrofit orchestrationRetrofit,
      Provider<OrchestrationHeaders> orchestrationHeadersProvider) {
    return new RequestAPI(retrofit, soaBundleProvider, orchestrationRetrofit, orchestrationHeadersProvider);
  }
}
