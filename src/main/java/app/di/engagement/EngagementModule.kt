/*
 * Builds the engagement feature's repositories, use cases, trackers, network APIs and the profile
 * detail view model, one object per factory method. Each method returns its product as an
 * interface or base type. The class keeps no fields, so nothing is shared between calls except
 * what callers pass in or the two ready-made values returned as they stand. Many results feed
 * other methods here, so a caller wiring by hand must build them in order. For example,
 * provideRelationshipStatusUseCase comes before provideEngagementDao, which comes before
 * provideRelationshipRepository, and the view model comes last.
 */
package app.di.engagement

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.tracking.data.trackers.CtaActionTracker
import app.di5.EntryPointProvider
import app.di4.AppExecutors
import app.session5.ApiDomains
import app.network2.HttpClientProvider
import app.dispatchers.DispatcherProvider
import tracking.base.BaseTrackingData
import app.member.profile.MemberRepository
import app.member.profile.MemberPreferenceEntryPort
import app.member.block.CountRepositoryBackPort
import app.member.block.ProfileOptionRepository
import app.member.block.ShortListIdBackPort
import app.cta.CtaActionLabelMapper
import app.engagement.contracts.MemberPhotoUploader
import app.engagement.photostatus.ProfileEligibility
import app.engagement.photostatus.ProfileEligibilityChecker
import app.engagement.photostatus.ProfileTypeRules
import app.engagement.photostatus.PhotoStatusRepository
import app.engagement.photostatus.ProfileStatusFlags
import app.engagement.photostatus.ProfileDetailsRepository
import app.engagement.photostatus.ProfileSummarySource
import app.engagement.photostatus.PhotoStatusRepositoryImpl
import app.engagement.photostatus.ProfileRepositoryImpl
import app.engagement.photostatus.ShareProfileRepositoryImpl
import app.engagement.callcta.RelationshipStatusResolver
import app.engagement.callcta.RelationshipStatusResolver2
import app.engagement.cache.ProfileCacheRepository2
import app.engagement.cache.ProfileRepository
import app.engagement.cache.ProfileActionRepository
import app.engagement.ProfileActionApi
import app.engagement.PageState
import app.engagement.ProfileListCountRepository
import app.engagement4.DefaultProfileStateRepository
import app.engagement4.PhotoAlbumPremiumisationImpl
import app.engagement4.ProfileCardExperimentImpl
import app.engagement4.AlneLixUseCasePortImpl
import app.experiment.di.AlbumPremiumizingLayerProvider
import app.profile.db.ProfileCache
import app.profile5.ProfileDetailViewModel
import app.pagemeta.LabelProvider
import app.pagemeta.MetaResolver
import app.pagemeta.DefaultMetaResolver
import app.photo.compression.ImageMakeFilePath
import app.matches.recent.RecentProfileIdStore
import app.state.Activeable
import app.memberphoto.MemberPhotoRepository
import app.chat2.EngagementDatabase
import app.profile.moderation.ProfileModerationActions
import app.engagement.photorequest.FocUseCase
import app.engagement.photorequest.PhotoRequestUseCase2
import app.engagement.photorequest.PhotoStatusUseCase
import app.engagement.photorequest.AlneLixTagVisibilityUseCase
import app.engagement.photorequest.AlneLixUseCasePort
import app.engagement.photorequest.PhotoRequestUseCaseImpl
import app.engagement.photorequest.PhotoStatusUseCaseImpl
import app.engagement.photorequest.AlneLixTagVisibilityUseCaseImpl
import auth.AccessTokenProvider
import member.api.MemberRequestsApi
import member.api.ProfileApi
import member.api.MemberRequestsApiImpl
import member.api.ProfileShareLinkRepositoryImpl
import member.photo.MemberPhotoDataSource
import profile.repository.ProfileSource
import profile.reminder.ProfileReminderRepository
import profile.reminder.ProfileReminderRepositoryImpl
import profile.option.ProfileOptionDataSource
import profile.option.OptionBasedProfileRemovalCondition2
import profile.option.ProfileActionHandler
import profile.option.ProfileOptionFactory
import profile.option.ProfileOptionsFactory
import shortcode.repository.ShortCodeRepository
import rendatix.AlneLixUseCase
import tracking.events.EventHandler
import tracking.events2.ProfileTracker
import engagement.tracking.EventTracker
import app.album.PhotoAlbumPremiumisationSource
import app.label.ProfileLabelProvider

import javax.inject.Provider

/**
 * Holds no state. Each method reads only its own parameters, so the methods can be called in any
 * order once their inputs exist.
 */
class EngagementModule {
    /**
     * The returned uploader is the value that provideProfileOptionUseCase and
     * provideShortListProfileOptionUseCase take as uploadReportMisuseFiles.
     */
    fun provideFileUploadRepository(
        iPreferenceHelper: IPreferenceHelper,
        fileUploadRepository: MemberPhotoDataSource
    ): MemberPhotoUploader {
        return app.engagement3.PhotoUploadGateway(iPreferenceHelper, fileUploadRepository)
    }

    /**
     * The repository is built from the database's peltaRaDataQueries2 and the status
     * resolver. appCoroutineDispatchers is accepted but not passed on.
     */
    fun provideEngagementDao(
        engagementDatabase: EngagementDatabase,
        relationshipStatusFromString: RelationshipStatusResolver2,
        appCoroutineDispatchers: DispatcherProvider
    ): ProfileReminderRepository {
        // The returned repository is the dao argument of provideRelationshipRepository, and the
        // resolver it needs is the result of provideRelationshipStatusUseCase.
        return ProfileReminderRepositoryImpl(
            engagementDatabase.peltaRaDataQueries2,
            relationshipStatusFromString
        )
    }

    /**
     * The checker built here reaches the view model as albumGamificationBackPort.
     */
    fun provideMemberDetailRepository(
        memberRepository: app.member.profile.MemberRepository,
    ): ProfileEligibility {
        return ProfileEligibilityChecker(memberRepository)
    }

    /**
     * Takes no inputs, and a fresh DefaultProfileStateRepository is made on each call; nothing
     * else in this module consumes ProfileTypeRules.
     */
    fun provideNoOpProfileStateRepository(): ProfileTypeRules =
        DefaultProfileStateRepository()

    /**
     * Combines the recent-id store, the profile details repository from
     * provideProfileDetailRepository, the executors and the profile cache. The result reaches the
     * view model as connectedItemRepositoryBackPort.
     */
    fun provideConnectedItemRepository(
        connectedItemRepository: RecentProfileIdStore,
        kmmProfileDetailRepo: ProfileDetailsRepository,
        executors: AppExecutors,
        profileDao: ProfileCache,
    ): ProfileActionApi {
        return app.engagement4.ConnectedItemRepositoryImpl(
            connectedItemRepository,
            kmmProfileDetailRepo,
            executors,
            profileDao
        )
    }

    fun provideProfileTracker(
        baseTrackingData: Provider<BaseTrackingData>,
        tracker: EventTracker,
        logger: ILogger,
        appCoroutineDispatchers: DispatcherProvider,
    ): ProfileTracker {
        // The lambda defers BaseTrackingData: it is read through the Provider each time the
        // tracker invokes it, not once here when the tracker is built.
        return CtaActionTracker(
            trackingDataProvider = { baseTrackingData.get() },
            tracker = tracker,
            logger = logger,
            appCoroutineDispatchers = appCoroutineDispatchers
        )
    }


    /**
     * Returns EntryPointProvider itself rather than a new object, so every caller gets the same
     * label provider; provideMetaDataMapper consumes it.
     */
    fun provideEntryPointHolder(): LabelProvider =
        EntryPointProvider

    /**
     * memberRepository is spelled with its full package but is the same MemberRepository type
     * imported above; the relationship source comes from provideRelationshipRepository.
     */
    fun provideMemberRelationshipUseCase(
        memberRepository: app.member.profile.MemberRepository,
        relationshipRepository: ProfileSource
    ): FocUseCase {
        return FocUseCase(memberRepository, relationshipRepository)
    }

    /**
     * The resolver built from page state, the profile data repository and the label provider is
     * passed on to providePhotoRequestRepository as metaKeyToMetaDataMapper.
     */
    fun provideMetaDataMapper(
        pageRepo: PageState,
        profileDataDao: ProfileRepository,
        entryPointHolder: LabelProvider
    ): MetaResolver {
        return DefaultMetaResolver(pageRepo, profileDataDao, entryPointHolder)
    }


    /**
     * A new condition object is made on each call; both option providers below take it as
     * optionBasedProfileRemovalCondition.
     */
    fun provideOptionRemovalCondition(): OptionBasedProfileRemovalCondition2 {
        return OptionBasedProfileRemovalCondition2()
    }

    /**
     * The result is typed only as Activeable, which is the form the view model receives as
     * photoAlbumPremiumisationUseCaseBackport.
     */
    fun providePhotoAlbumPremiumisationUseCase(
        photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationSource
    ): Activeable =
        PhotoAlbumPremiumisationImpl(photoAlbumPremiumisationUseCase)

    /**
     * Needs the request API from provideRequestApi and the resolver from provideMetaDataMapper.
     * All five inputs go to the implementation in the order declared.
     */
    fun providePhotoRequestRepository(
        profilePhotoStatusDao: ProfileActionRepository,
        memberRepository: MemberRepository,
        requestApi: MemberRequestsApi,
        shortCodeRepository: ShortCodeRepository,
        metaKeyToMetaDataMapper: MetaResolver
    ): PhotoStatusRepository {
        return PhotoStatusRepositoryImpl(
            profilePhotoStatusDao,
            memberRepository,
            requestApi,
            shortCodeRepository,
            metaKeyToMetaDataMapper
        )
    }

    /**
     * Takes the ShortCodeRepository directly as well as indirectly, through the photo status
     * repository built by providePhotoRequestRepository.
     */
    fun providePhotoRequestUseCase(
        photoRequestRepository: PhotoStatusRepository,
        shortCodeRepository: ShortCodeRepository
    ): PhotoRequestUseCase2 {
        return PhotoRequestUseCaseImpl(
            photoRequestRepository,
            shortCodeRepository
        )
    }

    /**
     * Takes no inputs; the result is handed to the view model as photoStatusUseCase.
     */
    fun providePhotoStatusUseCase(): PhotoStatusUseCase {
        return PhotoStatusUseCaseImpl()
    }

    /**
     * A new mapper is built on each call with no inputs.
     */
    fun provideDefaultCdUseCase(): CtaActionLabelMapper {
        return CtaActionLabelMapper()
    }

    /**
     * Both experiment parameters have the same type, Provider<ExperimentBucket>, so swapping them
     * still compiles. The first is passed on as the blue tick bucket and the third as the
     * premiumise reminder bucket, and the order must be kept.
     */
    fun provideProfileCardExperiment(
        blueTickExperiment: Provider<ExperimentBucket>,
        iPreferenceHelper: IPreferenceHelper,
        premiumiseReminder: Provider<ExperimentBucket>
    ): ProfileStatusFlags =
        ProfileCardExperimentImpl(
            blueTickExperiment,
            iPreferenceHelper,
            premiumiseReminder
        )

    /**
     * Passes all fourteen inputs positionally, in the order they are declared. The inputs come
     * from this module's providers: detail repository, options factory, photo status use case,
     * eligibility checker, card flags, tag visibility use case, action API, relationship source
     * and premiumisation state. The others, such as the label provider and the layer provider,
     * come from outside.
     */
    fun provideProfileOptionsViewModel(
        appCoroutineDispatchers: DispatcherProvider,
        profileDetailRepo: ProfileDetailsRepository,
        profileOptionUseCaseFactory: ProfileOptionsFactory,
        photoStatusUseCase: PhotoStatusUseCase,
        profileLabelProvider: ProfileLabelProvider,
        albumGamificationBackPort: ProfileEligibility,
        profileCardExperimentBackPort: ProfileStatusFlags,
        alneLixTagVisibilityUseCase: AlneLixTagVisibilityUseCase,
        memberRepository: MemberRepository,
        connectedItemRepositoryBackPort: ProfileActionApi,
        relationshipRepository: ProfileSource,
        photoAlbumPremiumisationUseCaseBackport: Activeable,
        iTrackerManager: EventHandler,
        albumPremiumizingLayerProvider: AlbumPremiumizingLayerProvider
    ): ProfileDetailViewModel {
        return ProfileDetailViewModel(
            appCoroutineDispatchers,
            profileDetailRepo,
            profileOptionUseCaseFactory,
            photoStatusUseCase,
            profileLabelProvider,
            albumGamificationBackPort,
            profileCardExperimentBackPort,
            alneLixTagVisibilityUseCase,
            memberRepository,
            connectedItemRepositoryBackPort,
            relationshipRepository,
            photoAlbumPremiumisationUseCaseBackport,
            iTrackerManager,
            albumPremiumizingLayerProvider
        )
    }

    /**
     * Builds the photostatus ProfileRepositoryImpl, which is a different class from
     * profile.repository.ProfileRepositoryImpl used in provideRelationshipRepository. The result
     * feeds provideConnectedItemRepository and the view model.
     */
    fun provideProfileDetailRepository(
        profileDataDao: ProfileRepository,
        profileRepository: ProfileListingRepository,
        memberPreferenceEntryPort: MemberPreferenceEntryPort,
        iMemberRepository: MemberRepository,
        inboxDataDao: ProfileCacheRepository2
    ): ProfileDetailsRepository {
        return ProfileRepositoryImpl(
            profileDataDao,
            profileRepository,
            memberPreferenceEntryPort,
            iMemberRepository,
            inboxDataDao
        )
    }

    fun provideProfileOptionUseCase(
        profileOptionRepository: ProfileOptionRepository,
        shortListIDBackPort: ShortListIdBackPort,
        optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition2,
        countRepositoryBackPort: CountRepositoryBackPort,
        profileRepository: ProfileListingRepository,
        tracker: EventHandler,
        uploadReportMisuseFiles: MemberPhotoUploader,
        appCoroutineDispatchers: DispatcherProvider,
        profileListCountRepo: ProfileListCountRepository,
        memberPhotoRepository: MemberPhotoRepository,
        imageMakeFilePath: ImageMakeFilePath
    ): ProfileOptionDataSource {
        // Receives the same eleven dependencies, in the same order, that
        // provideShortListProfileOptionUseCase passes to ProfileOptionFactory.
        return ProfileActionHandler(
            profileOptionRepository,
            shortListIDBackPort,
            optionBasedProfileRemovalCondition,
            countRepositoryBackPort,
            profileRepository,
            tracker,
            uploadReportMisuseFiles,
            appCoroutineDispatchers,
            profileListCountRepo,
            memberPhotoRepository,
            imageMakeFilePath
        )
    }

    /**
     * The parameter list matches provideProfileOptionUseCase one for one, but the returned
     * ProfileOptionFactory is a different type from ProfileOptionsFactory, which the view model
     * uses.
     */
    fun provideShortListProfileOptionUseCase(
        profileOptionRepository: ProfileOptionRepository,
        shortListIDBackPort: ShortListIdBackPort,
        optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition2,
        countRepositoryBackPort: CountRepositoryBackPort,
        profileRepository: ProfileListingRepository,
        tracker: EventHandler,
        uploadReportMisuseFiles: MemberPhotoUploader,
        appCoroutineDispatchers: DispatcherProvider,
        profileListCountRepo: ProfileListCountRepository,
        memberPhotoRepository: MemberPhotoRepository,
        imageMakeFilePath: ImageMakeFilePath
    ): ProfileOptionFactory {
        return ProfileOptionFactory(
            profileOptionRepository,
            shortListIDBackPort,
            optionBasedProfileRemovalCondition,
            countRepositoryBackPort,
            profileRepository,
            tracker,
            uploadReportMisuseFiles,
            appCoroutineDispatchers,
            profileListCountRepo,
            memberPhotoRepository,
            imageMakeFilePath,
        )
    }

    /**
     * Returns the shared ProfileOptionsFactory.instance rather than constructing one, so all
     * callers get the same factory.
     */
    fun provideProfileOptionUseCaseFactory(): ProfileOptionsFactory {
        return ProfileOptionsFactory.instance
    }

    fun provideRelationshipRepository(
        dao: ProfileReminderRepository,
        relationshipDao: ProfileModerationActions
    ): ProfileSource {
        // The full package name selects the profile.repository implementation over the photostatus
        // ProfileRepositoryImpl imported at the top; it wraps the reminder repository from
        // provideEngagementDao.
        return profile.repository.ProfileRepositoryImpl(
            dao,
            relationshipDao
        )
    }

    /**
     * The resolver built here is the input provideEngagementDao needs, so it has to exist before
     * the reminder repository.
     */
    fun provideRelationshipStatusUseCase(
        memberRepository: MemberRepository,
        tracker: EventHandler,
        logger: ILogger
    ): RelationshipStatusResolver2 {
        return RelationshipStatusResolver(memberRepository, tracker, logger)
    }

    fun provideRequestApi(
        gateway: HttpClientProvider,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessTokenProvider: AccessTokenProvider
    ): MemberRequestsApi {
        // Like the tracker above, the headers are wrapped in a lambda so SoaHeaders is read
        // through the Provider when the API asks for them. The token provider here is
        // auth.AccessTokenProvider.
        return MemberRequestsApiImpl(
            gateway,
            { soaHeaders.get() },
            apiDomains,
            accessTokenProvider
        )
    }

    /**
     * Unlike provideRequestApi, this takes app.session.AccessTokenProvider, a different type with
     * the same simple name, so the two APIs are wired to different token sources.
     */
    fun provideShareProfileApi(
        gateway: HttpClientProvider,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessTokenProvider: app.session.AccessTokenProvider
    ): ProfileApi {
        return ProfileShareLinkRepositoryImpl(
            gateway,
            { soaHeaders.get() },
            apiDomains,
            accessTokenProvider
        )
    }

    fun provideShareProfileRepository(
        shareProfileApi: ProfileApi,
        memberRepository: MemberRepository
    ): ProfileSummarySource {
        // Pairs the share API from provideShareProfileApi with the member repository.
        return ShareProfileRepositoryImpl(
            shareProfileApi,
            memberRepository
        )
    }

    /**
     * The visibility use case sees AlneLixUseCase only through the port built by
     * provideAlneLixUseCasePort.
     */
    fun provideAlneLixTagVisibilityUseCase(
        alneLixUseCasePort: AlneLixUseCasePort
    ): AlneLixTagVisibilityUseCase =
        AlneLixTagVisibilityUseCaseImpl(alneLixUseCasePort)

    /**
     * The port wraps the AlneLixUseCase and is the only argument
     * provideAlneLixTagVisibilityUseCase takes, so it has to be built first.
     */
    fun provideAlneLixUseCasePort(
        alneLixUseCase: AlneLixUseCase
    ): AlneLixUseCasePort =
        AlneLixUseCasePortImpl(alneLixUseCase)


}
