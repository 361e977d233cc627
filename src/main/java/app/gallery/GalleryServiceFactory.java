/*
 * Produces a LocalGalleryDataSource by passing a repository from its provider to GalleryModule's
 * provideLocalGalleryDataSource. The module instance is held and reused for every get, while a
 * repository is fetched again each time.
 */
package app.gallery;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryServiceFactory implements Factory<LocalGalleryDataSource> {
  private final GalleryModule factoryModule;

  private final Provider<LocalGalleryRepository> provider;

  public GalleryServiceFactory(GalleryModule factoryModule,
      Provider<LocalGalleryRepository> provider) {
    this.factoryModule = factoryModule;
    this.provider = provider;
  }

  public static GalleryServiceFactory create(GalleryModule factoryModule,
      Provider<LocalGalleryRepository> provider) {
    return new GalleryServiceFactory(factoryModule, provider);
  }

  public static LocalGalleryDataSource provideGalleryService(GalleryModule instance,
      LocalGalleryRepository localgalleryrepository) {
    // checkNotNull makes a null from the module throw NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNull(instance.provideLocalGalleryDataSource(localgalleryrepository));
  }

  @Override
  public LocalGalleryDataSource get() {
    return provideGalleryService(factoryModule, provider.get());
  }
}
