/*
 * Produces the EmptyListAdder that ModuleEighthProviderFactory consumes from a
 * RedirectionScreenResolver, the type ModuleThirdProviderFactory makes. The resolver is fetched on
 * each get() and passed to the module's provideEmptyListHelper.
 */
package app.di.providers5;

import javax.inject.Provider;

import app.inbox.listing.RedirectionScreenResolver;
import app.profilelist.EmptyListAdder;

public final class ModuleSecondProviderFactory implements dagger.internal.Factory<EmptyListAdder> {
  private final InboxUseCaseModule module;

  private final Provider<RedirectionScreenResolver> repositoryProvider;

  public ModuleSecondProviderFactory(InboxUseCaseModule module,
      Provider<RedirectionScreenResolver> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmptyListAdder get() {
    return provideSecondType(module, repositoryProvider.get());
  }

  public static ModuleSecondProviderFactory create(InboxUseCaseModule module,
      Provider<RedirectionScreenResolver> repositoryProvider) {
    return new ModuleSecondProviderFactory(module, repositoryProvider);
  }

  public static EmptyListAdder provideSecondType(InboxUseCaseModule instance,
      RedirectionScreenResolver repository) {
    // The resolver, held under the name repository, is forwarded unchanged; a null result from the
    // module is turned into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEmptyListHelper(repository));
  }
}
