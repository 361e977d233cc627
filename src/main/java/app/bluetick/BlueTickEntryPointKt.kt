/*
 * Maps where a Blue Tick nudge was triggered to a `BlueTickEntryPoint`, then starts the Blue Tick
 * flow after a successful connect. Entry points come from a profile list type or from an event
 * reference string, separately for listings, carousels and profile details. Every mapper returns
 * null for inputs it does not recognise, and that null is passed on unchanged. The two connect
 * handlers differ only in the response wrapper they read. Each hands the event reference, the
 * profile id and the entry point to `BlueTickLauncherImpl.startFlow` only when a CONNECT action
 * succeeded.
 */
package app.bluetick

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.cta.action.CtaActionInfo
import app.network.resource.Resource2
import app.network.resource.Success
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.evvitix.helpers.arch.Status
import profile.typemap.toAndroidProfileType

/**
 * Four list types (matches, most_preferred, preferred, featured) all collapse into the My Matches
 * tab. Any type not named here returns null, so callers must handle a missing entry point.
 */
fun ProfileTypeConstants.toBlueTickEntryPoint(): BlueTickEntryPoint? {
    return when (this) {
        ProfileTypeConstants.recently_joined -> BlueTickEntryPoint.ContextualNudgeNewTab
        ProfileTypeConstants.matches,
        ProfileTypeConstants.most_preferred,
        ProfileTypeConstants.preferred,
        ProfileTypeConstants.featured -> BlueTickEntryPoint.ContextualNudgeMyMatchesTab

        ProfileTypeConstants.near_me -> BlueTickEntryPoint.ContextualNudgeNearMeTab
        else -> null
    }
}

/**
 * The repository enum is first converted to the Android enum and then sent through the same
 * mapping, so both enums give the same entry point and return null in the same cases.
 */
fun com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.toBlueTickEntryPointFromRepository(): BlueTickEntryPoint? =
    toAndroidProfileType()
        .toBlueTickEntryPoint()

// The section is taken from the reference's prefix, the list from the rest of it.
fun fromListingReference(
    eventReference: String,
) = when {
    // The prefix checks are case-sensitive and run in order. A reference starting with "myshaadi"
    // never reaches the "matches" branch, even if it also contains "broader_matches".
    eventReference.startsWith("myshaadi") -> when {
        eventReference.contains("premium_matches") -> BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListing
        eventReference.contains("recently_joined") -> BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListing
        else -> null
    }

    eventReference.startsWith("matches") -> when {
        eventReference.contains("broader_matches") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListing
        eventReference.contains("two_way_matches") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListing
        eventReference.contains("recently_viewed") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListing
        eventReference.contains("recent_visitors") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListing
        eventReference.contains("shortlisted_profile") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListing
        eventReference.contains("new_matches") -> BlueTickEntryPoint.ContextualNudgeNewTab
        eventReference.contains("preferred") -> BlueTickEntryPoint.ContextualNudgeMyMatchesTab
        eventReference.contains("near_me") -> BlueTickEntryPoint.ContextualNudgeNearMeTab
        else -> null
    }

    // Search and daily5 references map on their prefix alone; the rest of the string is ignored.
    eventReference.startsWith("searchresults") -> BlueTickEntryPoint.ContextualNudgeSearch
    eventReference.startsWith("daily5") -> BlueTickEntryPoint.ContextualNudgeDailyTab
    else -> null
}

/**
 * Carousels exist only for the My Zalvara and More Matches lists. new_matches, preferred, near_me,
 * search and daily5 references all give null here.
 */
fun fromCarouselReference(
    eventReference: String,
) = when {
    eventReference.startsWith("myshaadi") -> when {
        eventReference.contains("premium_matches") -> BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarousel
        eventReference.contains("recently_joined") -> BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarousel
        else -> null
    }

    eventReference.startsWith("matches") -> when {
        eventReference.contains("broader_matches") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarousel
        eventReference.contains("two_way_matches") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarousel
        eventReference.contains("recently_viewed") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarousel
        eventReference.contains("recent_visitors") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarousel
        eventReference.contains("shortlisted_profile") -> BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarousel

        else -> null
    }

    else -> null
}

/**
 * Uses the same prefix and substring order as `fromListingReference`. For the My Zalvara lists and
 * the five More Matches lists, it also picks the Carousel or Listing details variant by looking
 * for "carousel" anywhere in the reference, in any case. For example,
 * "matches_two_way_matches_Carousel" gives
 * `ContextualNudgeMoreMatchesTwoWayMatchesCarouselDetails`.
 */
fun fromDetailsReference(eventReference: String) = when {
    eventReference.startsWith("myshaadi") -> when {
        eventReference.contains("premium_matches") -> {
            if (eventReference.contains("Carousel", ignoreCase = true)) {
                BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarouselDetails
            } else {
                BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListingDetails
            }
        }

        eventReference.contains("recently_joined") -> {
            if (eventReference.contains("Carousel", ignoreCase = true)) {
                BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarouselDetails
            } else {
                BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListingDetails
            }
        }

        else -> null
    }

    eventReference.startsWith("matches") -> when {
        eventReference.contains("broader_matches") -> {
            if (eventReference.contains("Carousel", ignoreCase = true)) {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarouselDetails
            } else {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListingDetails
            }
        }

        eventReference.contains("two_way_matches") -> {
            if (eventReference.contains("Carousel", ignoreCase = true)) {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarouselDetails
            } else {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListingDetails
            }
        }

        eventReference.contains("recently_viewed") -> {
            if (eventReference.contains("Carousel", ignoreCase = true)) {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarouselDetails
            } else {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListingDetails
            }
        }

        eventReference.contains("recent_visitors") -> {
            if (eventReference.contains("Carousel", ignoreCase = true)) {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarouselDetails
            } else {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListingDetails
            }
        }

        eventReference.contains("shortlisted_profile") -> {
            if (eventReference.contains("Carousel", ignoreCase = true)) {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarouselDetails
            } else {
                BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListingDetails
            }
        }

        // new_matches, preferred and near_me have no carousel variant, so these details entry
        // points do not look for "carousel".
        eventReference.contains("new_matches") -> BlueTickEntryPoint.ContextualNudgeNewDetails
        eventReference.contains("preferred") -> BlueTickEntryPoint.ContextualNudgeMyMatchesDetails
        eventReference.contains("near_me") -> BlueTickEntryPoint.ContextualNudgeNearMeDetails
        else -> null
    }

    eventReference.startsWith("searchresults") -> BlueTickEntryPoint.ContextualNudgeSearchDetails
    eventReference.startsWith("daily5") -> BlueTickEntryPoint.ContextualNudgeDailyDetails
    else -> null
}

/**
 * Does nothing unless the status is SUCCESS and the response action is CONNECT. Loading, error and
 * other action responses are ignored silently.
 */
fun Resource<ActionResponse>.handleConnectResponse(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    contextualLayerSelector: BlueTickLauncherImpl,
    eventReference: String,
    blueTickEntryPoint: BlueTickEntryPoint?,
    isNotificationAlreadyAllowed: Boolean
) {
    val response = this
    val responseStatus = response.status
    if (responseStatus == Status.SUCCESS) {
        val actionResponse = response.data
        if (actionResponse?.actions == ACTIONS.CONNECT) {
            val eventSource = eventReference
            val profileId = response.data!!.profileId
            // `blueTickEntryPoint` may be null and is passed on as is. Whatever `startFlow` does
            // with null is up to the launcher.
            contextualLayerSelector.startFlow(
                fragmentManager,
                lifecycleOwner,
                eventSource,
                profileId,
                isNotificationAlreadyAllowed,
                blueTickEntryPoint
            )
        }
    }
}

/**
 * Same flow as `handleConnectResponse`, but for `Resource2`. The `is Success` check smart-casts
 * the response, so `data` is read without a null assertion.
 */
fun Resource2<CtaActionInfo>.handleConnectCta(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    contextualLayerSelector: BlueTickLauncherImpl,
    eventReference: String,
    blueTickEntryPoint: BlueTickEntryPoint?,
    isNotificationAlreadyAllowed: Boolean
) {
    val response = this
    if (response is Success<CtaActionInfo>) {
        if (response.data.action == CtaAction.CONNECT) {
            val eventSource = eventReference
            val profileId = response.data.profileId
            val _blueTickEntryPoint = blueTickEntryPoint
            contextualLayerSelector.startFlow(
                fragmentManager,
                lifecycleOwner,
                eventSource,
                profileId,
                isNotificationAlreadyAllowed,
                _blueTickEntryPoint
            )
        }
    }
}
