/*
 * Holds only the module, so get() has nothing to resolve and simply routes through the static
 * provideFirstType.
 */
package app.di.providers5;

import app.inbox.listing.EvraToTitle;

/**
 * Produces EvraToTitle from the module's provideEvraToTitle, the same type
 * ModuleFifthProviderFactory consumes.
 */
public final class ModuleProviderFactory implements dagger.internal.Factory<EvraToTitle> {
  private final InboxUseCaseModule module;

  public ModuleProviderFactory(InboxUseCaseModule module) {
    this.module = module;
  }

  @Override
  public EvraToTitle get() {
    return provideFirstType(module);
  }

  public static ModuleProviderFactory create(InboxUseCaseModule module) {
    return new ModuleProviderFactory(module);
  }

  public static EvraToTitle provideFirstType(InboxUseCaseModule instance) {
    // A null from provideEvraToTitle surfaces here as a NullPointerException instead of reaching
    // consumers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEvraToTitle());
  }
}
