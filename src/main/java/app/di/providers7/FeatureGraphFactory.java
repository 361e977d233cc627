/*
 * Dagger factory for the MemberPhotoRepository, built by
 * MemberPhotoModule.provideMemberPhotoRepository from seven dependencies: the photo and upload
 * APIs, the member repository, the pending and uploaded photo DAOs, local storage and the upload
 * data provider. Unlike the network factories here, it resolves every input in get() before the
 * module runs, so none is deferred. Several of these inputs are types that other factories in this
 * package produce, such as PendingPhotoDao from MapperFactory, PhotoUploadDataProvider from
 * GatewayFactory and MemberPhotoUploadApi from HttpServiceFactory.
 */
package app.di.providers7;

import app.member.profile.MemberRepository;
import app.memberphoto.MemberPhotoRepository;
import app.memberphoto.PhotoUploadDataProvider;
import app.prefs.LocalStorage;
import member.photo.api.MemberPhotoUploadApi;
import member.photo.api.MemberPhotosApi;
import member.photo.storage.PendingPhotoDao;
import member.photo.storage.UploadedPhotoDao;

import javax.inject.Provider;

public final class FeatureGraphFactory implements dagger.internal.Factory<MemberPhotoRepository> {

    private final MemberPhotoModule module;
    private final Provider<MemberPhotosApi> apiProvider;
    private final Provider<MemberRepository> cacheProvider;

    private final Provider<PendingPhotoDao> mapperProvider;

    private final Provider<UploadedPhotoDao> repositoryProvider;

    private final Provider<LocalStorage> analyticsProvider;

    private final Provider<PhotoUploadDataProvider> useCaseProvider;

    private final Provider<MemberPhotoUploadApi> gatewayProvider;

    /**
     * Field names do not match the types they carry: mapperProvider holds PendingPhotoDao,
     * repositoryProvider holds UploadedPhotoDao, and analyticsProvider holds LocalStorage.
     * Position in the constructor, not the name, decides which Provider feeds which module
     * parameter.
     */
    public FeatureGraphFactory(MemberPhotoModule module, Provider<MemberPhotosApi> apiProvider, Provider<MemberRepository> cacheProvider, Provider<PendingPhotoDao> mapperProvider, Provider<UploadedPhotoDao> repositoryProvider, Provider<LocalStorage> analyticsProvider, Provider<PhotoUploadDataProvider> useCaseProvider, Provider<MemberPhotoUploadApi> gatewayProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.useCaseProvider = useCaseProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static  FeatureGraphFactory create(MemberPhotoModule module, Provider<MemberPhotosApi> apiProvider, Provider<MemberRepository> cacheProvider, Provider<PendingPhotoDao> mapperProvider, Provider<UploadedPhotoDao> repositoryProvider, Provider<LocalStorage> analyticsProvider, Provider<PhotoUploadDataProvider> useCaseProvider, Provider<MemberPhotoUploadApi> gatewayProvider) {
        return new  FeatureGraphFactory(module, apiProvider, cacheProvider, mapperProvider, repositoryProvider, analyticsProvider, useCaseProvider, gatewayProvider);
    }

    /**
     * The arguments are forwarded to provideMemberPhotoRepository in the same positional order, so
     * reordering parameters here must be matched in the module. A null result throws
     * NullPointerException.
     */
    public static MemberPhotoRepository provideInstance(MemberPhotoModule module, MemberPhotosApi apiProvider, MemberRepository cacheProvider, PendingPhotoDao mapperProvider, UploadedPhotoDao repositoryProvider, LocalStorage analyticsProvider, PhotoUploadDataProvider useCaseProvider, MemberPhotoUploadApi gatewayProvider) {

        return dagger.internal.Preconditions.checkNotNull(
                module.provideMemberPhotoRepository(
                        apiProvider,
                        cacheProvider,
                        mapperProvider,
                        repositoryProvider,
                        analyticsProvider,
                        useCaseProvider,
                        gatewayProvider
                )
        );
    }

    @Override
    public MemberPhotoRepository get() {
        // All seven providers are invoked on every call, in the listed order, so any of them that
        // builds new objects produces a new one for each get().
        return provideInstance(
                module,
                apiProvider.get(),
                cacheProvider.get(),
                mapperProvider.get(),
                repositoryProvider.get(),
                analyticsProvider.get(),
                useCaseProvider.get(),
                gatewayProvider.get()
        );
    }
}
