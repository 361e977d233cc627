/*
 * Dagger factory for PtpService. It holds providers for the member repository, SoaHeaders and
 * Retrofit. On get it passes the resolved repository and Retrofit, plus the unresolved headers
 * provider, to newInstance, which calls the PtpService constructor.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitAltServiceFactory implements Factory<PtpService> {
  private final Provider<MemberRepository> configProvider;

  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitAltServiceFactory(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PtpService get() {
    // Not cached: every call returns a distinct PtpService.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ConfigHeadersRetrofitAltServiceFactory create(
      Provider<MemberRepository> configProvider, Provider<SoaHeaders> headersProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitAltServiceFactory(configProvider, headersProvider, retrofitProvider);
  }

  /**
   * Usable directly when the caller already holds resolved values.
   */
  public static PtpService newInstance(MemberRepository config, Provider<SoaHeaders> headers,
      Retrofit retrofit) {
    return new PtpService(config, headers, retrofit);
  }
}
