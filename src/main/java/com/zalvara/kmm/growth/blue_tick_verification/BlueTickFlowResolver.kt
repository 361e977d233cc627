/*
 * Decides which blue tick verification flow, and which first screen within it, to start when a
 * member reaches the feature from one of many entry points. resolveFlow reads the member's stored
 * verification details from the repository once and picks a private builder by details subtype.
 * That builder maps the entry point, and for some builders the caller's photo flag, to a flow
 * object that holds a screen type. The builders keep no state and never call one another. Most
 * entry points share one default screen per flow, and the exceptions are noted at each builder.
 */
package com.zalvara.kmm.growth.blue_tick_verification

import app.member.profile.MemberRepository
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

/**
 * Holds no state besides the repository. Its only use here is the single details read in
 * resolveFlow, so each result depends only on that read and the two arguments passed in.
 */
class BlueTickFlowResolver(private val memberRepository: MemberRepository) {

    /**
     * Builds the flow for a member with NotFoundDetails, or with UnknownDetails outside
     * Registration. Every entry point is listed one by one with no else, so a new
     * BlueTickEntryPoint value must get a branch here. Almost all branches give
     * NotVerifiedFullScreen. The exceptions are MyZalvaraMemberDetailSection and
     * MyZalvaraBlueTickSection, which get NoScreen, and LoadDrNudges and
     * ContextualNudgePostPayment, which get FullDetailsScreen.
     */
    private fun freeNotVerifiedFlow(entryPoint: BlueTickEntryPoint) : BlueTickVerificationFlow.FreeNotVerified {
        // Each branch builds a fresh FreeNotVerified that wraps one screen type. The photo flag
        // never reaches this flow, so a member with a photo and one without get the same screen
        // from every entry point.
        return when (entryPoint) {
            // ContactsGating opens NotVerifiedFullScreen here, while the not-paid and old-verified
            // flows send the same entry point to FullDetailsScreen. For a gated member, the
            // details subtype alone changes which screen opens.
            BlueTickEntryPoint.ContactsGating -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.DailyRecommendations -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // This builder never uses FirstTimePropositionLayer, so MatchesFilter takes the
            // default screen here. In the not-paid and old-verified flows it is the one entry
            // point that can reach that proposition layer.
            BlueTickEntryPoint.MatchesFilter -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // Registration reaches this branch only through NotFoundDetails. resolveFlow sends
            // UnknownDetails with Registration to the not-paid builder instead, so Registration
            // gives NotVerifiedFullScreen here but FullDetailsScreen in the unknown case.
            BlueTickEntryPoint.Registration -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // One of only two entry points that show no screen in this flow;
            // MyZalvaraBlueTickSection is the other.
            BlueTickEntryPoint.MyZalvaraMemberDetailSection -> {
                // Across builders, this entry point gets NoScreen in both free flows and
                // FullDetailsScreen in the not-paid and old-verified flows.
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NoScreen
                )
            }
            // LoadDrNudges gets FullDetailsScreen in the not-paid and old-verified flows as well.
            // A member with NotFoundDetails and one with NotPaidDetails therefore start on a
            // screen type of the same name from this entry point, though inside different flow
            // types.
            BlueTickEntryPoint.LoadDrNudges -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.FullDetailsScreen
                )
            }
            // NoScreen, matching MyZalvaraMemberDetailSection. All other My Zalvara entry points
            // open NotVerifiedFullScreen.
            BlueTickEntryPoint.MyZalvaraBlueTickSection -> {
                // Follows the same pattern across builders as MyZalvaraMemberDetailSection:
                // NoScreen in both free flows and FullDetailsScreen in the not-paid and
                // old-verified flows.
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NoScreen
                )
            }
            BlueTickEntryPoint.ProfileDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // Deeplink, Onboarding and Notifications take the common default here. They are the
            // only three entry points that get VerifiedFullScreen once the member's details are
            // free and verified.
            BlueTickEntryPoint.Deeplink -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // The card and stack card values for both inbox and matches map alike in every
            // builder: NotVerifiedFullScreen here, FullDetailsScreen in the not-paid and
            // old-verified flows, and NoScreen in the free-and-verified flow.
            BlueTickEntryPoint.InboxProfileCard -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.InboxProfileStackCard -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.InboxReceivedFilter -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.InboxReceived -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.InboxSent -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.MatchesProfileCard -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.MatchesProfileStackCard -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.MyMatches -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.MyZalvaraHamburgerMenu -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }

            // MyZalvaraBlueTickCompleteYourProfileSection takes the default here. In the not-paid
            // and free-and-verified builders it sits in the largest group with the common result.
            BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.MyZalvaraBlueTickRibbon -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.Notifications -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.Onboarding -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // VelviRo shares a branch with ContactsGating in the not-paid and old-verified flows.
            // It has its own NoScreen branch in the free-and-verified flow, but here it simply
            // takes the default.
            BlueTickEntryPoint.VelviRo -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }

            // The contextual nudge values come in Tab, Carousel, Listing and Details forms. Every
            // one of them gets NotVerifiedFullScreen in this builder, except
            // ContextualNudgePostPayment.
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarousel -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarousel -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarousel -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarousel -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarousel -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarousel -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarousel -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListing -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListing -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListing -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListing -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListing -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListing -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListing -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeNewTab -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMyMatchesTab -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeNearMeTab -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeSearch -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // ContextualNudgePostPayment is the only contextual nudge sent to FullDetailsScreen
            // here. The not-paid flow also gives it FullDetailsScreen, so from this entry point
            // the screen type name matches whether the details were not found or not paid.
            BlueTickEntryPoint.ContextualNudgePostPayment -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.FullDetailsScreen
                )
            }
            BlueTickEntryPoint.MyZalvaraHamburgerMenuOption -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.NotificationCenterEmptyView -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // NotificationCenter and NotificationCenterEmptyView are separate values from
            // Notifications. Only Notifications gets VerifiedFullScreen in the free-and-verified
            // flow; these two get NoScreen there.
            BlueTickEntryPoint.NotificationCenter -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.Chat -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.FreeChat -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.Premium -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // Each Details form of a carousel or listing nudge resolves exactly like its base
            // value in every builder. A nudge and its Details counterpart always start on the same
            // screen.
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarouselDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListingDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarouselDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListingDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarouselDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListingDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarouselDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListingDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarouselDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListingDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarouselDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListingDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarouselDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListingDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeNewDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeMyMatchesDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeNearMeDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeSearchDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            BlueTickEntryPoint.ContextualNudgeDailyTab -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
            // A new entry point must be placed in this builder and in the not-paid, old-verified
            // and free-and-verified builders, because each of those whens is exhaustive too. The
            // paid builders do not switch on the entry point, so they need no change.
            BlueTickEntryPoint.ContextualNudgeDailyDetails -> {
                BlueTickVerificationFlow.FreeNotVerified(
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen
                )
            }
        }
    }

    /**
     * Builds the flow for NotPaidDetails, and for UnknownDetails at Registration. Unlike the free
     * flow, it carries the photo flag in its result, and for MatchesFilter the flag also picks the
     * screen. Example: MatchesFilter with photoUploaded true gives NotPaidNotVerified(true,
     * FirstTimePropositionLayer), and with false it gives NotPaidNotVerified(false,
     * FullDetailsScreen).
     */
    private fun notPaidNotVerifiedFlow(photoUploaded: Boolean, entryPoint: BlueTickEntryPoint) : BlueTickVerificationFlow.NotPaidNotVerified {
        // The result is FullDetailsScreen for every entry point except MatchesFilter with a photo.
        // The groups differ only in whether the caller's photo flag is kept or forced to false.
        return when (entryPoint) {
            // Registration always starts as if no photo was uploaded
            BlueTickEntryPoint.Registration -> {
                // The false here overrides the caller's flag. resolveFlow(Registration, true) with
                // NotPaidDetails still yields NotPaidNotVerified(false, FullDetailsScreen), and
                // the false passed in for the unknown case gives the same object.
                BlueTickVerificationFlow.NotPaidNotVerified(
                    false,
                    BlueTickVerificationFlow.NotPaidNotVerified.NotPaidNotVerifiedScreenType.FullDetailsScreen
                )
            }

            // ContactsGating and VelviRo build exactly what the large group below builds: the
            // caller's photo flag with FullDetailsScreen. Moving either into that group would not
            // change any result today.
            BlueTickEntryPoint.ContactsGating,
            BlueTickEntryPoint.VelviRo -> {
                BlueTickVerificationFlow.NotPaidNotVerified(
                    photoUploaded,
                    BlueTickVerificationFlow.NotPaidNotVerified.NotPaidNotVerifiedScreenType.FullDetailsScreen
                )
            }

            // This is the only place in this builder where the photo flag decides the screen. With
            // a photo the member goes to FirstTimePropositionLayer, and without one to
            // FullDetailsScreen. Both branches store photoUploaded, so the else branch always
            // carries false.
            BlueTickEntryPoint.MatchesFilter -> if (photoUploaded)  {
                BlueTickVerificationFlow.NotPaidNotVerified(
                    photoUploaded,
                    BlueTickVerificationFlow.NotPaidNotVerified.NotPaidNotVerifiedScreenType.FirstTimePropositionLayer
                )
            } else {
                BlueTickVerificationFlow.NotPaidNotVerified(
                    photoUploaded,
                    BlueTickVerificationFlow.NotPaidNotVerified.NotPaidNotVerifiedScreenType.FullDetailsScreen
                )
            }

            // This is the default group. LoadDrNudges, ContextualNudgePostPayment,
            // MyZalvaraMemberDetailSection and MyZalvaraBlueTickSection differ from the default in
            // the free flow, but here they are plain members.
            BlueTickEntryPoint.MyZalvaraBlueTickRibbon,
            BlueTickEntryPoint.MyZalvaraMemberDetailSection,
            BlueTickEntryPoint.MyZalvaraBlueTickSection,
            BlueTickEntryPoint.DailyRecommendations,
            BlueTickEntryPoint.ProfileDetails,
            BlueTickEntryPoint.MatchesProfileCard,
            BlueTickEntryPoint.MatchesProfileStackCard,
            BlueTickEntryPoint.InboxProfileCard,
            BlueTickEntryPoint.InboxProfileStackCard,
            BlueTickEntryPoint.Onboarding,
            BlueTickEntryPoint.InboxReceivedFilter,
            BlueTickEntryPoint.Deeplink,
            BlueTickEntryPoint.MyMatches,
            BlueTickEntryPoint.MyZalvaraHamburgerMenu,
            BlueTickEntryPoint.LoadDrNudges,
            BlueTickEntryPoint.Notifications,
            BlueTickEntryPoint.ContextualNudgePostPayment,
            BlueTickEntryPoint.MyZalvaraHamburgerMenuOption,
            BlueTickEntryPoint.NotificationCenterEmptyView,
            BlueTickEntryPoint.NotificationCenter,
            BlueTickEntryPoint.InboxSent,
            BlueTickEntryPoint.InboxReceived,
            BlueTickEntryPoint.Chat,
            BlueTickEntryPoint.FreeChat,
            BlueTickEntryPoint.Premium,
            BlueTickEntryPoint.ContextualNudgeNewTab,
            BlueTickEntryPoint.ContextualNudgeDailyTab,
            BlueTickEntryPoint.ContextualNudgeMyMatchesTab,
            BlueTickEntryPoint.ContextualNudgeNearMeTab,
            BlueTickEntryPoint.ContextualNudgeSearch,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarousel,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListing,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListingDetails,
            BlueTickEntryPoint.ContextualNudgeNewDetails,
            BlueTickEntryPoint.ContextualNudgeMyMatchesDetails,
            BlueTickEntryPoint.ContextualNudgeNearMeDetails,
            BlueTickEntryPoint.ContextualNudgeSearchDetails,
            BlueTickEntryPoint.ContextualNudgeDailyDetails,
            BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection -> {
                // The flag passes through unchanged, so the same entry point gives
                // NotPaidNotVerified(true, FullDetailsScreen) or NotPaidNotVerified(false,
                // FullDetailsScreen) depending only on the caller.
                BlueTickVerificationFlow.NotPaidNotVerified(
                    photoUploaded,
                    BlueTickVerificationFlow.NotPaidNotVerified.NotPaidNotVerifiedScreenType.FullDetailsScreen
                )
            }
        }
    }

    /**
     * Builds the flow for OldVerifiedPaidDetails. It matches the not-paid builder in two respects.
     * Registration keeps the caller's photo flag and sits in the default group. MatchesFilter
     * always opens FirstTimePropositionLayer. Example: MatchesFilter with photoUploaded false
     * gives OldVerifiedNotPaid(false, FirstTimePropositionLayer), where the not-paid flow gives
     * FullDetailsScreen.
     */
    private fun oldVerifiedNotPaidFlow(photoUploaded: Boolean, entryPoint: BlueTickEntryPoint) : BlueTickVerificationFlow.OldVerifiedNotPaid {
        return when (entryPoint) {
            // Gives the same result as the default group below, FullDetailsScreen with the
            // caller's flag. The separate branch changes no outcome at present.
            BlueTickEntryPoint.ContactsGating,
            BlueTickEntryPoint.VelviRo -> {
                BlueTickVerificationFlow.OldVerifiedNotPaid(
                    photoUploaded,
                    BlueTickVerificationFlow.OldVerifiedNotPaid.OldVerifiedNotPaidScreenType.FullDetailsScreen
                )
            }

            // There is no photo check here, unlike the not-paid flow, so a member without a photo
            // also reaches FirstTimePropositionLayer from the matches filter. The flag is still
            // stored in the result.
            BlueTickEntryPoint.MatchesFilter -> {
                BlueTickVerificationFlow.OldVerifiedNotPaid(
                    photoUploaded,
                    BlueTickVerificationFlow.OldVerifiedNotPaid.OldVerifiedNotPaidScreenType.FirstTimePropositionLayer
                )
            }

            // Registration is in this group with the caller's photo flag.
            // resolveFlow(Registration, true) under OldVerifiedPaidDetails gives
            // OldVerifiedNotPaid(true, FullDetailsScreen), not the forced false of the not-paid
            // flow.
            BlueTickEntryPoint.Registration,
            BlueTickEntryPoint.MyZalvaraBlueTickRibbon,
            BlueTickEntryPoint.MyZalvaraBlueTickSection,
            BlueTickEntryPoint.MyZalvaraMemberDetailSection,
            BlueTickEntryPoint.DailyRecommendations,
            BlueTickEntryPoint.ProfileDetails,
            BlueTickEntryPoint.MatchesProfileCard,
            BlueTickEntryPoint.MatchesProfileStackCard,
            BlueTickEntryPoint.InboxProfileCard,
            BlueTickEntryPoint.InboxProfileStackCard,
            BlueTickEntryPoint.Onboarding,
            BlueTickEntryPoint.InboxReceivedFilter,
            BlueTickEntryPoint.Deeplink,
            BlueTickEntryPoint.MyMatches,
            BlueTickEntryPoint.MyZalvaraHamburgerMenu,
            BlueTickEntryPoint.LoadDrNudges,
            BlueTickEntryPoint.Notifications,
            BlueTickEntryPoint.NotificationCenterEmptyView,
            BlueTickEntryPoint.NotificationCenter,
            BlueTickEntryPoint.ContextualNudgePostPayment,
            BlueTickEntryPoint.MyZalvaraHamburgerMenuOption,
            BlueTickEntryPoint.InboxSent,
            BlueTickEntryPoint.InboxReceived,
            BlueTickEntryPoint.Chat,
            BlueTickEntryPoint.FreeChat,
            BlueTickEntryPoint.Premium,
            BlueTickEntryPoint.ContextualNudgeNewTab,
            BlueTickEntryPoint.ContextualNudgeDailyTab,
            BlueTickEntryPoint.ContextualNudgeMyMatchesTab,
            BlueTickEntryPoint.ContextualNudgeNearMeTab,
            BlueTickEntryPoint.ContextualNudgeSearch,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarousel,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListing,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListingDetails,
            BlueTickEntryPoint.ContextualNudgeNewDetails,
            BlueTickEntryPoint.ContextualNudgeMyMatchesDetails,
            BlueTickEntryPoint.ContextualNudgeNearMeDetails,
            BlueTickEntryPoint.ContextualNudgeSearchDetails,
            BlueTickEntryPoint.ContextualNudgeDailyDetails -> {
                // Every member of the group keeps the caller's photo flag and opens
                // FullDetailsScreen.
                BlueTickVerificationFlow.OldVerifiedNotPaid(
                    photoUploaded,
                    BlueTickVerificationFlow.OldVerifiedNotPaid.OldVerifiedNotPaidScreenType.FullDetailsScreen
                )
            }

            BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection -> TODO()
        }
    }

    /**
     * Builds the flow for PaidNotVerifiedDetails. The result depends only on the photo flag: every
     * entry point yields NotVerifiedFullScreen. For example, resolveFlow(ContactsGating, true)
     * gives PaidNotVerified(true, NotVerifiedFullScreen). Since there is no when, a new entry
     * point needs no change here.
     */
    private fun paidNotVerifiedFlow(photoUploaded: Boolean, entryPoint: BlueTickEntryPoint) : BlueTickVerificationFlow.PaidNotVerified {
        // The photo flag is stored in the result exactly as the caller gave it.
        return BlueTickVerificationFlow.PaidNotVerified(
            photoUploaded,
            BlueTickVerificationFlow.PaidNotVerified.PaidNotVerifiedScreenType.NotVerifiedFullScreen
        )
    }

    /**
     * Builds the flow for both VerifiedDetails and PaidAndVerifiedDetails. It takes no arguments,
     * so neither the entry point nor the photo flag affects the result. Every such member gets
     * VerifiedCongratulationsFullScreen.
     */
    private fun paidAndVerifiedFlow() : BlueTickVerificationFlow.PaidAndVerified {
        return BlueTickVerificationFlow.PaidAndVerified(
            BlueTickVerificationFlow.PaidAndVerified.PaidAndVerifiedScreenType.VerifiedCongratulationsFullScreen
        )
    }

    /**
     * Builds the flow for FreeDetails and FreeAndVerifiedDetails. Only Onboarding, Deeplink and
     * Notifications open VerifiedFullScreen. Every other entry point gets NoScreen, including
     * VelviRo, which has a branch of its own with the same result. No photo flag is passed in.
     */
    private fun freeAndVerifiedFlow(entryPoint: BlueTickEntryPoint) : BlueTickVerificationFlow.FreeAndVerified {
        return when (entryPoint) {
            BlueTickEntryPoint.Onboarding,
            BlueTickEntryPoint.Deeplink,
            BlueTickEntryPoint.Notifications-> {
                // VerifiedFullScreen appears only in this branch across the whole resolver. The
                // paid and verified flow uses VerifiedCongratulationsFullScreen instead.
                BlueTickVerificationFlow.FreeAndVerified(
                    BlueTickVerificationFlow.FreeAndVerified.FreeAndVerifiedScreenType.VerifiedFullScreen
                )
            }

            // Gives the same NoScreen as the group below, so folding this branch into it would not
            // change the result.
            BlueTickEntryPoint.VelviRo -> {
                BlueTickVerificationFlow.FreeAndVerified(
                    BlueTickVerificationFlow.FreeAndVerified.FreeAndVerifiedScreenType.NoScreen
                )
            }

            // This NoScreen group also holds MatchesFilter and ContactsGating, which get their own
            // screens in the not-paid and old-verified flows. A free and verified member entering
            // from either gets NoScreen.
            BlueTickEntryPoint.Registration,
            BlueTickEntryPoint.MyZalvaraBlueTickRibbon,
            BlueTickEntryPoint.MyZalvaraBlueTickSection,
            BlueTickEntryPoint.MyZalvaraMemberDetailSection,
            BlueTickEntryPoint.DailyRecommendations,
            BlueTickEntryPoint.ProfileDetails,
            BlueTickEntryPoint.MatchesProfileCard,
            BlueTickEntryPoint.MatchesProfileStackCard,
            BlueTickEntryPoint.InboxProfileCard,
            BlueTickEntryPoint.InboxProfileStackCard,
            BlueTickEntryPoint.InboxReceivedFilter,
            BlueTickEntryPoint.MyMatches,
            BlueTickEntryPoint.MyZalvaraHamburgerMenu,
            BlueTickEntryPoint.LoadDrNudges,
            BlueTickEntryPoint.ContextualNudgePostPayment,
            BlueTickEntryPoint.MyZalvaraHamburgerMenuOption,
            BlueTickEntryPoint.NotificationCenterEmptyView,
            BlueTickEntryPoint.NotificationCenter,
            BlueTickEntryPoint.InboxSent,
            BlueTickEntryPoint.InboxReceived,
            BlueTickEntryPoint.Chat,
            BlueTickEntryPoint.FreeChat,
            BlueTickEntryPoint.Premium,
            BlueTickEntryPoint.ContextualNudgeNewTab,
            BlueTickEntryPoint.ContextualNudgeDailyTab,
            BlueTickEntryPoint.ContextualNudgeMyMatchesTab,
            BlueTickEntryPoint.ContextualNudgeNearMeTab,
            BlueTickEntryPoint.ContextualNudgeSearch,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarousel,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarousel,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListing,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListing,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraPremiumMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMyZalvaraNewMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesBroaderMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesTwoWayMatchesListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyViewedListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesRecentlyVisitorsListingDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedCarouselDetails,
            BlueTickEntryPoint.ContextualNudgeMoreMatchesShortlistedListingDetails,
            BlueTickEntryPoint.ContextualNudgeNewDetails,
            BlueTickEntryPoint.ContextualNudgeMyMatchesDetails,
            BlueTickEntryPoint.ContextualNudgeNearMeDetails,
            BlueTickEntryPoint.ContextualNudgeSearchDetails,
            BlueTickEntryPoint.ContextualNudgeDailyDetails,
            BlueTickEntryPoint.MatchesFilter,
            BlueTickEntryPoint.ContactsGating,
            BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection -> {
                // Every member of the group yields the same NoScreen object shape. Moving an entry
                // point into the VerifiedFullScreen branch above is the only way to change its
                // screen here.
                BlueTickVerificationFlow.FreeAndVerified(
                    BlueTickVerificationFlow.FreeAndVerified.FreeAndVerifiedScreenType.NoScreen
                )
            }
        }
    }

    /**
     * Resolves which blue tick verification flow to start for this entry point. It picks one
     * private builder per BlueTickVerificationDetails subtype returned by the repository. The when
     * has no else branch, so any new details subtype, or losing the null case, must be handled
     * here for this to compile.
     */
    suspend fun resolveFlow(entryPoint: BlueTickEntryPoint, memberHasPhotoUploaded: Boolean): BlueTickVerificationFlow {
        // Details are fetched on every call, with no caching in this class. The result therefore
        // reflects whatever the repository returns at resolve time, and the caller must be in a
        // coroutine.
        // The stored details carry no photo flag: the builders take memberHasPhotoUploaded (a profile photo found).
        val details = memberRepository.getBlueTickVerificationDetails()
        // Single-valued details are matched by equality. PaidAndVerifiedDetails and
        // FreeAndVerifiedDetails are matched with is, so any instance of those two types, whatever
        // it holds, lands in the same branch as its paired value.
        return when (details) {
            // Forwards the caller's photo flag. The not-paid builder uses it to choose the screen
            // only for MatchesFilter, and overrides it with false for Registration.
            BlueTickVerificationDetails.NotPaidDetails -> notPaidNotVerifiedFlow(memberHasPhotoUploaded, entryPoint)
            // Forwards the photo flag, which is the only input that varies this flow's result.
            BlueTickVerificationDetails.PaidNotVerifiedDetails -> paidNotVerifiedFlow(memberHasPhotoUploaded, entryPoint)
            // Two details values share one flow, so members stored as VerifiedDetails or as
            // PaidAndVerifiedDetails start on the same congratulations screen from any entry
            // point.
            BlueTickVerificationDetails.VerifiedDetails, is BlueTickVerificationDetails.PaidAndVerifiedDetails -> paidAndVerifiedFlow()
            // Forwards the photo flag, which this builder stores in every result but never uses to
            // pick a screen.
            BlueTickVerificationDetails.OldVerifiedPaidDetails -> oldVerifiedNotPaidFlow(memberHasPhotoUploaded, entryPoint)
            // FreeDetails and FreeAndVerifiedDetails share the free-and-verified builder. That
            // builder does not receive the photo flag, so the flag has no effect for either.
            BlueTickVerificationDetails.FreeDetails, is BlueTickVerificationDetails.FreeAndVerifiedDetails -> freeAndVerifiedFlow(entryPoint)
            // The photo flag is dropped here as well; only the entry point decides the screen.
            BlueTickVerificationDetails.NotFoundDetails -> freeNotVerifiedFlow(entryPoint)
            // NoDataDetails resolves to NoOp for every entry point and calls no builder, so
            // neither argument affects the result.
            BlueTickVerificationDetails.NoDataDetails -> BlueTickVerificationFlow.NoOp()
            // This is the only case where the entry point picks the builder. Example: Registration
            // gives NotPaidNotVerified(false, FullDetailsScreen), while ContactsGating gives
            // FreeNotVerified(NotVerifiedFullScreen).
            BlueTickVerificationDetails.UnknownDetails ->
                if(entryPoint == BlueTickEntryPoint.Registration)
                    // Passing false matches what the Registration branch of that builder forces
                    // anyway, so the caller's flag has no effect on this path.
                    notPaidNotVerifiedFlow(false, entryPoint)
                else
                    freeNotVerifiedFlow(entryPoint)
        }
    }
}
