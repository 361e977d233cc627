/*
 * Builds a LocalGalleryViewModel from a data source and a coroutine dispatcher, each fetched from
 * its provider on every get, so each call yields a new view model. Together with the other gallery
 * factories, the chain runs from Context to LocalGalleryRepository to LocalGalleryDataSource to
 * this view model.
 */
package app.gallery;

import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GalleryViewModelFactory implements Factory<LocalGalleryViewModel> {
  private final  Provider<LocalGalleryDataSource> serviceProvider;

  private final  Provider<CoroutineDispatcher> dispatcherProvider;

  public GalleryViewModelFactory( Provider<LocalGalleryDataSource> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static GalleryViewModelFactory create( Provider<LocalGalleryDataSource> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GalleryViewModelFactory(serviceProvider, dispatcherProvider);
  }

  /**
   * Static entry that builds the view model from ready values without going through providers.
   */
  public static LocalGalleryViewModel newInstance( LocalGalleryDataSource service,
      CoroutineDispatcher dispatcher) {
    return new LocalGalleryViewModel(service, dispatcher);
  }

  @Override
  public LocalGalleryViewModel get() {
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }
}
