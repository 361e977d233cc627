/*
 * Dagger factory for PlaceOrderRepositoryImpl, combining a member repository, DeviceConstants, a
 * SoaHeaders provider and Retrofit. get resolves everything but the headers provider and forwards
 * to newInstance, which calls the constructor. create only stores the providers.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import device.DeviceConstants;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigUsecaseHeadersRetrofitFactory implements Factory<PlaceOrderRepositoryImpl> {
  private final Provider<MemberRepository> configProvider;

  /**
   * Holds DeviceConstants. Unlike in the PaymentPageService factory, this value goes second,
   * before the headers provider.
   */
  private final Provider<DeviceConstants> extraProvider;

  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigUsecaseHeadersRetrofitFactory(Provider<MemberRepository> configProvider,
      Provider<DeviceConstants> extraProvider, Provider<SoaHeaders> headersProvider,
      Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.extraProvider = extraProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceOrderRepositoryImpl get() {
    // Three of the four providers are read on every call, and each call produces a new
    // PlaceOrderRepositoryImpl.
    return newInstance(configProvider.get(), extraProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigUsecaseHeadersRetrofitFactory create(Provider<MemberRepository> configProvider,
      Provider<DeviceConstants> extraProvider, Provider<SoaHeaders> headersProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigUsecaseHeadersRetrofitFactory(configProvider, extraProvider, headersProvider, retrofitProvider);
  }

  /**
   * The order config, extra, headers, retrofit must match the constructor. Swapping extra and
   * headers would not compile, because their types differ.
   */
  public static PlaceOrderRepositoryImpl newInstance(MemberRepository config,
      DeviceConstants extra, Provider<SoaHeaders> headers, Retrofit retrofit) {
    return new PlaceOrderRepositoryImpl(config, extra, headers, retrofit);
  }
}
