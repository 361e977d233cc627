/*
 * Supplies the pages and titles of a two-tab pager: position 0 is a requests page and position 1
 * is a deleted-inbox page. For each position, getItem picks one of two fragment classes by a
 * constructor flag and fills that fragment's arguments Bundle. getPageTitle returns the tabName of
 * the matching InboxMoreL2Tabs entry, and getCount reports how many entries that enum has. getItem
 * and getPageTitle accept only positions 0 and 1 and throw IllegalArgumentException for any other.
 */
package app.inbox.injector

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.request.PeltaRaFragment
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.android.feature.inbox_listing.request.presentation.fragment.PeltaRaListingFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.TabScreen
import com.zalvara.android.utils.constants.AppConstants

/**
 * Both flags are read-only, so one adapter always yields the same fragment class for a given
 * position.
 */
class InboxPagerAdapter(fm: FragmentManager,
                        private val inboxListingMigrationKmmExperimentEnabled: Boolean,
                        private val inboxRequestTabMigrationKmmExperiment: Boolean
) : FragmentPagerAdapter(fm, 0) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                // With the flag set, the tab keys and screen go through newInstance; otherwise the
                // arguments are written by hand below.
                if (inboxRequestTabMigrationKmmExperiment) {
                    PeltaRaListingFragment.newInstance(
                        tabs = arrayListOf("request_inbox", "request_sent"),
                        screen = TabScreen.REQUESTS
                    )
                } else {
                    val fragment = PeltaRaFragment()
                    val bundle = Bundle()
                    val data = Bundle().apply {
                        // This stores the enum's ordinal, so reordering PANEL_ITEMS changes the
                        // number without any compile error.
                        putInt("source", AppConstants.PANEL_ITEMS.REQUEST.ordinal)
                    }
                    // putAll copies the source entry into the outer bundle, which then also gets
                    // the profile type and screen keys.
                    bundle.putAll(data)
                    bundle.putString("profile_type", ProfileTypeConstants.request_inbox.toString())
                    bundle.putString("inbox_screen", InboxMoreL2Tabs.REQUESTS.name)
                    // Arguments are set before the fragment is returned, so they stay with it when
                    // the system recreates it.
                    fragment.arguments = bundle
                    fragment
                }
            }
            1 -> {
                // Both branches pass deleted_inbox as the only profile type. They differ only in
                // the fragment class, the sticky-header value ("inline" or "appbar"), and whether
                // the screen name goes under "kmm_tab_screen" or "inbox_screen".
                if (inboxListingMigrationKmmExperimentEnabled) {
                    val fragment = InboxListingFragment()
                    val bundle = Bundle()
                    val data = Bundle().apply {
                        putString("inbox_enable_stickey_headers", "inline")
                    }
                    bundle.putAll(data)
                    bundle.putStringArrayList(
                        "profile_types",
                        arrayListOf(ProfileTypeConstants.deleted_inbox.toString())
                    )
                    bundle.putString("kmm_tab_screen", InboxMoreL2Tabs.DELETED.name)
                    fragment.arguments = bundle
                    fragment
                } else {
                    val fragment = MultiInboxListingFragmentV2()
                    val bundle = Bundle()
                    val data = Bundle().apply {
                        putString("inbox_enable_stickey_headers", "appbar")
                    }
                    bundle.putAll(data)
                    bundle.putStringArrayList(
                        "profile_types",
                        arrayListOf(ProfileTypeConstants.deleted_inbox.toString())
                    )
                    bundle.putString("inbox_screen", InboxMoreL2Tabs.DELETED.name)
                    fragment.arguments = bundle
                    fragment
                }
            }
            else -> throw IllegalArgumentException("Invalid tab position")
        }
    }

    override fun getCount(): Int {
        return InboxMoreL2Tabs.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> InboxMoreL2Tabs.REQUESTS.tabName
            1 -> InboxMoreL2Tabs.DELETED.tabName
            else -> throw IllegalArgumentException("Invalid tab position")
        }
    }
}
