/*
 * Creates a LocalGalleryRepository from a Context taken from its provider on each get, so every
 * call makes a new repository; provideGalleryHelper does the same from a context the caller
 * already has.
 */
package app.gallery;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GalleryHelperFactory implements Factory<LocalGalleryRepository> {
  private final  Provider<Context> contextProvider;

  public GalleryHelperFactory( Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GalleryHelperFactory create( Provider<Context> contextProvider) {
    return new GalleryHelperFactory(contextProvider);
  }

  public static LocalGalleryRepository provideGalleryHelper( Context context) {
    return new LocalGalleryRepository(context);
  }

  @Override
  public LocalGalleryRepository get() {
    return provideGalleryHelper(contextProvider.get());
  }
}
