/*
 * Builds an InitialListDecorator from a PersonalizedBannerHolder and an ErrorCallback through
 * MatchesBannerModule.providePersonalizedBannerUseCase. Both providers are stored at construction
 * and queried only in get(), holder first, on every call.
 */
package app.di.provider;

import app.events2.ErrorCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.banner.InitialListDecorator;
import profile.banner2.PersonalizedBannerHolder;

import javax.inject.Provider;

public final class ServiceUseCaseFactory implements Factory<InitialListDecorator> {
  private final MatchesBannerModule module;

  private final Provider<PersonalizedBannerHolder> holderProvider;

  /**
   * This class never invokes the callback; it only passes it to the module.
   */
  private final Provider<ErrorCallback> callbackProvider;

  public ServiceUseCaseFactory(MatchesBannerModule module,
      Provider<PersonalizedBannerHolder> holderProvider,
      Provider<ErrorCallback> callbackProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.callbackProvider = callbackProvider;
  }

  public static ServiceUseCaseFactory create(MatchesBannerModule module,
      Provider<PersonalizedBannerHolder> holderProvider,
      Provider<ErrorCallback> callbackProvider) {
    return new ServiceUseCaseFactory(module, holderProvider, callbackProvider);
  }

  public static InitialListDecorator provideServiceUseCase(MatchesBannerModule instance,
      PersonalizedBannerHolder holder, ErrorCallback callback) {
    // A null from the module throws NullPointerException, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalizedBannerUseCase(holder, callback));
  }

  @Override
  public InitialListDecorator get() {
    return provideServiceUseCase(module, holderProvider.get(), callbackProvider.get());
  }
}
