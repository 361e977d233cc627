/*
 * Dagger factory for NetBankingRepositoryImpl, wired from a MemberRepository, the SoaHeaders
 * provider and a Retrofit instance. Callers use create to hold the providers and get to build, or
 * newInstance when the values are already at hand.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitAltFactory implements Factory<NetBankingRepositoryImpl> {
  private final Provider<MemberRepository> configProvider;

  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitAltFactory(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetBankingRepositoryImpl get() {
    // The headers provider is handed over as it is, not resolved, while the other two are read
    // now. Each call builds a fresh repository.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigHeadersRetrofitAltFactory create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitAltFactory(configProvider, headersProvider, retrofitProvider);
  }

  /**
   * The parameter order must stay config, headers, retrofit to match the constructor.
   */
  public static NetBankingRepositoryImpl newInstance(MemberRepository config,
      Provider<SoaHeaders> headers, Retrofit retrofit) {
    return new NetBankingRepositoryImpl(config, headers, retrofit);
  }
}
