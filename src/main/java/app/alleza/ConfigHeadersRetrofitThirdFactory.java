/*
 * Creates EmiDetailsService instances for Dagger from the member repository, a SoaHeaders provider
 * and Retrofit. Calls run through create, then get on demand, then newInstance, which ends in the
 * constructor.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitThirdFactory implements Factory<EmiDetailsService> {
  private final Provider<MemberRepository> configProvider;

  private final Provider<SoaHeaders> headersProvider;

  /**
   * Read on each get; if this provider throws there, that get fails before any service exists.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitThirdFactory(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmiDetailsService get() {
    // No caching: every call builds a new EmiDetailsService, with the headers provider passed
    // through unresolved.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigHeadersRetrofitThirdFactory create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitThirdFactory(configProvider, headersProvider, retrofitProvider);
  }

  public static EmiDetailsService newInstance(MemberRepository config,
      Provider<SoaHeaders> headers, Retrofit retrofit) {
    return new EmiDetailsService(config, headers, retrofit);
  }
}
