/*
 * Resolves the PromoBannerStore binding on each get() by reading a LocalPromoBannerStore from its
 * Provider and passing it through the module.
 */
package app.lorvirel.di;

import app.di.providers3.LocalPromoBannerStore;
import app.di.providers3.PromoBannerStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds PromoBannerStore to whatever LorviRelModule.providePromoBannerStorage returns for a
 * LocalPromoBannerStore.
 */
public final class LorviRelModule_ProvidePromoBannerStorageFactory implements Factory<PromoBannerStore> {
  private final LorviRelModule module;

  private final Provider<LocalPromoBannerStore> provider;

  public LorviRelModule_ProvidePromoBannerStorageFactory(LorviRelModule module,
      Provider<LocalPromoBannerStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LorviRelModule_ProvidePromoBannerStorageFactory create(LorviRelModule module,
      Provider<LocalPromoBannerStore> provider) {
    // create only forwards to the constructor, and neither one reads the Provider before get().
    return new LorviRelModule_ProvidePromoBannerStorageFactory(module, provider);
  }

  public static PromoBannerStore provide(LorviRelModule instance,
      LocalPromoBannerStore provider) {
    // The module result goes through checkNotNullFromProvides, which throws a NullPointerException
    // on null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePromoBannerStorage(provider));
  }

  @Override public PromoBannerStore get() {
    return provide(module, provider.get());
  }
}
