/*
 * Produces the RedirectionScreenResolver that ModuleSecondProviderFactory consumes. It passes a
 * ProfileCountStore, resolved on each get(), to the module's provideEmptyListRedirectionResolver.
 */
package app.di.providers5;

import javax.inject.Provider;

import app.engagement.contracts.ProfileCountStore;
import app.inbox.listing.RedirectionScreenResolver;

public final class ModuleThirdProviderFactory implements dagger.internal.Factory<RedirectionScreenResolver> {
  private final InboxUseCaseModule module;

  private final Provider<ProfileCountStore> bindingProvider;

  public ModuleThirdProviderFactory(InboxUseCaseModule module,
      Provider<ProfileCountStore> bindingProvider) {
    this.module = module;
    this.bindingProvider = bindingProvider;
  }

  @Override
  public RedirectionScreenResolver get() {
    return provideThirdType(module, bindingProvider.get());
  }

  public static ModuleThirdProviderFactory create(InboxUseCaseModule module,
      Provider<ProfileCountStore> bindingProvider) {
    return new ModuleThirdProviderFactory(module, bindingProvider);
  }

  public static RedirectionScreenResolver provideThirdType(InboxUseCaseModule instance,
      ProfileCountStore binding) {
    // The store, held under the name binding, is forwarded as is; a null resolver from the module
    // makes checkNotNullFromProvides throw NullPointerException instead of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEmptyListRedirectionResolver(binding));
  }
}
