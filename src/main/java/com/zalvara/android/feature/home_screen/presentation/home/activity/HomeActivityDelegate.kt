package com.zalvara.android.feature.home_screen.presentation.home.activity

import app.home.bottomnav.HomeBottomNavController
import app.navigation3.MainFragmentFactory
import com.gujaratishaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The home screen that MainActivity hosts: its layout and bottom navigation.
 * app/home/ui/HomeUiEventHandler.kt maps the home view model's actions onto it.
 */
class HomeActivityDelegate(private val mainActivity: MainActivity) {

    private lateinit var bottomNavigation: HomeBottomNavController

    fun mainActivity(): MainActivity = mainActivity

    fun bottomNavigation(): HomeBottomNavController = bottomNavigation

    fun onCreate() {
        mainActivity.setContentView(R.layout.activity_main)
        bottomNavigation = HomeBottomNavController(mainActivity, ::showTab)
    }

    /**
     * The tab's page in frame_container, as FragmentNavigator.openTab puts it there (the navigator is listed: its
     * IxbeNorIntentFactory waits on IxbeNorActivity). The chat upgrade stoppage has no implementation (off), and no
     * file names the home page's experiment (control bucket).
     */
    private fun showTab(position: Int) {
        mainActivity.supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, MainFragmentFactory.createTabFragment(0, position, false, ExperimentBucket.A), "current_fragment")
            .commitAllowingStateLoss()
    }
}
