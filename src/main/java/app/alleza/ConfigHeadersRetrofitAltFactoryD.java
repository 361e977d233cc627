/*
 * Builds ConsultationClient instances for Dagger from three providers: member repository,
 * SoaHeaders and Retrofit. get resolves the first and last and forwards them to newInstance, which
 * other generated code can also call directly.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitAltFactoryD implements Factory<ConsultationClient> {
  private final Provider<MemberRepository> configProvider;

  /**
   * This stays a provider all the way into the client, so no SoaHeaders value is resolved when the
   * client is built.
   */
  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitAltFactoryD(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsultationClient get() {
    // Runs once for each ConsultationClient requested, because nothing is cached here.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigHeadersRetrofitAltFactoryD create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitAltFactoryD(configProvider, headersProvider, retrofitProvider);
  }

  public static ConsultationClient newInstance(MemberRepository config,
      Provider<SoaHeaders> headers, Retrofit retrofit) {
    return new ConsultationClient(config, headers, retrofit);
  }
}
