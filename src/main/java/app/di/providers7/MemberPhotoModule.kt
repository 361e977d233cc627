/*
 * Builds the Dagger graph for member photo features: image compression and downloading, the photo,
 * upload, preference and privacy APIs, the photo repository, and the screen view models.
 * MemberPhotoRepository sits at the centre; it is assembled from the remote APIs and two
 * LocalStorage-backed stores, then handed to the upload use cases, the view models and the
 * uploader. The ExperimentBucket drives three selections: the plain upload use case, the tracked
 * use case, and the uploader that wraps one of them, with bucket B taking the second
 * implementation in each. The HTTP-backed APIs receive SoaHeaders through a lambda over a
 * Provider, so headers are read when the API invokes the lambda rather than once at construction.
 */
package app.di.providers7

import android.content.Context
import auth.AuthSession
import app.image.bitmap.BitmapLoader
import app.memberphoto.carousel.MemberPhotoCarouselViewModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IImageDownloader
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhotoWithTracking
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhotoUseCase
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhotoUseCase2
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhotoWithTrackingImpl
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.UploadNewMemberPhotoWithTrackingUseCase
import app.photo.compression.ImageCompressor
import app.photo.compression.ImageCompressorWithMetadata
import app.photo.compression.ImageMakeFilePath
import app.photo.compression.PathCompressor
import connectivity.NetworkConnectivityProvider
import dagger.Module
import dagger.Provides
import device.DeviceConstants
import device.PlatformIdMapping
import app.dispatchers.DispatcherProvider
import app.events2.EventCallback
import filepath.uri.FileInformationProvider
import member.photo.MemberPhotoDataSource
import fileupload.MemberPhotoDataSourceImpl
import image.cache.BitmapCompressor
import image.cache.FileBitmapCompressor
import image.cache.UrlImageDownloader
import com.example.imagecache.ImageDownloader
import javax.inject.Named
import javax.inject.Provider
import app.lookup.repository.LookupApi
import memberphoto.MemberPhotoRepository
import app.memberphoto.MemberPhotoRepositoryImpl
import memberphoto.PhotoUploadDataProvider
import app.memberphoto.UploadedPhotoStore
import app.network2.HttpClientProvider
import network.NetworkConnectivityProviderImpl
import okhttp3.OkHttpClient
import photoapi.MemberPhotoApiImpl
import photoapi.MemberPhotoUploadApi
import photoapi.MemberPhotoUploadApiImpl
import member.photo.api.MemberPhotosApi
import member.photo.api.PhotoConfigApi
import member.photo.api.PhotoConfigRepository
import app.belnomex.BelnoMexLookup
import app.belnomex.BelnoMexRule
import tracking.photocred.SnowplowPhotoCredTracker
import app.garvevel.GarveVelSettingViewModel
import member.photo.screen.MemberPhotoScreenViewModel
import photoupload.PhotoUploadDataProviderImpl
import photouploader.MemberPhotoUploader
import member.photo.upload.MemberPhotoUploaderWithTracking
import member.photo.upload.PhotoUploadUseCase
import app.preference.network.PreferenceService
import app.preference.network.PreferenceServiceImpl
import app.prefs.LocalStorage
import memberphoto.privacy.MemberGarveVelRepositoryImpl
import memberphoto.privacy.PreferenceRepository
import app.privacysettings.PrivacySettingsApi
import app.privacysettings.PrivacySettingsService
import app.member.profile.MemberRepository
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import member.photo.storage.PendingPhotoDao
import member.photo.storage.PendingPhotoStore
import member.photo.storage.UploadedPhotoDao
import upload.FileUploadApi
import app.upload.FileUploadApiImpl
import member.photo.upload2.PhotoCompressor
import member.photo.upload2.PhotoCompressorWithCredentials
import member.photo.upload2.UploadPhotoLatestTrackingHandler
import member.photo.upload2.UploadPhotoTrackingHandler

/**
 * Dagger calls each provider again for every request it serves because none carries a scope
 * annotation, so two consumers of MemberPhotoRepository each receive their own repository with its
 * own DAOs.
 */
@Module
class MemberPhotoModule {

    /**
     * The only consumer in this module is provideUploadNewMemberPhotoTrackedUseCase, which passes
     * this tracker alongside the latest tracking handler.
     */
    @Provides
    fun provideTrackPhotoCredential(iSnowplowTracker: EventCallback, iMemberLoginProvider: MemberRepository): SnowplowPhotoCredTracker {
        return SnowplowPhotoCredTracker(iSnowplowTracker, iMemberLoginProvider)
    }

    /**
     * Plain upload use case for buckets other than B. The parameters arrive in a different order
     * from the constructor's positional arguments: memberRepository goes first and
     * memberPhotoRepository fourth, so reorder with care when adding a dependency.
     */
    @Provides
    fun provideUploadNewMemberPhotoUseCase(
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: MemberRepository,
        fileUploadRepository: MemberPhotoDataSource,
        deviceConstants: DeviceConstants,
        imageDownloader: IImageDownloader,
        imageCompressor: ImageCompressor
    ): UploadNewMemberPhotoUseCase =
        UploadNewMemberPhotoUseCase(memberRepository, fileUploadRepository, deviceConstants, memberPhotoRepository, imageDownloader, imageCompressor)

    /**
     * Upload use case chosen for bucket B. Unlike the first, it takes no MemberPhotoDataSource and
     * instead gets PlatformIdMapping, ApiDomains and an UploadPhotoTrackingHandler;
     * deviceConstants leads the constructor list while memberRepository comes seventh.
     */
    @Provides
    fun provideUploadNewMemberPhotoTrackingUseCase(
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: MemberRepository,
        deviceConstants: DeviceConstants,
        imageDownloader: IImageDownloader,
        imageCompressor: ImageCompressor,
        platformIdMapping: PlatformIdMapping,
        apiDomains: ApiDomains,
        uploadNewMemberPhotoTracking: UploadPhotoTrackingHandler
    ): UploadNewMemberPhotoUseCase2 = UploadNewMemberPhotoUseCase2(
        deviceConstants,
        memberPhotoRepository,
        imageDownloader,
        imageCompressor,
        platformIdMapping,
        apiDomains,
        memberRepository,
        uploadNewMemberPhotoTracking
    )

    /**
     * Both tracking variants take ImageCompressorWithMetadata, bound below to PhotoCompressorWithCredentials,
     * instead of ImageCompressor.
     */
    @Provides
    fun provideUploadNewMemberPhotoFileUseCase(
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: MemberRepository,
        fileUploadRepository: MemberPhotoDataSource,
        deviceConstants: DeviceConstants,
        imageDownloader: IImageDownloader,
        imageCompressor: ImageCompressorWithMetadata
    ): UploadNewMemberPhotoWithTrackingUseCase =
        UploadNewMemberPhotoWithTrackingUseCase(
            memberRepository, fileUploadRepository, deviceConstants, memberPhotoRepository, imageDownloader, imageCompressor
        )

    /**
     * Tracked implementation used when the bucket is B. It is the only provider here that takes
     * the credential tracker and the connectivity provider, and it receives
     * UploadPhotoLatestTrackingHandler rather than the UploadPhotoTrackingHandler given to
     * UploadNewMemberPhotoUseCase2; neither handler is bound in this module.
     */
    @Provides
    fun provideUploadNewMemberPhotoTrackedUseCase(
        memberPhotoRepository: MemberPhotoRepository,
        deviceConstants: DeviceConstants,
        imageDownloader: IImageDownloader,
        imageCompressor: ImageCompressorWithMetadata,
        apiDomains: ApiDomains,
        platformIdMapping: PlatformIdMapping,
        memberRepository: MemberRepository,
        uploadNewMemberPhotoTracking: UploadPhotoLatestTrackingHandler,
        iTrackPhotoCredential: SnowplowPhotoCredTracker,
        iNetworkConnectivityProvider: NetworkConnectivityProvider
    ): UploadNewMemberPhotoWithTrackingImpl = UploadNewMemberPhotoWithTrackingImpl(
        deviceConstants,
        memberPhotoRepository,
        imageDownloader,
        imageCompressor,
        platformIdMapping,
        apiDomains,
        memberRepository,
        uploadNewMemberPhotoTracking,
        iTrackPhotoCredential,
        iNetworkConnectivityProvider
    )

    /**
     * Binds the uploaded-photo DAO to a store over LocalStorage; provideMemberPhotoRepository
     * consumes it together with the pending-photo store built on the same LocalStorage.
     */
    @Provides
    fun provideMemberPhotoLocalRepository(localStorage: LocalStorage): UploadedPhotoDao {
        return UploadedPhotoStore(localStorage)
    }

    /**
     * Only this compressor and the ImageCompressorWithMetadata one take a BelnoMexRule.
     */
    @Provides
    fun provideImageCompressor(
        context: Context,
        bitmapProvider: BitmapLoader,
        fileInformationProvider: FileInformationProvider,
        iMemberPhotoConfig: BelnoMexRule
    ): ImageCompressor = PhotoCompressor(context, bitmapProvider, fileInformationProvider, iMemberPhotoConfig)

    @Provides
    @Named("fallback")
    fun provideImageCompressorFallback(
        context: Context,
        bitmapProvider: BitmapLoader,
        fileInformationProvider: FileInformationProvider
    ): ImageCompressor = BitmapCompressor(context, bitmapProvider, fileInformationProvider)

    /**
     * Supplies the PathCompressor that provideCoroutineImageCompressor hands to ImageDownloader;
     * nothing else in this module requests a PathCompressor.
     */
    @Provides
    fun provideImageCompressorSimple(
        context: Context,
        bitmapProvider: BitmapLoader,
        fileInformationProvider: FileInformationProvider
    ): PathCompressor = FileBitmapCompressor(context, bitmapProvider, fileInformationProvider)

    /**
     * Takes the same four dependencies as provideImageCompressor but returns a different type, so
     * Dagger keys the two bindings apart without needing a qualifier.
     */
    @Provides
    fun provideImageCompressorWithConfig(
        context: Context,
        bitmapProvider: BitmapLoader,
        fileInformationProvider: FileInformationProvider,
        iMemberPhotoConfig: BelnoMexRule
    ): ImageCompressorWithMetadata = PhotoCompressorWithCredentials(context, bitmapProvider, fileInformationProvider, iMemberPhotoConfig)

    /**
     * All four upload use case providers request this IImageDownloader; it is built from the
     * context and file information only, with no dispatcher set.
     */
    @Provides
    fun provideImageDownloader(
        context: Context,
        fileInformationProvider: FileInformationProvider
    ): IImageDownloader = UrlImageDownloader(context, fileInformationProvider)

    /**
     * Whatever the method name says, this binds ImageMakeFilePath to ImageDownloader, which
     * receives the dispatcher set and the FileBitmapCompressor supplied as PathCompressor.
     */
    @Provides
    fun provideCoroutineImageCompressor(
        context: Context,
        appCoroutineDispatchers: DispatcherProvider,
        fileInformationProvider: FileInformationProvider,
        imageCompressor: PathCompressor
    ): ImageMakeFilePath = ImageDownloader(context, appCoroutineDispatchers, fileInformationProvider, imageCompressor)

    /**
     * Builds the member photo screen view model from dispatchers, the preference repository, the
     * photo repository, the member repository and the lookup API; the constructor order matches
     * this method's parameter order.
     */
    @Provides
    fun provideMemberPhotoSyncer(
        appCoroutineDispatchers: DispatcherProvider,
        preferenceRepository: PreferenceRepository,
        memberPhotoRepository: MemberPhotoRepository,
        memberRepository: MemberRepository,
        lookupRepository: LookupApi
    ): MemberPhotoScreenViewModel {
        return MemberPhotoScreenViewModel(appCoroutineDispatchers, preferenceRepository, memberPhotoRepository, memberRepository, lookupRepository)
    }

    /**
     * Among the providers here, only provideUploadNewMemberPhotoTrackedUseCase requests this
     * connectivity provider, so it is built only on that path.
     */
    @Provides
    fun provideNetworkConnectivity(applicationContext: Context): NetworkConnectivityProvider = NetworkConnectivityProviderImpl(applicationContext)

    /**
     * The carousel needs only dispatchers and the photo repository. Because nothing is scoped,
     * each request builds a new view model and, through provideMemberPhotoRepository, a new
     * repository.
     */
    @Provides
    fun provideMemberPhotoStore(
        appCoroutineDispatchers: DispatcherProvider,
        memberPhotoRepository: MemberPhotoRepository
    ): MemberPhotoCarouselViewModel {
        return MemberPhotoCarouselViewModel(appCoroutineDispatchers, memberPhotoRepository)
    }

    /**
     * The constructor takes the lookup API before the preference repository, the reverse of this
     * method's parameters.
     */
    @Provides
    fun provideLookupSync(
        appCoroutineDispatchers: DispatcherProvider,
        preferenceRepository: PreferenceRepository,
        lookupRepository: LookupApi
    ): GarveVelSettingViewModel {
        return GarveVelSettingViewModel(appCoroutineDispatchers, lookupRepository, preferenceRepository)
    }

    /**
     * Passing { headers.get() } instead of a single SoaHeaders value defers each header lookup to
     * the moment the service invokes the lambda. ApiDomains comes first here, while the photo and
     * preference APIs take the HTTP client first.
     */
    @Provides
    fun provideAccountSettings(
        iApiDomain: ApiDomains,
        networkGateway: HttpClientProvider,
        headers: Provider<SoaHeaders>,
        accessTokenProvider: AccessTokenProvider
    ): PrivacySettingsApi = PrivacySettingsService(iApiDomain, networkGateway, { headers.get() }, accessTokenProvider)

    // Experiment bucket B switches to the second upload implementation
    @Provides
    fun selectUploadNewMemberPhoto(
        uploadNewMemberPhoto: Provider<UploadNewMemberPhotoUseCase>,
        uploadNewMemberPhoto2: Provider<UploadNewMemberPhotoUseCase2>,
        experiment: ExperimentBucket
    ): IUploadNewMemberPhoto {
        // Worked case: bucket B calls get() only on the UseCase2 provider, so the first use case
        // and its MemberPhotoDataSource chain are never built; any other bucket value builds
        // UploadNewMemberPhotoUseCase instead. The Provider wrapper is what keeps the unchosen
        // branch from being constructed.
        return if (experiment == ExperimentBucket.B) {
            uploadNewMemberPhoto2.get()
        } else {
            uploadNewMemberPhoto.get()
        }
    }

    // Experiment bucket B switches to the second upload implementation
    @Provides
    fun selectUploadNewMemberPhotoWithTracking(
        uploadNewMemberPhoto: Provider<UploadNewMemberPhotoWithTrackingUseCase>,
        uploadNewMemberPhoto2: Provider<UploadNewMemberPhotoWithTrackingImpl>,
        experiment: ExperimentBucket
    ): IUploadNewMemberPhotoWithTracking {
        // Same shape as the selector above: each candidate sits behind a Provider, so only the
        // chosen one is constructed along with its compressor and tracker dependencies. Bucket A,
        // or any value other than B, gets UploadNewMemberPhotoWithTrackingUseCase.
        return if (experiment == ExperimentBucket.B) {
            uploadNewMemberPhoto2.get()
        } else {
            uploadNewMemberPhoto.get()
        }
    }

    /**
     * Built on a raw OkHttpClient rather than the HttpClientProvider used by the photo and
     * preference APIs; its only consumer here is provideFileUploadRepository.
     */
    @Provides
    fun provideNetworkApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        okHttpClient: OkHttpClient
    ): FileUploadApi = FileUploadApiImpl({ soaHeaders.get() }, apiDomains, okHttpClient)

    /**
     * MemberPhotoDataSource is needed only by UploadNewMemberPhotoUseCase and
     * UploadNewMemberPhotoWithTrackingUseCase, both outside bucket B, so in bucket B the selectors
     * never build this chain.
     */
    @Provides
    fun provideFileUploadRepository(api: FileUploadApi): MemberPhotoDataSource = MemberPhotoDataSourceImpl(api)

    /**
     * The constructor order is client, header lambda, then domains;
     * provideMemberPhotoPreferenceApi follows the same order.
     */
    @Provides
    fun provideMemberPhotoApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider
    ): MemberPhotosApi = MemberPhotoApiImpl(networkGateway, { soaHeaders.get() }, apiDomains)

    /**
     * Besides the remote photo and upload APIs, this repository holds both DAOs, the upload data
     * provider and LocalStorage directly. The constructor receives photoUploadDataProvider before
     * localStorage, the reverse of the parameter list.
     */
    @Provides
    fun provideMemberPhotoRepository(
        memberPhotoApi: MemberPhotosApi,
        memberRepository: MemberRepository,
        pendingMemberPhotoDao: PendingPhotoDao,
        uploadedMemberPhotoStorage: UploadedPhotoDao,
        localStorage: LocalStorage,
        photoUploadDataProvider: PhotoUploadDataProvider,
        memberPhotoUploadApi: MemberPhotoUploadApi
    ): MemberPhotoRepository {
        return MemberPhotoRepositoryImpl(memberPhotoApi, memberRepository, pendingMemberPhotoDao, uploadedMemberPhotoStorage, photoUploadDataProvider, localStorage, memberPhotoUploadApi)
    }

    /**
     * Unlike the other HTTP APIs, the upload API also takes Context and FileInformationProvider
     * alongside a raw OkHttpClient; provideMemberPhotoRepository is its only consumer here.
     */
    @Provides
    fun provideMemberPhotoUploadApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        okHttpClient: OkHttpClient,
        context: Context,
        fileInformationProvider: FileInformationProvider
    ): MemberPhotoUploadApi = MemberPhotoUploadApiImpl({ soaHeaders.get() }, apiDomains, okHttpClient, context, fileInformationProvider)

    /**
     * This is the only HTTP binding here that takes an AuthSession; the tracker provider receives
     * a MemberRepository under the same parameter name, iMemberLoginProvider.
     */
    @Provides
    fun provideMemberPhotoLoginApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider,
        iMemberLoginProvider: AuthSession
    ): PhotoConfigApi = PhotoConfigRepository(networkGateway, { soaHeaders.get() }, apiDomains, iMemberLoginProvider)

    /**
     * None of these bindings is scoped. Each compressor that asks for a rule gets its own
     * BelnoMexLookup.
     */
    @Provides
    fun provideMemberPhotoConfig(): BelnoMexRule = BelnoMexLookup()

    /**
     * Pending uploads and uploaded photos use separate stores, both built over LocalStorage; with
     * no scope, each request gets its own wrapper instance.
     */
    @Provides
    fun providePendingMemberPhotoDao(localStorage: LocalStorage): PendingPhotoDao = PendingPhotoStore(localStorage)

    /**
     * Narrows PhotoUploadDataProviderImpl to its interface only. Dagger must obtain the Impl from
     * elsewhere in the graph, since no provider here builds it.
     */
    @Provides
    fun providePhotoUploadDataProvider(photoUploadDataProvider: PhotoUploadDataProviderImpl): PhotoUploadDataProvider = photoUploadDataProvider

    /**
     * Returns a fresh PlatformIdMapping on each request; both bucket B use cases receive one.
     */
    @Provides
    fun providePlatformIdMapping(): PlatformIdMapping = PlatformIdMapping()

    /**
     * Feeds providePreferenceRepository, which combines it with the privacy settings API and
     * LocalStorage.
     */
    @Provides
    fun provideMemberPhotoPreferenceApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider
    ): PreferenceService = PreferenceServiceImpl(networkGateway, { soaHeaders.get() }, apiDomains)

    /**
     * Both the screen and setting view models consume this repository;
     * MemberGarveVelRepositoryImpl takes its constructor arguments in the same order as these
     * parameters.
     */
    @Provides
    fun providePreferenceRepository(
        preferenceApi: PreferenceService,
        localStorage: LocalStorage,
        memberRepository: MemberRepository,
        accountSettings: PrivacySettingsApi
    ): PreferenceRepository {
        return MemberGarveVelRepositoryImpl(preferenceApi, localStorage, memberRepository, accountSettings)
    }

    // Experiment bucket B uses the uploader with tracking
    @Provides
    fun selectMemberPhotoUploader(
        memberPhotoRepository: MemberPhotoRepository,
        uploadNewMemberPhoto: IUploadNewMemberPhoto,
        uploadNewMemberPhotoWithTracking: IUploadNewMemberPhotoWithTracking,
        experiment: ExperimentBucket
    ): PhotoUploadUseCase {
        // Both use case parameters are resolved before this body runs because they are not
        // Provider-wrapped, so each request executes both selectors above, builds one use case of
        // each kind, and discards the unused one. Worked case: bucket B wraps the tracked
        // implementation in MemberPhotoUploaderWithTracking, and any other bucket wraps the plain
        // use case in MemberPhotoUploader.
        return if (experiment == ExperimentBucket.B) {
            MemberPhotoUploaderWithTracking(uploadNewMemberPhotoWithTracking, memberPhotoRepository)
        } else {
            MemberPhotoUploader(uploadNewMemberPhoto, memberPhotoRepository)
        }
    }

    companion object
}
