/*
 * Dagger factory producing SubmitCartRemote from a MemberRepository, a SoaHeaders provider and a
 * Retrofit. The static create wraps the three providers. get resolves the repository and Retrofit
 * and defers to the static newInstance, which runs the constructor.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitAltFactoryF implements Factory<SubmitCartRemote> {
  private final Provider<MemberRepository> configProvider;

  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitAltFactoryF(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubmitCartRemote get() {
    // No instance is cached, so two calls give two SubmitCartRemote objects. The headers provider
    // is passed through unresolved.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigHeadersRetrofitAltFactoryF create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitAltFactoryF(configProvider, headersProvider, retrofitProvider);
  }

  /**
   * Static, so it can be called without a factory instance when the values are already resolved.
   */
  public static SubmitCartRemote newInstance(MemberRepository config, Provider<SoaHeaders> headers,
      Retrofit retrofit) {
    return new SubmitCartRemote(config, headers, retrofit);
  }
}
