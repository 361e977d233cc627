/*
 * Supplies a MemberRequestApi to Dagger by forwarding to
 * RelationshipModule.INSTANCE.provideRelationshipApi. get() resolves the HTTP client provider and
 * the ApiDomains provider first. The two header providers go to the module as Provider objects,
 * unresolved, so the module decides when and how often SoaHeaders and OrchestrationHeaders are
 * read. A null result from the module makes Preconditions.checkNotNull throw NullPointerException.
 */
package app.inject.chat;

import app.memberrequest.network.MemberRequestApi;
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import app.session5.ApiDomains;
import app.network2.HttpClientProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<MemberRequestApi> {
  private final Provider<HttpClientProvider> httpClientFactory;

  private final Provider<SoaHeaders> soaHeaders;

  private final Provider<OrchestrationHeaders> orchestrationHeaders;

  private final Provider<ApiDomains> requestInterceptor;

  public ApiClientFactory(Provider<HttpClientProvider> httpClientFactory,
      Provider<SoaHeaders> soaHeaders, Provider<OrchestrationHeaders> orchestrationHeaders,
      Provider<ApiDomains> requestInterceptor) {
    this.httpClientFactory = httpClientFactory;
    this.soaHeaders = soaHeaders;
    this.orchestrationHeaders = orchestrationHeaders;
    this.requestInterceptor = requestInterceptor;
  }

  public static ApiClientFactory create(Provider<HttpClientProvider> httpClientFactory,
      Provider<SoaHeaders> soaHeaders, Provider<OrchestrationHeaders> orchestrationHeaders,
      Provider<ApiDomains> requestInterceptor) {
    return new ApiClientFactory(httpClientFactory, soaHeaders, orchestrationHeaders, requestInterceptor);
  }

  /**
   * Takes the client and domains as ready values but the headers as Provider objects, so a caller
   * that already holds instances can build the API without creating the factory.
   */
  public static MemberRequestApi provideNetworkHeaders(HttpClientProvider httpClientFactory,
      Provider<SoaHeaders> soaHeaders, Provider<OrchestrationHeaders> orchestrationHeaders,
      ApiDomains requestInterceptor) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideRelationshipApi(httpClientFactory, soaHeaders, orchestrationHeaders, requestInterceptor));
  }

  @Override
  public MemberRequestApi get() {
    // Only httpClientFactory and requestInterceptor are resolved here, afresh on every call; the
    // header fields are passed as the Provider objects themselves.
    return provideNetworkHeaders(httpClientFactory.get(), soaHeaders, orchestrationHeaders, requestInterceptor.get());
  }
}
