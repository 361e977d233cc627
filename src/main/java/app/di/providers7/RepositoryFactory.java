/*
 * Dagger factory that wraps a FileUploadApi into the MemberPhotoDataSource binding through
 * MemberPhotoModule.provideFileUploadRepository. The API is fetched from networkClientProvider on
 * each get().
 */
package app.di.providers7;

import app.upload.FileUploadApi;
import member.photo.MemberPhotoDataSource;

import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Factory<MemberPhotoDataSource> {

    private final MemberPhotoModule module;
    private final Provider<FileUploadApi> networkClientProvider;

    public RepositoryFactory(MemberPhotoModule module, Provider<FileUploadApi> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    public static  RepositoryFactory create(MemberPhotoModule module, Provider<FileUploadApi> networkClientProvider) {
        return new  RepositoryFactory(module, networkClientProvider);
    }

    /**
     * The module receives a built FileUploadApi, not a Provider, so the API exists before the data
     * source does. A null result throws NullPointerException.
     */
    public static MemberPhotoDataSource provideInstance(MemberPhotoModule module, FileUploadApi networkClientProvider) {

        return dagger.internal.Preconditions.checkNotNull(module.provideFileUploadRepository(networkClientProvider));
    }

    @Override
    public MemberPhotoDataSource get() {
        return provideInstance(module, networkClientProvider.get());
    }
}
