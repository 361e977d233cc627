package com.zalvara.android.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.navigation3.FragmentNavigator
import app.navigation3.MainContainerView
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import com.zalvara.android.utils.UserManager
import com.zalvara.android.utils.constants.AppConstants.SUBTAB
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * The home host: a logged-out member is sent back to the splash; a logged-in one sees the home
 * screen of HomeActivityDelegate. As the MainContainerView, it takes the tab and panel actions of the links
 * (DeepLinkRouter) on its bottom bar and page navigator.
 */
class MainActivity : AppCompatActivity(), MainContainerView {

    lateinit var homeActivityDelegate: HomeActivityDelegate

    /** Set by a link that shows the stoppage over the main screen (DeepLinkRouter's reply link), cleared when it hides. */
    var isStoppageShowing = false

    override val navigator: FragmentNavigator get() = homeActivityDelegate.fragmentNavigator()

    override fun selectSubTab(subTab: SUBTAB) = homeActivityDelegate.selectSubTab(subTab)

    override fun openSubTab(subTab: SUBTAB, bundle: Bundle?) = selectSubTab(subTab)

    /** The bottom bar's item at that position, as a tap on it. */
    override fun onItemClicked(clickedOn: Int) = homeActivityDelegate.bottomNavigation().select(clickedOn)

    override fun handleIntentAction(intentBundle: Bundle?, actionToBeTaken: String?): Boolean =
        homeActivityDelegate.launchPanel(intentBundle, actionToBeTaken)

    override fun setStoppageFlag(bundle: Boolean) { isStoppageShowing = bundle }

    override fun hideStoppage() = setStoppageFlag(false)

    /** The main screen's layout (its page frame and bottom bar) has no loader or refresh indicator to show. */
    override fun showLoader() {}

    override fun setDataRefresh(isDR: Boolean) {}

    /** The profile list page that these parameters launch is listed (ProfileDetailsListFragment, only its type written). */
    override fun onLaunchParams(launchParams: ProfileDetailsListFragment.Companion.LaunchParams) {}

    override fun getPowerOptimisationTracking() =
        PowerOptimisationTrackingSnowplow(SnowPlowKafkaTracker(homeActivityDelegate.appPreferences()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserManager.redirectToSplashScreenIfLoggedOut(this)) return
        homeActivityDelegate = HomeActivityDelegate(this)
        homeActivityDelegate.onCreate()
        // Pages added over the tab on the back stack (the hamburger menu, FragmentNavigator.addFragment) close first.
        onBackPressedDispatcher.addCallback(this) {
            if (!supportFragmentManager.popBackStackImmediate()) homeActivityDelegate.bottomNavigation().onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::homeActivityDelegate.isInitialized) homeActivityDelegate.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        homeActivityDelegate.onActivityResult(requestCode, resultCode, data)
        listingPages().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /** The near-me page's location capture (LocationCaptureHandler) asks through this activity: the answer goes on to the pages. */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        listingPages().forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    private fun listingPages(fm: FragmentManager = supportFragmentManager): List<MatchesListingFragment> =
        fm.fragments.flatMap { listOfNotNull(it as? MatchesListingFragment) + listingPages(it.childFragmentManager) }
}
