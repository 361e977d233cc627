/*
 * Dagger factory for CartService, built from a member repository, a SoaHeaders provider and
 * Retrofit. The static create stores the providers. get resolves the repository and Retrofit and
 * calls newInstance, which invokes the CartService constructor.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitServiceFactoryC implements Factory<CartService> {
  private final Provider<MemberRepository> configProvider;

  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitServiceFactoryC(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    // The headers stay a provider, so building a CartService does not resolve a SoaHeaders. Each
    // call returns a separate instance.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  /**
   * Holds the providers only.
   */
  public static ConfigHeadersRetrofitServiceFactoryC create(
      Provider<MemberRepository> configProvider, Provider<SoaHeaders> headersProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitServiceFactoryC(configProvider, headersProvider, retrofitProvider);
  }

  /**
   * Lets callers with resolved values skip the factory object.
   */
  public static CartService newInstance(MemberRepository config, Provider<SoaHeaders> headers,
      Retrofit retrofit) {
    return new CartService(config, headers, retrofit);
  }
}
