/*
 * Creates ThankYouPageRemote objects on demand for Dagger, combining the member repository, the
 * SoaHeaders provider and Retrofit. Values flow from the stored providers through get into
 * newInstance and then into the constructor.
 */
package app.alleza;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import app.member.profile.MemberRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigHeadersRetrofitAltFactoryG implements Factory<ThankYouPageRemote> {
  private final Provider<MemberRepository> configProvider;

  /**
   * Stored and forwarded as a provider; get never calls get on it.
   */
  private final Provider<SoaHeaders> headersProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigHeadersRetrofitAltFactoryG(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    this.configProvider = configProvider;
    this.headersProvider = headersProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThankYouPageRemote get() {
    // The member repository and Retrofit are resolved afresh on each call, and the result is a new
    // ThankYouPageRemote each time.
    return newInstance(configProvider.get(), headersProvider, retrofitProvider.get());
  }

  public static ConfigHeadersRetrofitAltFactoryG create(Provider<MemberRepository> configProvider,
      Provider<SoaHeaders> headersProvider, Provider<Retrofit> retrofitProvider) {
    return new ConfigHeadersRetrofitAltFactoryG(configProvider, headersProvider, retrofitProvider);
  }

  /**
   * The argument order config, headers, retrofit mirrors the constructor.
   */
  public static ThankYouPageRemote newInstance(MemberRepository config,
      Provider<SoaHeaders> headers, Retrofit retrofit) {
    return new ThankYouPageRemote(config, headers, retrofit);
  }
}
