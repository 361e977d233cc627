/*
 * Builds the list of ProfileListTab entries for the matches and invitations sections. Experiment
 * buckets, membership preferences and a swipe gate decide which tabs appear and which fragment
 * each tab creates. getSectionsForTab is the only public entry and hands off to one builder per
 * section. Fragment creation is deferred into each tab's fragmentProvider lambda, so the buckets
 * read by the create helpers are fetched when a fragment is made, not when the list is built.
 * Experiments injected as Provider have get called on every use, while premiumContactViewersExp is
 * a single value fixed at construction.
 */
package app.matches.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.inbox.card.ExperimentVariant
import app.inbox.counts.ProfileTypeNameMapper
import app.swipe.gate.SwipeExperimentGate
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.isVipMember
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment.ValdaTecContainerFragment
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumQuaveVelYouFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.android.feature.matches.more.MoreMatchesFragment
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.MoreMatchesListingContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.DRFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class MatchesTabsProvider(
    private val titleMapper: ProfileTypeNameMapper,
    private val prefs: AppPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
    private val newInvitationNotificationRedirectionCase: ExperimentVariant,
    private val premiumContactViewersExp: ExperimentBucket,
    private val promoteMyProfileExperiment: Provider<ExperimentBucket>,
    private val moreMatchesListingKmmExperiment: Provider<ExperimentBucket>,
    private val nearMeListingKmmExperiment: Provider<ExperimentBucket>,
    private val dRKMMMigrationExperiment: Provider<ExperimentBucket>,
    private val unifyingMatchesSwipeParadigmUseCase: SwipeExperimentGate,
    private val inboxListingMigrationKmmExperiment: Provider<ExperimentBucket>,
    private val vipCarouselMoreMatchesExperiment: Provider<ExperimentBucket>
) {

    // ---- Tab fragment factories ----
    private fun createSearchFragment() = createEmptyFragment()
    /**
     * The recently joined tab and the matches tab both create a MatchesSwitcherFragment. The two
     * tabs differ only in the profile type and titles attached to each entry.
     */
    private fun createRecentlyJoinedFragment(): Fragment = MatchesSwitcherFragment()
    private fun createMatchesTabFragment(): Fragment = MatchesSwitcherFragment()
    private fun createNearMeTabFragment(): Fragment = createNearMeOrListingFragment()
    /**
     * This is reached only through the promoted tab, which buildMatchesTabs adds only when
     * promoteMyProfileExperiment is in bucket B.
     */
    private fun createPromotedFragment(): Fragment = MatchesFragment2()
    private fun createDailyRecommendationsTabFragment(): Fragment = createDailyRecommendationsFragment()
    private fun createMoreMatchesListingFragment(): Fragment = MoreMatchesListingContainerFragment()
    private fun createMoreMatchesFragment(): Fragment = MoreMatchesFragment()
    /**
     * A bare androidx Fragment, built with no layout id, so it creates no content view of its own.
     * The search tab gets this through createSearchFragment.
     */
    private fun createEmptyFragment(): Fragment = Fragment()
    private fun createPremiumContactsFragment(): Fragment = PremiumQuaveVelYouFragment()
    private fun createPhonebookFragment(): Fragment = PhonebookTabContainerFragment()
    private fun createPhoneBookTabFragment() : Fragment = PhoneBookFragment()
    private fun createInboxContainerFragment() : Fragment = InboxContainerFragment()
    private fun createInboxTabFragment(): Fragment = createInboxFragment()
    private fun createMoreTabFragment(): Fragment = InboxMoreL2TabsFragment.newInstance()


    // ---- Experiment-dependent helpers ----
    private fun createDailyRecommendationsFragment(): Fragment {
        // The swipe gate wins. When it allows the swipe banner, the container fragment is returned
        // and the DR migration bucket is never read. Otherwise bucket B picks DRFragment, and
        // every other bucket falls back to DRRedesignFragment.
        return if (unifyingMatchesSwipeParadigmUseCase.canShowSwipeBanner()) {
            return ValdaTecContainerFragment()
        } else {
            if (dRKMMMigrationExperiment.get() == ExperimentBucket.B) {
                DRFragment()
            } else {
                DRRedesignFragment()
            }
        }
    }
    private fun createNearMeOrListingFragment(): Fragment {
        // Only bucket B switches the near-me tab to the shared MatchesListingFragment. Bucket A,
        // or any other bucket, keeps NearMeMatchesFragment.
        return if (nearMeListingKmmExperiment.get() == ExperimentBucket.B) MatchesListingFragment()
        else NearMeMatchesFragment()
    }

    private fun createSwitcherFragment(): Fragment = SwitcherListingStackFragment.newInstance()

    private fun createInboxFragment(): Fragment {
        // Bucket B selects InboxListingFragment, and any other bucket keeps
        // MultiInboxListingFragmentV2. The sent tab reaches this through createInboxTabFragment,
        // so the bucket is read each time that tab's fragment is created.
        return if (inboxListingMigrationKmmExperiment.get() == ExperimentBucket.B) InboxListingFragment() else MultiInboxListingFragmentV2()
    }

    // Public API
    fun getSectionsForTab(tab: TAB): List<ProfileListTab> =
        when (tab) {
            // Only MATCHES and INVITATIONS have sections. Any other TAB value yields an empty
            // list, so callers get no tabs rather than an error.
            TAB.MATCHES -> buildMatchesTabs()
            TAB.INVITATIONS -> createInvitationTabs()
            else -> emptyList()
        }

    private fun buildMatchesTabs(): List<ProfileListTab> {
        // The list is built with nullable entries so the optional promoted tab can sit inline as
        // null. Its order is search, recently joined, daily recommendations, matches, near me, and
        // then promoted when enabled. Only search and daily recommendations carry an empty extras
        // Bundle. Search uses fixed literal strings instead of the title mapper.
        val tabs = mutableListOf(
            ProfileListTab(
                fragmentProvider = { createSearchFragment() },
                title = "Search",
                screen = "Search",
                extras = Bundle()
            ),
            ProfileListTab(
                fragmentProvider = { createRecentlyJoinedFragment() },
                type = ProfileTypeConstants.recently_joined,
                title = titleMapper.getProfileTypeName(ProfileTypeConstants.recently_joined),
                screen = titleMapper.getProfileTypeName(ProfileTypeConstants.recently_joined)
            ),
            ProfileListTab(
                fragmentProvider = { createDailyRecommendationsTabFragment() },
                type = ProfileTypeConstants.daily_recommendations,
                title = titleMapper.getProfileTypeName(ProfileTypeConstants.daily_recommendations),
                screen = titleMapper.getProfileTypeName(ProfileTypeConstants.daily_recommendations),
                extras = Bundle()
            ),
            ProfileListTab(
                fragmentProvider = { createMatchesTabFragment() },
                type = ProfileTypeConstants.matches,
                title = titleMapper.getProfileTypeName(ProfileTypeConstants.matches),
                screen = titleMapper.getProfileTypeName(ProfileTypeConstants.matches)
            ),
            ProfileListTab(
                fragmentProvider = { createNearMeTabFragment() },
                type = ProfileTypeConstants.near_me,
                title = titleMapper.getProfileTypeName(ProfileTypeConstants.near_me),
                screen = titleMapper.getProfileTypeName(ProfileTypeConstants.near_me)
            ),
            if (promoteMyProfileExperiment.get() == ExperimentBucket.B) {
                // promoteMyProfileExperiment is read once here, while the list is built. The other
                // buckets are read later, inside the fragment providers.
                ProfileListTab(
                    fragmentProvider = { createPromotedFragment() },
                    type = ProfileTypeConstants.discovery_premium_unviewed,
                    title = "Promoted",
                    screen = "Promoted"
                )
            } else null
        )
        // mapNotNull drops the null promoted slot, and the single More Matches tab is always
        // appended last. For example, bucket A gives five tabs plus More Matches, six in all, and
        // bucket B gives seven.
        return tabs.mapNotNull { it } + buildMoreMatchesTabs()
    }

    /**
     * True only when the experiment is in bucket B and the member is not already a VIP. A VIP
     * member in bucket B, or anyone outside bucket B, gets no VIP type.
     */
    private fun ShowVipMatchesTab(): Boolean {
        return vipCarouselMoreMatchesExperiment.get() == ExperimentBucket.B && prefs.isVipMember().not()
    }

    private fun buildMoreMatchesTabs(): List<ProfileListTab> {
        // The VIP check runs once before the branch, so both listing variants apply the same
        // decision.
        val showVipTab = ShowVipMatchesTab()

        // Both branches build the same types, title and screen, and differ only in the fragment.
        // Bucket B uses the listing container, and any other bucket uses MoreMatchesFragment.
        return if (moreMatchesListingKmmExperiment.get() == ExperimentBucket.B) {
            listOf(
                ProfileListTab(
                    fragmentProvider = { createMoreMatchesListingFragment() },
                    types = buildList {
                        // When present, vip_matches goes first. The types list then holds eight
                        // entries, against seven without it.
                        if (showVipTab) add(ProfileTypeConstants.vip_matches)
                        addAll(listOf(
                            ProfileTypeConstants.broader,
                            ProfileTypeConstants.shortlisted,
                            ProfileTypeConstants.reverse,
                            ProfileTypeConstants.recently_viewed,
                            ProfileTypeConstants.recent_visitors,
                            ProfileTypeConstants.ignored,
                            ProfileTypeConstants.blocked
                        ))
                    },
                    title = "More Matches",
                    screen = "More Matches"
                )
            )
        } else {
            listOf(
                ProfileListTab(
                    fragmentProvider = { createMoreMatchesFragment() },
                    types = buildList {
                        // This follows the same ordering rule as the bucket B branch, so switching
                        // buckets never changes the tab's types.
                        if (showVipTab) add(ProfileTypeConstants.vip_matches)
                        addAll(listOf(
                            ProfileTypeConstants.broader,
                            ProfileTypeConstants.shortlisted,
                            ProfileTypeConstants.reverse,
                            ProfileTypeConstants.recently_viewed,
                            ProfileTypeConstants.recent_visitors,
                            ProfileTypeConstants.ignored,
                            ProfileTypeConstants.blocked
                        ))
                    },
                    title = "More Matches",
                    screen = "More Matches"
                )
            )
        }
    }

    private fun createInvitationTabs(): List<ProfileListTab> {
        // The status is compared with the exact, case-sensitive string "true". A null, "TRUE" or
        // any other text therefore counts as not premium.
        val isPremiumMember = ("true" == prefs.memberInfo.getPremiumStatus())
        // A pending renewal counts the same as premium for the contacts tab below.
        val isRenewPending = preferenceUtil.getBooleanPreference("is_renew_membership")
        // listOfNotNull drops the contacts slot when it resolves to null. Invitations therefore
        // holds five tabs (received, accepted, contacts, sent, more) or four without contacts.
        return listOfNotNull(
            ProfileListTab(
                fragmentProvider = { createSwitcherFragment() },
                types = listOf(ProfileTypeConstants.received_inbox),
                title = titleMapper.getProfileTypeName(ProfileTypeConstants.received_inbox),
                screen = "RECEIVED",
                extras = Bundle()
            ),
            ProfileListTab(
                fragmentProvider = { createInboxContainerFragment() },
                types = listOf(ProfileTypeConstants.accepted_by_them, ProfileTypeConstants.accepted_by_me),
                title = titleMapper.getProfileTypeName(ProfileTypeConstants.accepted_inbox),
                screen = "ACCEPTED"
            ),
            if(premiumContactViewersExp == ExperimentBucket.B){
                // In bucket B the contacts tab is always present. Premium or renewing members get
                // the phonebook container, and everyone else gets PremiumQuaveVelYouFragment under
                // the same type, title and screen.
                if (isPremiumMember || isRenewPending) {
                    ProfileListTab(
                        fragmentProvider = { createPhonebookFragment() },
                        type = ProfileTypeConstants.inbox_phone_book,
                        title = titleMapper.getProfileTypeName(ProfileTypeConstants.inbox_phone_book),
                        connectCount = false,
                        screen = "CONTACTS",
                        extras = Bundle()
                    )
                } else {
                    ProfileListTab(
                        fragmentProvider = { createPremiumContactsFragment() },
                        type = ProfileTypeConstants.inbox_phone_book,
                        title = titleMapper.getProfileTypeName(ProfileTypeConstants.inbox_phone_book),
                        connectCount = false,
                        screen = "CONTACTS",
                        extras = Bundle()
                    )
                }
            } else {
                // phonebook tab is shown only to premium or renewing members
                if (isPremiumMember || isRenewPending) {
                    // Unlike the bucket B branch, this creates PhoneBookFragment directly and
                    // passes no extras.
                    ProfileListTab(
                        fragmentProvider = { createPhoneBookTabFragment()},
                        type = ProfileTypeConstants.inbox_phone_book,
                        title = titleMapper.getProfileTypeName(ProfileTypeConstants.inbox_phone_book),
                        connectCount = false,
                        screen = "CONTACTS"
                    )
                } else {
                    // A null here removes the contacts tab entirely for members who are neither
                    // premium nor renewing, leaving four invitation tabs.
                    null
                }
            },
            ProfileListTab(
                fragmentProvider = { createInboxTabFragment() },
                types = listOf(ProfileTypeConstants.sent_inbox),
                title = titleMapper.getProfileTypeName(ProfileTypeConstants.sent_inbox, ExperimentBucket.B),
                connectCount = false,
                screen = "SENT",
                extras = Bundle().apply { putString("inbox_enable_stickey_headers", "appbar") }
            ),
            ProfileListTab(
                fragmentProvider = { createMoreTabFragment() },
                type = ProfileTypeConstants.more_inbox,
                title = titleMapper.getProfileTypeName(ProfileTypeConstants.more_inbox),
                connectCount = false,
                screen = "MORE",
                extras = Bundle()
            )
        )
    }
}
