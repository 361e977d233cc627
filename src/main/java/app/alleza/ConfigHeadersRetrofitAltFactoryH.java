package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitAltFactoryH implements Factory<AlleZaVisibilityService> {
  private final Provider<MemberRepository> configProvider;

  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitAltFactoryH(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlleZaVisibilityService get() {
    // Resolves config and Retrofit on each call and hands the headers provider over unresolved.
    // Nothing is cached, so each call builds a new AlleZaVisibilityService.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigHeadersRetrofitAltFactoryH create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitAltFactoryH(configProvider, headersProvider, retrofitProvider);
  }

  /**
   * Argument order must match the AlleZaVisibilityService constructor.
   */
  public static AlleZaVisibilityService newInstance(MemberRepository config,
      Provider<SoaHeaders> headers, Retrofit retrofit) {
    return new AlleZaVisibilityService(config, headers, retrofit);
  }
}
