/*
 * Supplies ProfileOptionApi, the type ChatCodeSenderFactory consumes, from
 * ProfileEngagementModule.provideProfileOptionApi. get() resolves three of its inputs to
 * instances. SoaHeaders is passed on as its Provider, so the module decides when, and how often,
 * headers are obtained.
 */
package app.di.provider;

import app.profile.remote2.ProfileOptionApi;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;
import app.network2.HttpClientProvider;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeaderInterceptorFactory implements Factory<ProfileOptionApi> {
  private final ProfileEngagementModule module;

  /**
   * Never resolved in this class. Numbering starts at arg0 to line up with the module's first
   * parameter.
   */
  private final Provider<SoaHeaders> arg0Provider;

  private final Provider<ApiDomains> arg1Provider;

  private final Provider<HttpClientProvider> arg2Provider;

  private final Provider<AccessTokenProvider> arg3Provider;

  public HeaderInterceptorFactory(ProfileEngagementModule module,
      Provider<SoaHeaders> arg0Provider, Provider<ApiDomains> arg1Provider,
      Provider<HttpClientProvider> arg2Provider, Provider<AccessTokenProvider> arg3Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  public static HeaderInterceptorFactory create(ProfileEngagementModule module,
      Provider<SoaHeaders> arg0Provider, Provider<ApiDomains> arg1Provider,
      Provider<HttpClientProvider> arg2Provider, Provider<AccessTokenProvider> arg3Provider) {
    return new HeaderInterceptorFactory(module, arg0Provider, arg1Provider, arg2Provider, arg3Provider);
  }

  /**
   * arg0 stays a Provider, so the module receives the source of headers rather than one snapshot
   * of them; arg1 to arg3 are plain instances. A null result throws NullPointerException.
   */
  public static ProfileOptionApi provideHeaderInterceptor(ProfileEngagementModule instance,
      Provider<SoaHeaders> arg0, ApiDomains arg1, HttpClientProvider arg2, AccessTokenProvider arg3) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileOptionApi(arg0, arg1, arg2, arg3));
  }

  @Override
  public ProfileOptionApi get() {
    // arg0Provider is handed over without get(); only the other three providers are resolved, left
    // to right.
    return provideHeaderInterceptor(module, arg0Provider, arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }
}
