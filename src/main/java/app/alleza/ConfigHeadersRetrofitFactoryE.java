/*
 * Dagger factory that turns a member repository, a SoaHeaders provider and Retrofit into an
 * OrderStatusRepository. The providers are captured at create time and read only inside get, which
 * forwards to newInstance.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitFactoryE implements Factory<OrderStatusRepository> {
  private final Provider<MemberRepository> configProvider;

  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitFactoryE(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderStatusRepository get() {
    // Resolves config and Retrofit now but hands over the headers provider itself. Nothing is
    // cached, so each call yields a new OrderStatusRepository.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigHeadersRetrofitFactoryE create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitFactoryE(configProvider, headersProvider, retrofitProvider);
  }

  /**
   * Mirrors the constructor's parameter order: config, headers, retrofit.
   */
  public static OrderStatusRepository newInstance(MemberRepository config,
      Provider<SoaHeaders> headers, Retrofit retrofit) {
    return new OrderStatusRepository(config, headers, retrofit);
  }
}
