package app.navigation3

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.WelviLixFragment
import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.dashboard.RevampEpoxyMenuFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.DrameVioContainerFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Factory object for creating fragments based on tab navigation selection.
 */
object MainFragmentFactory {

    /**
     * Creates a fragment for the specified tab
     *
     * @param tabPanel The tab index stored in the fragment's arguments
     * @param tabNavSelected The selected tab from bottom navigation
     * @param shouldShowWelviLix Whether to show chat upgrade stoppage
     * @param homepageContempory Homepage experiment bucket determining which home fragment to use
     * @return The appropriate fragment for the tab
     */
    @JvmStatic
    fun createTabFragment(
        tabPanel: Int,
        tabNavSelected: Int,
        shouldShowWelviLix: Boolean,
        homepageContempory: ExperimentBucket
    ): Fragment {
        // Tab positions: 0 home, 1 matches, 2 invitations, 3 chat, 4 premium. Any other value,
        // such as 5 or -1, falls back to matches.
        val fragment = when (tabNavSelected) {
            0 -> createHomeFragment(homepageContempory)

            1 -> createMatchesFragment()

            2 -> createInvitationsFragment()

            3 -> createChatFragment(shouldShowWelviLix)

            4 -> createPremiumFragment()

            else -> createMatchesFragment() // Default fallback
        }

        // Ensure the fragment has arguments and set tab_index
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        // tab_index is added to the existing bundle, so the tab_name set for matches and
        // invitations is kept. tabPanel is stored as given and may differ from tabNavSelected.
        fragment.arguments?.putInt("tab_index", tabPanel)

        return fragment
    }

    /**
     * Creates the home fragment based on homepage experiment bucket
     */
    private fun createHomeFragment(homepageContempory: ExperimentBucket): Fragment {
        // Only bucket B gets the revamped home; every other bucket gets EpoxyMenuFragment.
        return if (homepageContempory == ExperimentBucket.B) {
            RevampEpoxyMenuFragment()
        } else {
            EpoxyMenuFragment()
        }
    }

    /**
     * Creates the matches fragment with proper arguments
     */
    private fun createMatchesFragment(): Fragment {
        // Matches and invitations use the same container class, told apart only by the tab_name
        // argument.
        return ProfileListContainerFragment().apply {
            arguments = Bundle().apply {
                putString("tab_name", TAB.MATCHES.toString())
            }
        }
    }

    /**
     * Creates the invitations fragment with proper arguments
     */
    private fun createInvitationsFragment(): Fragment {
        return ProfileListContainerFragment().apply {
            arguments = Bundle().apply {
                putString("tab_name", TAB.INVITATIONS.toString())
            }
        }
    }

    /**
     * Creates the chat fragment based on stoppage condition
     */
    private fun createChatFragment(shouldShowWelviLix: Boolean): Fragment {
        return if (shouldShowWelviLix) {
            WelviLixFragment.newInstance(false)
        } else {
            ChatScreenContainerFragment()
        }
    }

    /**
     * Creates the premium fragment
     */
    private fun createPremiumFragment(): Fragment {
        return DrameVioContainerFragment()
    }
}
