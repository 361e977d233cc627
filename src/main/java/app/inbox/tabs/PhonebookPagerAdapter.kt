/*
 * Supplies a two-page pager for the phonebook tabs. Going by the titles, page 0 is the
 * CONTACTS_VIEWED tab and page 1 is the VIEWED_YOU tab. getItem picks a fragment class from the
 * constructor flags and packs its arguments into a Bundle. getPageTitle appends a count in
 * parentheses when it is positive. The page count comes from the PhonebookTabs enum, so that enum
 * must keep exactly two entries to match the positions handled here.
 */
package app.inbox.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabs
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumQuaveVelYouFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox_listing.contacts_viewed_by_me.presentation.fragment.QuaveVelByMeFragment
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Only quaveVelCount.first is read, and it feeds the page 0 title.
 */
class PhonebookPagerAdapter(
    fm: FragmentManager,
    private val quaveVelCount: Pair<Int, Int>,
    private val isLapsedMember: Boolean,
    private val viewedYouContactsCount: Int,
    private val isNavigatedFromNotification: Boolean,
    private val inboxQuaveVelYouTabMigrationKmmEnabled: Boolean,
    private val inboxQuaveVelByMeTabMigrationKmmEnabled: Boolean,
) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    /**
     * The pager asks for a fragment per position and keeps the one it gets, so any position other
     * than 0 or 1 throws.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        // With the by-me migration flag on, page 0 uses newInstance; otherwise it falls back to
        // PhoneBookFragment with no arguments.
        0 ->
            if (inboxQuaveVelByMeTabMigrationKmmEnabled) {
                QuaveVelByMeFragment.newInstance()
            } else {
                PhoneBookFragment()
            }

        // Branch order matters: a lapsed member gets the premium fragment even when the viewed-you
        // migration flag is also on.
        1 ->
            when {
                isLapsedMember -> PremiumQuaveVelYouFragment().apply {
                    arguments = Bundle().apply {
                        // The notification flag is nested under the "data" key, so the fragment
                        // must read it from that inner bundle, not from the top level.
                        putBundle(
                            "data",
                            Bundle().apply {
                                putBoolean("is_navigated_from_notification", isNavigatedFromNotification)
                            }
                        )
                    }
                }

                // The migrated listing differs from the fallback only in its screen key
                // (kmm_tab_screen rather than inbox_screen); the sticky-header and profile-type
                // arguments are the same.
                inboxQuaveVelYouTabMigrationKmmEnabled -> InboxListingFragment().apply {
                    arguments = Bundle().apply {
                        // putAll copies a one-entry bundle, which has the same effect as putting
                        // the sticky-header string directly.
                        putAll(
                            Bundle().apply {
                                putString(
                                    "inbox_enable_stickey_headers",
                                    "disabled"
                                )
                            }
                        )
                        // profile_types holds a single string, the contacts_viewed_you constant's
                        // toString.
                        putStringArrayList(
                            "profile_types",
                            arrayListOf(ProfileTypeConstants.contacts_viewed_you.toString())
                        )
                        putString("kmm_tab_screen", "CONTACTS_VIEWED_YOU")
                    }
                }

                else -> MultiInboxListingFragmentV2().apply {
                    // Used when the member is not lapsed and the viewed-you migration flag is off.
                    arguments = Bundle().apply {
                        putAll(
                            Bundle().apply {
                                putString(
                                    "inbox_enable_stickey_headers",
                                    "disabled"
                                )
                            }
                        )
                        putStringArrayList(
                            "profile_types",
                            arrayListOf(ProfileTypeConstants.contacts_viewed_you.toString())
                        )
                        putString(
                            "inbox_screen",
                            "CONTACTS_VIEWED_YOU"
                        )
                    }
                }
            }
        else -> throw IllegalArgumentException("Invalid tab position")
    }

    /**
     * The count comes from the enum, not from the when branches. With more than two entries,
     * getItem and getPageTitle would throw for position 2 and above.
     */
    override fun getCount() = PhonebookTabs.values().size

    /**
     * Titles use the same 0 and 1 positions as getItem.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> quaveVelTitle()
        1 -> viewedYouTitle()
        else -> throw IllegalArgumentException("Invalid tab position")
    }

    private fun quaveVelTitle(): String {
        val tabName = PhonebookTabs.CONTACTS_VIEWED.tabName
        // A positive count is shown in parentheses, so first = 3 gives the tab name plus " (3)".
        // Zero or a negative count leaves the bare name.
        return tabName + if (quaveVelCount.first > 0) " (${quaveVelCount.first})" else ""
    }

    private fun viewedYouTitle(): String {
        val tabName = PhonebookTabs.VIEWED_YOU.tabName
        // The same rule applies here: viewedYouContactsCount = 0 shows only the tab name.
        return tabName + if (viewedYouContactsCount > 0) " (${viewedYouContactsCount})" else ""
    }
}
