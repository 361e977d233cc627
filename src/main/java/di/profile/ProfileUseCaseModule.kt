/*
 * Builds the profile list, photo request and carousel objects, with each method creating a new
 * concrete instance behind an interface type from the dependencies passed in. The methods feed one
 * another: the ListUpdater and SyncListUpdater made here are joined into a ProfileListUpdater,
 * which provideProfilePagerUseCase takes. The ProfileStatusSource from provideProfileDataUseCase
 * is an input to provideRequestProfileViewStateUseCase. A caller must therefore build those inputs
 * first. The module keeps no state between calls.
 */
package di.profile

import app.banner.helper.GlobalBroadcastBackport
import app.date.DateProvider2
import app.dispatchers.DispatcherProvider
import app.engagement.PageState
import app.engagement.ProfileListCountRepository
import app.engagement.inbox.EvraToTitleUpdater
import app.engagement.inbox.InboxRequestUpdater
import app.engagement.inbox.ListUpdater
import app.engagement.inbox.SyncListUpdater
import app.engagement.photorequest.PhotoRequestUseCase2
import app.engagement.photostatus.ProfileDetailsRepository
import app.inbox.listing.EvraToTitle
import app.inbox.listing.ProfileTypeMapper
import app.member.block.CountRepositoryBackPort
import app.member.profile.MemberRepository
import app.profile.carousel.PhotoRequestPresenter
import app.profile.carousel.ProfileActionsContract
import app.profile.carousel.ProfileInfoContract
import app.profile.carousel.ProfileListViewModel
import app.profile.carousel.RequestAcceptedCarouselViewModel
import app.profile.label.ProfileLabelProvider
import app.profile.list.PagingState
import app.profile.list.ProfileListStore
import app.profilelist2.ProfileListBuilder
import app.profilelist2.ProfileListUpdater
import app.profilelist2.ProfileStatusMapper
import app.profilelist2.ProfileStatusSource
import app.relationship.RelationshipManagerFactory
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import profile.cache.ProfileStore
import tracking.events.EventHandler

class ProfileUseCaseModule {

    fun provideProfileDetailUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        profileDetailRepo: ProfileDetailsRepository
    ): ProfileInfoContract {
        // Returns a RequestAcceptedCarouselViewModel typed as ProfileInfoContract, so callers
        // depend only on that contract.
        return RequestAcceptedCarouselViewModel(appCoroutineDispatchers, profileDetailRepo)
    }

    fun provideProfileCountUseCase(
        countRepo: ProfileListCountRepository,
        profileRepository: ProfileListingRepository
    ): ListUpdater {
        // The arguments go in positionally, count repository first and listing repository second,
        // in the order InboxRequestUpdater takes them.
        return InboxRequestUpdater(countRepo, profileRepository)
    }

    fun provideEvraToTitleUseCase(evraToTitle: EvraToTitle): SyncListUpdater {
        // Wraps the EvraToTitle as the SyncListUpdater that provideAcceptedCarousalUseCase later
        // combines with a ListUpdater.
        return EvraToTitleUpdater(evraToTitle)
    }


    /**
     * Combines the results of provideProfileCountUseCase and provideEvraToTitleUseCase. The
     * ListUpdater goes first and the SyncListUpdater second, in ProfileListBuilder's constructor
     * order.
     */
    fun provideAcceptedCarousalUseCase(
        acceptedCarousalUseCase: ListUpdater,
        headingHelperUseCase: SyncListUpdater
    ): ProfileListUpdater {
        return ProfileListBuilder(
            acceptedCarousalUseCase,
            headingHelperUseCase
        )
    }


    fun provideRequestProfileViewStateUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        memberRepository: MemberRepository,
        requestProfileViewStateProcessor: ProfileStatusSource,
        photoRequestUseCase: PhotoRequestUseCase2,
        profileLabelProvider: ProfileLabelProvider,
        trackerManager: EventHandler,
        profileRepository: ProfileListingRepository,
        relationshipManagerFactory: RelationshipManagerFactory
    ): ProfileActionsContract {
        // All eight dependencies are passed positionally, so any change to the
        // PhotoRequestPresenter constructor order must be mirrored here. The ProfileStatusSource
        // argument can be the one returned by provideProfileDataUseCase.
        return PhotoRequestPresenter(
            appCoroutineDispatchers,
            memberRepository,
            requestProfileViewStateProcessor,
            photoRequestUseCase,
            profileLabelProvider,
            trackerManager,
            profileRepository,
            relationshipManagerFactory
        )
    }

    fun provideProfilePagerUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        globalBroadcastBackport: GlobalBroadcastBackport,
        profilePagerUseCase: ProfileListStore,
        profilePagerShouldLoadChecker: PagingState,
        evraToOptions: ProfileTypeMapper,
        inboxItemsAtDynamicPosition: ProfileListUpdater,
        pageRepo: PageState,
        profileRepository: ProfileListingRepository,
        countRepositoryBackPort: CountRepositoryBackPort,
        profileListCountRepo: ProfileListCountRepository
    ): ProfileListViewModel {
        // Ten dependencies are forwarded positionally, and inboxItemsAtDynamicPosition can be the
        // ProfileListUpdater from provideAcceptedCarousalUseCase. ProfileListingRepository and
        // ProfileListCountRepository also appear as parameters of other methods here, so one
        // instance of each can be shared across them.
        return ProfileListViewModel(
            appCoroutineDispatchers,
            globalBroadcastBackport,
            profilePagerUseCase,
            profilePagerShouldLoadChecker,
            evraToOptions,
            inboxItemsAtDynamicPosition,
            pageRepo,
            profileRepository,
            countRepositoryBackPort,
            profileListCountRepo
        )
    }


    fun provideProfileDataUseCase(
        memberRepository: MemberRepository, dataDao: ProfileStore, dateProvider: DateProvider2
    ): ProfileStatusSource {
        // Builds the ProfileStatusMapper from the member repository, the profile cache and the
        // date provider, passed in that order.
        return ProfileStatusMapper(
            memberRepository, dataDao, dateProvider
        )
    }
}
