/*
 * Creates the EvvaNorRepository type that FeatureFlagFactory2 needs, through
 * ProfileEngagementModule.provideEvvaNorLayerApi. The HTTP client provider and the domains are
 * resolved on each get(). SoaHeaders is forwarded as its Provider, so the module decides when
 * headers are read.
 */
package app.di.provider;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import evvanor.EvvaNorRepository;
import app.network2.HttpClientProvider;
import app.session5.ApiDomains;

import javax.inject.Provider;

/**
 * Builds EvvaNorRepository. deviceInfo holds HttpClientProvider and headerProvider holds
 * ApiDomains, despite their names.
 */
public final class RequestHeaderFactory implements Factory<EvvaNorRepository> {
  private final ProfileEngagementModule module;

  private final Provider<HttpClientProvider> deviceInfo;

  /**
   * This field is kept as a provider and never resolved in this class; get() passes it through
   * unchanged.
   */
  private final Provider<SoaHeaders> soaHeaders;

  private final Provider<ApiDomains> headerProvider;

  public RequestHeaderFactory(ProfileEngagementModule module,
      Provider<HttpClientProvider> deviceInfo, Provider<SoaHeaders> soaHeaders,
      Provider<ApiDomains> headerProvider) {
    this.module = module;
    this.deviceInfo = deviceInfo;
    this.soaHeaders = soaHeaders;
    this.headerProvider = headerProvider;
  }

  public static RequestHeaderFactory create(ProfileEngagementModule module,
      Provider<HttpClientProvider> deviceInfo, Provider<SoaHeaders> soaHeaders,
      Provider<ApiDomains> headerProvider) {
    return new RequestHeaderFactory(module, deviceInfo, soaHeaders, headerProvider);
  }

  /**
   * The three inputs have the same types as NetworkClientFactory2 uses, but in a different order:
   * client first, the headers provider second, the domains last.
   */
  public static EvvaNorRepository provide(ProfileEngagementModule module,
      HttpClientProvider client, Provider<SoaHeaders> soaHeaders, ApiDomains headerProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideEvvaNorLayerApi(client, soaHeaders, headerProvider));
  }

  @Override
  public EvvaNorRepository get() {
    return provide(module, deviceInfo.get(), soaHeaders, headerProvider.get());
  }
}
