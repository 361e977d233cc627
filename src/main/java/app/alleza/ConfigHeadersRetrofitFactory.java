/*
 * Supplies AddonsService to the Dagger graph from a member repository, a SoaHeaders provider and
 * Retrofit. create holds the providers, get resolves two of them, and newInstance runs the
 * constructor.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitFactory implements Factory<AddonsService> {
  private final Provider<MemberRepository> configProvider;

  /**
   * Passed into AddonsService as a provider rather than as a SoaHeaders value.
   */
  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitFactory(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddonsService get() {
    // Builds a new AddonsService on each call, fetching the member repository and Retrofit from
    // their providers each time.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigHeadersRetrofitFactory create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitFactory(configProvider, headersProvider, retrofitProvider);
  }

  /**
   * The parameters follow the constructor order exactly.
   */
  public static AddonsService newInstance(MemberRepository config, Provider<SoaHeaders> headers,
      Retrofit retrofit) {
    return new AddonsService(config, headers, retrofit);
  }
}
