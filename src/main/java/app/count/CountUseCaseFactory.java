/*
 * Dagger factory for CountInfo that keeps three providers and combines them on demand. get() pulls
 * one value from each provider on every call and passes them to newInstance, which builds a new
 * CountInfo each time, while create() only wraps the providers.
 */
package app.count;

import com.zalvara.android.feature.home_screen.data.count.repository.network.CountApiService;
import com.zalvara.android.feature.home_screen.data.count.repository.network.CountRequestProviders;

import app.dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CountUseCaseFactory implements Factory<CountInfo> {
  private final Provider<CountApiService> serviceProvider;

  private final Provider<DispatcherProvider> sourceProvider;

  private final Provider<CountRequestProviders> clientProvider;

  public CountUseCaseFactory(Provider<CountApiService> serviceProvider,
      Provider<DispatcherProvider> sourceProvider,
      Provider<CountRequestProviders> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.sourceProvider = sourceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CountInfo get() {
    // Arguments go in service, dispatcher, request-provider order, matching newInstance and the
    // CountInfo constructor; the three types differ, so a swap would not compile.
    return newInstance(serviceProvider.get(), sourceProvider.get(), clientProvider.get());
  }

  public static CountUseCaseFactory create(Provider<CountApiService> serviceProvider,
      Provider<DispatcherProvider> sourceProvider, Provider<CountRequestProviders> clientProvider) {
    return new CountUseCaseFactory(serviceProvider, sourceProvider, clientProvider);
  }

  public static CountInfo newInstance(CountApiService service, DispatcherProvider source,
      CountRequestProviders client) {
    return new CountInfo(service, source, client);
  }
}
