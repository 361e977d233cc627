/*
 * Dagger factory that turns a PhotoUploadDataStore into the PhotoUploadDataProvider binding by
 * calling MemberPhotoModule.providePhotoUploadDataProvider. The store is fetched on each get(),
 * and the result is null-checked.
 */
package app.di.providers7;

import app.memberphoto.PhotoUploadDataProvider;

import javax.inject.Provider;

import member.photoupload.PhotoUploadDataStore;

public final class GatewayFactory implements dagger.internal.Factory<PhotoUploadDataProvider> {

    private final MemberPhotoModule module;
    private final Provider<PhotoUploadDataStore> storeProvider;

    public GatewayFactory(MemberPhotoModule module, Provider<PhotoUploadDataStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static  GatewayFactory create(MemberPhotoModule module, Provider<PhotoUploadDataStore> storeProvider) {
        return new  GatewayFactory(module, storeProvider);
    }

    /**
     * The module receives a resolved store, not its Provider, so the store exists before the data
     * provider is made. A null return throws NullPointerException.
     */
    public static PhotoUploadDataProvider provideInstance(MemberPhotoModule module, PhotoUploadDataStore storeProvider) {

        return dagger.internal.Preconditions.checkNotNull(module.providePhotoUploadDataProvider(storeProvider));
    }

    @Override
    public PhotoUploadDataProvider get() {
        return provideInstance(module, storeProvider.get());
    }
}
