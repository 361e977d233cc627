/*
 * Builds DownTimeRepositoryImpl for Dagger from a MemberRepository, the SoaHeaders provider and
 * Retrofit. get pulls the repository and Retrofit from their providers, keeps headers as a
 * provider, and delegates to newInstance, the same static path other generated code can use.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitServiceFactory implements Factory<DownTimeRepositoryImpl> {
  private final Provider<MemberRepository> configProvider;

  private final Provider<SoaHeaders> headersProvider;

  /**
   * Read on every get, so it has to supply a Retrofit each time a repository is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitServiceFactory(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownTimeRepositoryImpl get() {
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigHeadersRetrofitServiceFactory create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitServiceFactory(configProvider, headersProvider, retrofitProvider);
  }

  /**
   * Returns a new DownTimeRepositoryImpl on every call.
   */
  public static DownTimeRepositoryImpl newInstance(MemberRepository config,
      Provider<SoaHeaders> headers, Retrofit retrofit) {
    return new DownTimeRepositoryImpl(config, headers, retrofit);
  }
}
