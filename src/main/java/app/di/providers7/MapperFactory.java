/*
 * Dagger factory that makes the PendingPhotoDao from LocalStorage through
 * MemberPhotoModule.providePendingMemberPhotoDao. get() fetches the storage from
 * dataSourceProvider and passes it on.
 */
package app.di.providers7;

import app.prefs.LocalStorage;
import member.photo.storage.PendingPhotoDao;

import javax.inject.Provider;

public final class MapperFactory implements dagger.internal.Factory<PendingPhotoDao> {

    private final MemberPhotoModule module;
    private final Provider<LocalStorage> dataSourceProvider;

    public MapperFactory(MemberPhotoModule module, Provider<LocalStorage> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static  MapperFactory create(MemberPhotoModule module, Provider<LocalStorage> dataSourceProvider) {
        return new  MapperFactory(module, dataSourceProvider);
    }

    /**
     * A null DAO from the module becomes a NullPointerException here instead of reaching consumers
     * such as FeatureGraphFactory, which takes a PendingPhotoDao.
     */
    public static PendingPhotoDao provideInstance(MemberPhotoModule module, LocalStorage dataSourceProvider) {

        return dagger.internal.Preconditions.checkNotNull(module.providePendingMemberPhotoDao(dataSourceProvider));
    }

    @Override
    public PendingPhotoDao get() {
        return provideInstance(module, dataSourceProvider.get());
    }
}
