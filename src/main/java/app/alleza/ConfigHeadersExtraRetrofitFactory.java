/*
 * Dagger factory that builds a PaymentPageService from a MemberRepository, the SoaHeaders
 * provider, DeviceConstants and a Retrofit instance. The graph can keep a factory from create and
 * call get, or call newInstance with values it has already resolved. Both paths end in the same
 * constructor call.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import device.DeviceConstants;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersExtraRetrofitFactory implements Factory<PaymentPageService> {
  private final Provider<MemberRepository> configProvider;

  private final Provider<SoaHeaders> headersProvider;

  /**
   * The field is named extra, but it supplies the DeviceConstants argument, which comes third,
   * after the headers provider.
   */
  private final Provider<DeviceConstants> extraProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersExtraRetrofitFactory(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<DeviceConstants> extraProvider,
      Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.extraProvider = extraProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentPageService get() {
    // The member repository, device constants and Retrofit are resolved on each call, but the
    // headers provider is passed on unresolved. Nothing is cached, so each call yields a new
    // PaymentPageService.
    return newInstance(configProvider.get(), headersProvider, extraProvider.get(), retrofitProvider.get());
  }

  public static ConfigHeadersExtraRetrofitFactory create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<DeviceConstants> extraProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersExtraRetrofitFactory(configProvider, headersProvider, extraProvider, retrofitProvider);
  }

  public static PaymentPageService newInstance(MemberRepository config,
      Provider<SoaHeaders> headers, DeviceConstants extra, Retrofit retrofit) {
    return new PaymentPageService(config, headers, extra, retrofit);
  }
}
