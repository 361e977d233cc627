/*
 * Supplies the ProfileTypeMapper that ModuleNinthProviderFactory takes as one of its inputs, by
 * delegating each get() call to the module.
 */
package app.di.providers5;

import app.inbox.listing.ProfileTypeMapper;

/**
 * Produces ProfileTypeMapper from the module's provideEvraToOptions, which takes no inputs.
 */
public final class ModuleEleventhProviderFactory implements dagger.internal.Factory<ProfileTypeMapper> {
  private final InboxUseCaseModule module;

  public ModuleEleventhProviderFactory(InboxUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ProfileTypeMapper get() {
    return provideEleventhType(module);
  }

  public static ModuleEleventhProviderFactory create(InboxUseCaseModule module) {
    return new ModuleEleventhProviderFactory(module);
  }

  public static ProfileTypeMapper provideEleventhType(InboxUseCaseModule instance) {
    // A null from provideEvraToOptions is rejected with a NullPointerException rather than
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEvraToOptions());
  }
}
