/*
 * Produces an EventSocketClient by delegating to LiveEventModule.provideLiveEventSocket on each
 * get(). It passes the resolved ErrorCallback together with the SoaHeaders provider itself.
 */
package app.factory.module;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.events2.ErrorCallback;
import socketclient.EventSocketClient;

import javax.inject.Provider;

public final class HeadersFactory implements Factory<EventSocketClient> {
  private final LiveEventModule module;

  private final Provider<SoaHeaders> soaHeaders;

  private final Provider<ErrorCallback> interceptorProvider;

  public HeadersFactory(LiveEventModule module, Provider<SoaHeaders> soaHeaders,
      Provider<ErrorCallback> interceptorProvider) {
    this.module = module;
    this.soaHeaders = soaHeaders;
    this.interceptorProvider = interceptorProvider;
  }

  public static HeadersFactory create(LiveEventModule module, Provider<SoaHeaders> soaHeaders,
      Provider<ErrorCallback> interceptorProvider) {
    return new HeadersFactory(module, soaHeaders, interceptorProvider);
  }

  public static EventSocketClient provideApi(LiveEventModule module,
      Provider<SoaHeaders> soaHeaders, ErrorCallback interceptor) {
    // The SoaHeaders provider is handed over unresolved, so the module can read headers whenever
    // it needs them rather than once at build time. A null result from the module throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLiveEventSocket(soaHeaders, interceptor));
  }

  @Override
  public EventSocketClient get() {
    return provideApi(module, soaHeaders, interceptorProvider.get());
  }
}
