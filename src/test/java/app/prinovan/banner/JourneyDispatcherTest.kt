/*
 * Checks how JourneyDispatcher turns a caller's TrackingParams, a profile list type, a screen and
 * an optional tab into the tracking params of a journey. The dispatcher tries its handlers in list
 * order, and the first one that matches decides the result. The tests compare which fields a
 * handler keeps from the caller and which it overwrites. One handler reads the premium experiment
 * bucket through a lambda, so a test can switch it between calls.
 */
package app.prinovan.banner

import android.app.Application
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.factories.TrackingParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JourneyDispatcherTest {

    /**
     * Read through the lambda on each resolve, so reassigning it mid-test changes which handler
     * takes premium lists.
     */
    private var premiumBucket = ExperimentBucket.A

    // TrackingModule.provideMetaDataCreators' order, less the two preferred banners (they read the
    // member's preferences) and the meets tab's creator.
    private val dispatcher = JourneyDispatcher(
        listOf(
            ResurfaceBanner(), FenteRioCallLogBanner(), ReceivedInboxJourney(),
            NearMeBanner(), ShortlistedBanner(), ProfileScreenJourney(), ProfilePhotoJourney(),
            NewMatchesBanner(), DailyRecommendationsJourney(), RecentVisitorsJourney(), BroaderBanner(),
            ReverseBanner(), PremiumMatchesJourney { premiumBucket }, PromotedListJourney(),
            RecentlyJoinedDiscoveryJourney(), NotificationListJourney(), RecentChatJourney(),
            UnreadRecentChatJourney(), ChatNowBanner(), ChatBanner(), RecentlyViewedBanner(),
            IgnoredProfileBanner(), BlockedBanner(), PremiumPlusCarouselBanner(),
            RecentlyJoinedStackJourney(), DefaultJourney()
        )
    )

    /**
     * Caller params that most tests start from; eventSource is the referrer that a list journey
     * keeps.
     */
    private val fromListing = TrackingParams(eventSource = "matches-listing", eventLocation = "listing")

    @Test
    fun aListJourneyKeepsTheReferrerAndTakesTheBannersLocationAndPages() {
        // Blocked profiles on the matches listing resolve to the blocked banner.
        val journey = dispatcher.resolve(fromListing, ProfileTypeConstants.blocked, SCREEN.LISTING, TAB.MATCHES)

        assertEquals("matches-listing", journey.eventSource)
        // The location is rebuilt from tab, list and screen, replacing the caller's "listing".
        assertEquals("matches_blocked_profile_listing", journey.eventLocation)
        assertEquals("mobile_profile", journey.actionSource)
        assertEquals("searchresult", journey.sourcePage)
        assertEquals("app_blocked_banner", journey.bannerName)
        assertEquals(ProfileTypeConstants.blocked, journey.profileType)
        assertEquals(TAB.MATCHES, journey.tab)
        // Only the referrer and the location go into the param map, as evt_ref and evt_loc.
        assertEquals(mapOf("evt_ref" to "matches-listing", "evt_loc" to "matches_blocked_profile_listing"), journey.toParamMap())
    }

    @Test
    fun theFirstMatchingHandlerWinsAndTheExperimentHandsPremiumListsOn() {
        val premium = dispatcher.resolve(fromListing, ProfileTypeConstants.discovery_premium_viewed, SCREEN.LISTING, TAB.MATCHES)
        assertEquals("app_premiummatches_banner", premium.bannerName)
        assertEquals("matches_premium_matches_listing_viewed", premium.eventLocation)

        // Under bucket B the premium handler no longer takes the list, so the promoted-list
        // handler further down does.
        premiumBucket = ExperimentBucket.B
        val promoted = dispatcher.resolve(fromListing, ProfileTypeConstants.discovery_premium, SCREEN.LISTING, TAB.MATCHES)
        assertEquals("app_promoted_list_banner", promoted.bannerName)
        assertEquals("matches_promoted_matches_listing_unviewed", promoted.eventLocation)

        // A received-inbox profile is taken by its own journey, ahead of the general profile one.
        val inbox = dispatcher.resolve(fromListing, ProfileTypeConstants.received_inbox, SCREEN.PROFILE)
        // The inbox journey sets a plain "profile" location and the new-matches profile banner.
        assertEquals("profile", inbox.eventLocation)
        assertEquals("app_newmatches_profile", inbox.bannerName)
    }

    @Test
    fun theInterestStackLocationIsUsedOnceThenTheProfileKeyReturns() {
        // A caller that comes from the interest stack and has no location of its own.
        val fromStack = TrackingParams(eventSource = "inbox-interest_stack")

        val first = dispatcher.resolve(fromStack, ProfileTypeConstants.received_inbox, SCREEN.PROFILE)
        assertEquals("inbox-interest_stack", first.eventSource)
        // The location is the source with "_profile" appended.
        assertEquals("inbox-interest_stack_profile", first.eventLocation)

        val next = dispatcher.resolve(fromListing, ProfileTypeConstants.received_filtered_out, SCREEN.PROFILE)
        // The next profile journey, coming from the listing, is back to the plain "profile" key.
        assertEquals("profile", next.eventLocation)
    }

    @Test
    fun fixedJourneysOverrideTheBaseAndUnmatchedScreensFallThrough() {
        // The bulk-interest screen fixes the source to resurface_new, whatever the caller passed.
        assertEquals("resurface_new", dispatcher.resolve(fromListing, null, SCREEN.BULK_INTEREST).eventSource)

        val daily = dispatcher.resolve(fromListing, ProfileTypeConstants.daily_recommendations, SCREEN.DR)
        // The daily journey overwrites every field, dropping the caller's source and location.
        assertEquals(TrackingParams(
            eventSource = "daily5", eventLocation = "profile", actionSource = "mobile_profile",
            sourcePage = "daily-recommendations", locationPage = "daily-recommendations",
            bannerName = "app_others", profileType = ProfileTypeConstants.daily_recommendations
        ), daily)

        // The default journey keeps the caller's params and only takes the list type and tab.
        assertEquals(
            fromListing.copy(profileType = ProfileTypeConstants.def, tab = TAB.INVITATIONS),
            dispatcher.resolve(fromListing, ProfileTypeConstants.def, SCREEN.SEARCH, TAB.INVITATIONS)
        )
        // With no handler that matches, the journey starts empty.
        assertEquals(TrackingParams(), JourneyDispatcher(listOf(BlockedBanner())).resolve(fromListing, null, SCREEN.LISTING))
    }
}
