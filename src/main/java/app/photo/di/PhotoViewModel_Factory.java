/*
 * Creates AlbumsViewModel instances for Dagger from a DispatcherProvider provider and an
 * IPhotoRepository provider. Both providers are stored when the factory is built. Each get call
 * then obtains one value from each and passes them, in that order, to newInstance, which runs the
 * AlbumsViewModel constructor.
 */
package app.photo.di;

import app.dispatchers.DispatcherProvider;

import com.evvitix.helpers.file_access.data.photo.IPhotoRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhotoViewModel_Factory implements Factory<AlbumsViewModel> {
    /**
     * Supplies the DispatcherProvider that AlbumsViewModel receives as its first argument.
     */
    private final Provider<DispatcherProvider> dataSourceProvider;

    private final Provider<IPhotoRepository> photoRepositoryProvider;

    public PhotoViewModel_Factory(Provider<DispatcherProvider> dataSourceProvider,
                                  Provider<IPhotoRepository> photoRepositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
    }

    public static PhotoViewModel_Factory create(
            Provider<DispatcherProvider> dataSourceProvider,
            Provider<IPhotoRepository> photoRepositoryProvider) {
        return new PhotoViewModel_Factory(dataSourceProvider, photoRepositoryProvider);
    }

    public static AlbumsViewModel newInstance(DispatcherProvider dispatcherProvider,
                                              IPhotoRepository photoRepository) {
        return new AlbumsViewModel(dispatcherProvider, photoRepository);
    }

    @Override
    public AlbumsViewModel get() {
        return newInstance(dataSourceProvider.get(), photoRepositoryProvider.get());
    }
}
