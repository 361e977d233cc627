/*
 * Wires the app's tracking objects and banner-journey creators into the Dagger graph. Most methods
 * bind an interface to a concrete class the graph already builds, or build one object by hand from
 * injected parts. Three methods build fan-out holders: one puts journey creators into an ordered
 * list for JourneyDispatcher, one puts engagement trackers into a set for TrackingEventDispatcher,
 * and one puts another group of trackers into a set for TrackerManager. Many engagement trackers
 * share one ILogger, one DispatcherProvider, one MemberRepository, one EventCallback and one
 * header source, so each is injected once and passed to all of them.
 */
package app.di.providers2

import android.content.Context
import app.contact2.PhonebookPrinoVanFactory
import app.dispatchers.DispatcherProvider
import app.engagement.PageState
import app.engagement.cache.ProfileRepository
import app.prinovan.banner.ChatBanner
import app.prinovan.banner.ChatNowBanner
import app.prinovan.banner.BlockedBanner
import app.prinovan.banner.BroaderBanner
import app.prinovan.banner.DailyRecommendationsJourney
import app.prinovan.banner.DefaultJourney
import app.prinovan.banner.IgnoredProfileBanner
import app.prinovan.banner.InboxBanner
import app.prinovan.banner.JourneyDispatcher
import app.prinovan.banner.NearMeBanner
import app.prinovan.banner.NewMatchesBanner
import app.prinovan.banner.NotificationListJourney
import app.prinovan.banner.PreferredBanner
import app.prinovan.banner.PremiumMatchesJourney
import app.prinovan.banner.PremiumPlusCarouselBanner
import app.prinovan.banner.ProfilePhotoJourney
import app.prinovan.banner.ProfileScreenJourney
import app.prinovan.banner.PromotedListJourney
import app.prinovan.banner.RecentChatJourney
import app.prinovan.banner.RecentVisitorsJourney
import app.prinovan.banner.RecentlyJoinedDiscoveryJourney
import app.prinovan.banner.RecentlyJoinedStackJourney
import app.prinovan.banner.RecentlyViewedBanner
import app.prinovan.banner.ReceivedInboxJourney
import app.prinovan.banner.ResurfaceBanner
import app.prinovan.banner.ReverseBanner
import app.prinovan.banner.SearchByIdBanner
import app.prinovan.banner.SearchListingBanner
import app.prinovan.banner.FenteRioCallLogBanner
import app.prinovan.banner.ShortlistedBanner
import app.prinovan.banner.StackedPreferredBanner
import app.prinovan.banner.UnreadRecentChatJourney
import app.events2.ErrorCallback
import app.events2.EventCallback
import app.pagemeta.LabelProvider
import app.tracking.events2.SessionPreferencesCleaner
import app.tracking.events2.SnowplowScreenTracker
import app.tracking2.AppLaunchTracker
import app.tracking2.BannerStoppageTracker
import app.tracking2.CtaActionTracker
import app.tracking2.FirebaseTracker
import app.tracking2.ImageEmptyTracker
import app.tracking2.ListingMonitoringTracker
import app.tracking2.MarkAsViewedTracker
import app.tracking2.MatchesMBTracker
import app.tracking2.MyZalvaraTapTracker
import app.tracking2.NotificationOpenedTracker
import app.tracking2.ProfileEventsBatchTracker
import app.tracking2.ProfileEventsTracker
import app.tracking2.ProfileViewRedesignTracker
import app.tracking2.RatingTracker
import app.tracking2.TrackerManager
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet_tab.MeetsTabPrinoVanCreator
import com.zalvara.android.feature.rog.idproof.SelfieVerificationTracker
import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase
import com.zalvara.android.utils.tracking.IExitIntentTracker
import com.zalvara.android.utils.tracking.IProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.engagement.tracking.data.trackers.ProfileScreenTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ProfileViewTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.MarkAsViewedEventTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.MatchesCardTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.MemberEventTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ProfileCompletionTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ConnectCtaTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.FirebaseEventTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ListingMonitoringEventTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ProfileViewRedesignEventTracker
import dagger.Module
import dagger.Provides
import di.factories.LocationBasedNearMeTracker
import engagement.tracking.ScreenTracker
import engagement.tracking.ScrollTrackingView
import api.track.EventTracker
import api.track.EventTrackerImpl
import app.session5.ApiDomains
import javax.inject.Provider
import rensato.PartnerPrefsSuggestionTracker
import app.network2.HttpClientProvider
import profile.share.tracking.ShareProfileClickHandler
import calnefen.SearchTracker
import app.member.profile.MemberRepository
import tracking.events.EventHandler
import tracking.events.TrackingEventDispatcher
import tracking.events2.ProfileTracker

/**
 * The module has no constructor arguments, so Dagger can create it itself. No method carries a
 * scope annotation, so Dagger calls each provider again for every injection point that asks for
 * its type.
 */
@Module
class TrackingModule {

    @Provides
    fun provideMetaDataCreators(
        melbeLix: ResurfaceBanner,
        fenteRioCallLogMetaDataCreator: FenteRioCallLogBanner,

        stackInbox: ReceivedInboxJourney,
        myMatches: PreferredBanner,
        myGalneRio: StackedPreferredBanner,
        near: NearMeBanner,
        shortlist: ShortlistedBanner,
        profilePage: ProfileScreenJourney,
        profilePhoto: ProfilePhotoJourney,
        recentlyJoined: NewMatchesBanner,
        renvaNia: DailyRecommendationsJourney,
        rv: RecentVisitorsJourney,
        broader: BroaderBanner,
        reverse: ReverseBanner,
        searchByID: SearchByIdBanner,
        premium: PremiumMatchesJourney,
        premiumV2: PromotedListJourney,
        discoveryRecentlyJoined: @JvmSuppressWildcards RecentlyJoinedDiscoveryJourney,
        notificationList: NotificationListJourney,
        searchByCriteria: SearchListingBanner,
        phonebook: PhonebookPrinoVanFactory,
        recentChat: RecentChatJourney, 
        unreadRecentChat: UnreadRecentChatJourney,
        meetsTab: MeetsTabPrinoVanCreator,
        activeChat: ChatNowBanner, chat: ChatBanner,
        inbox: InboxBanner,
        recentlyViewedMetaDataCreator: RecentlyViewedBanner,
        ignoredMetaDataCreator: IgnoredProfileBanner,
        blockedMetaDataCreator: BlockedBanner,
        matchesCaldeVel: PremiumPlusCarouselBanner,
        newGalneRioMetaDataCreator: RecentlyJoinedStackJourney,
        default: DefaultJourney
    ): JourneyDispatcher {
        // listOf keeps the written order, which differs from the parameter order. For example,
        // myGalneRio comes before myMatches and phonebook sits after inbox. This is the order
        // JourneyDispatcher receives, so place new entries deliberately and keep default last.
        return JourneyDispatcher(
            listOf(
                melbeLix,
                fenteRioCallLogMetaDataCreator,
                stackInbox,
                myGalneRio, myMatches,

                near,
                shortlist, profilePage, profilePhoto,
                recentlyJoined,
                renvaNia,

                rv,
                broader,
                reverse,
                searchByID,
                premium,
                premiumV2,
                discoveryRecentlyJoined,
                notificationList,
                searchByCriteria,
                recentChat,
                unreadRecentChat,
                activeChat,
                chat,
                inbox,
                phonebook,
                recentlyViewedMetaDataCreator,
                ignoredMetaDataCreator,
                blockedMetaDataCreator,
                matchesCaldeVel,
                meetsTab,
                newGalneRioMetaDataCreator,
                default

            )
        )
    }


    /**
     * Exposes ExitIntentTrackingUseCase under IExitIntentTracker, so a request for the interface
     * gets whatever the use case's own binding produces.
     */
    @Provides
    fun provideExitIntentTracker(exitIntentTrackingUseCase: ExitIntentTrackingUseCase): IExitIntentTracker {
        // Returned as is; the return type only limits what callers can see of the object.
        return exitIntentTrackingUseCase
    }

    /**
     * Binds ScrollTrackingView to SessionPreferencesCleaner, built from the injected Context each
     * time the type is requested.
     */
    @Provides
    fun provideContextTracker(context: Context): ScrollTrackingView {
        return SessionPreferencesCleaner(context)
    }

    /**
     * Binds the engagement ScreenTracker (not the app.tracking2.ScreenTracker used further down)
     * to SnowplowScreenTracker. provideEngagementTracker receives this object as
     * iSnowPlowScreenTracker and wraps it in ProfileScreenTracker.
     */
    @Provides
    fun providePreferenceTracker(context: Context, iPreferenceHelper: IPreferenceHelper): ScreenTracker {
        return SnowplowScreenTracker(context, iPreferenceHelper)
    }

    /**
     * Builds the EventHandler that fans engagement events out to a set of trackers.
     * engagement.tracking.EventTracker is written out in full because the bare name EventTracker
     * refers to the imported api.track.EventTracker; that is iTrackApi's type, supplied by
     * provideTrackApi. Most trackers are created here from the shared parts, while
     * iCtaActionTracker, the two project trackings and shareProfileTracking arrive ready-made and
     * are added as is.
     */
    @Provides
    fun provideEngagementTracker(
            iErrorLogger: ErrorCallback,
            iLogger: ILogger,
            appCoroutineDispatchers: DispatcherProvider,
            iFirebaseTracker: engagement.tracking.EventTracker,
            pageRepo: PageState,
            iCtaActionTracker: ProfileTracker,
            iMemberRepository: MemberRepository,
            soaHeaders: Provider<SoaHeaders>,
            iSnowplowTracker: EventCallback,
            iSnowPlowScreenTracker: ScreenTracker,
            crossPlatformProjectTracking: CrossPlatformProjectTracking,
            genericProjectTracking: GenericProjectTracking,
            profileDataDao:ProfileRepository,
            iEntryPointHolder:LabelProvider,
            iTrackApi:EventTracker,
            shareProfileTracking: ShareProfileClickHandler,
    ): EventHandler {
        // Each { soaHeaders.get() } lambda delays the Provider lookup until a tracker invokes it,
        // so no tracker holds a single SoaHeaders value fixed when this set was built. Several
        // calls put named arguments such as iLogger = before positional ones. Kotlin accepts that
        // only while each named argument sits at its own parameter position, so reordering those
        // constructors' parameters breaks these calls. iErrorLogger goes both to
        // ListingMonitoringEventTracker and to the dispatcher itself.
        return TrackingEventDispatcher(
                trackers = setOf(
                        ProfileViewTracker(
                                iMemberRepository,
                                { soaHeaders.get() },
                                iSnowplowTracker,
                                iLogger, appCoroutineDispatchers
                        ),
                        FirebaseEventTracker(logger = iLogger, appCoroutineDispatchers = appCoroutineDispatchers, iFirebaseTracker),
                        MarkAsViewedEventTracker(
                                iLogger = iLogger, appCoroutineDispatchers = appCoroutineDispatchers,
                                iMemberRepository, { soaHeaders.get() }, profileDataDao, iEntryPointHolder, iTrackApi
                        ),
                        ListingMonitoringEventTracker(
                                logger = iLogger, appCoroutineDispatchers = appCoroutineDispatchers, pageRepo = pageRepo, iErrorLogger, iFirebaseTracker
                        ),
                        iCtaActionTracker,
                        MatchesCardTracker(iLogger = iLogger, appCoroutineDispatchers = appCoroutineDispatchers, iMemberRepository, { soaHeaders.get() }, iSnowplowTracker),
                        ProfileViewRedesignEventTracker(iMemberRepository, { soaHeaders.get() }, iSnowplowTracker, iLogger = iLogger, appCoroutineDispatchers = appCoroutineDispatchers),
                        SearchTracker(iLogger = iLogger, appCoroutineDispatchers = appCoroutineDispatchers, iMemberRepository, { soaHeaders.get() }, iSnowplowTracker),
                        MemberEventTracker(iMemberRepository, { soaHeaders.get() }, iSnowplowTracker),
                        ProfileScreenTracker(iSnowPlowScreenTracker),
                        ProfileCompletionTracker({ soaHeaders.get() }, iSnowplowTracker),
                        crossPlatformProjectTracking,
                        genericProjectTracking,
                        ConnectCtaTracker(
                            iMemberRepository,
                            { soaHeaders.get() },
                            iSnowplowTracker,
                            iEntryPointHolder,
                            iLogger = iLogger,
                            appCoroutineDispatchers = appCoroutineDispatchers,
                        ),
                        shareProfileTracking
                ),
                iErrorLogger = iErrorLogger
        )
    }

    /**
     * Exposes ProjectTracking as IProjectTracking without wrapping it.
     */
    @Provides
    fun provideProjectTracking(projectTracking: ProjectTracking): IProjectTracking {
        return projectTracking
    }

    /**
     * Builds the HTTP-backed api.track.EventTracker. provideEngagementTracker passes it as
     * iTrackApi to MarkAsViewedEventTracker.
     */
    @Provides
    fun provideTrackApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider
    ) : EventTracker {
        // Headers are passed as a lambda over the Provider, so the SoaHeaders are read from the
        // Provider each time the lambda runs rather than once here. The gateway and domains are
        // handed over unchanged.
        return EventTrackerImpl(
            gateway = networkGateway,
            soaHeaders = { soaHeaders.get() },
            apiDomains = apiDomains
        )
    }

    /**
     * Builds the TrackerManager from a separate group of trackers, mostly from app.tracking2 plus
     * a few feature trackers. app.tracking2.ScreenTracker is written in full because the bare name
     * ScreenTracker refers to the engagement type imported above. Unlike provideEngagementTracker,
     * this method creates none of its trackers; every member is injected ready-made and passed
     * straight into the set.
     */
    @Provides
    fun provideProfileTrackerGroup(
            profileEventsTracker: ProfileEventsTracker,
            profileEventsBatchTracker: ProfileEventsBatchTracker,
            firebaseTracker: FirebaseTracker,
            saoTracker: MarkAsViewedTracker,
            listingMonitoringTracker: ListingMonitoringTracker,
            notificationClickedTracker: NotificationOpenedTracker,
            ctaActionTracker: CtaActionTracker,
            imageEmptyTracker: ImageEmptyTracker,
            selfieVerificationTracker: SelfieVerificationTracker,
            metricBeatTracker: MatchesMBTracker,
            profileViewMBeatTracker: ProfileViewRedesignTracker,
            bannerStoppageTracker: BannerStoppageTracker,
            screenTracker: app.tracking2.ScreenTracker,
            appLaunchToDestinationTracker: AppLaunchTracker,
            ratingTracker: RatingTracker,
            myZalvaraTapTracker: MyZalvaraTapTracker,
            partnerPrefsSuggestionTracker: PartnerPrefsSuggestionTracker,
            locationBasedNearMeTracker: LocationBasedNearMeTracker
    ): TrackerManager {
        // Kotlin's setOf keeps the order of first insertion and stores each equal element only
        // once. Listing an instance again therefore neither adds a second entry nor moves it from
        // its first position.
        return TrackerManager(trackers = setOf(
                profileEventsTracker,
                profileEventsBatchTracker,
                firebaseTracker,
                saoTracker,
                listingMonitoringTracker,
                notificationClickedTracker,
                ctaActionTracker,
                imageEmptyTracker,
                selfieVerificationTracker,
                metricBeatTracker,
                profileViewMBeatTracker,
                bannerStoppageTracker,
                screenTracker,
                appLaunchToDestinationTracker,
                ratingTracker,
                myZalvaraTapTracker,
                partnerPrefsSuggestionTracker,
                myZalvaraTapTracker,
                locationBasedNearMeTracker
        ))
    }

}
