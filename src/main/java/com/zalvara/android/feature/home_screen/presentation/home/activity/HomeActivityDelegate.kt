package com.zalvara.android.feature.home_screen.presentation.home.activity

import app.home.bottomnav.HomeBottomNavController
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants

/**
 * The home screen that MainActivity hosts: its layout and bottom navigation.
 * app/home/ui/HomeUiEventHandler.kt maps the home view model's actions onto it.
 */
class HomeActivityDelegate(private val mainActivity: MainActivity) {

    private lateinit var bottomNavigation: HomeBottomNavController

    private val fragmentNavigator by lazy { FragmentNavigator(mainActivity) }

    fun mainActivity(): MainActivity = mainActivity

    fun bottomNavigation(): HomeBottomNavController = bottomNavigation

    fun fragmentNavigator(): FragmentNavigator = fragmentNavigator

    fun onCreate() {
        mainActivity.setContentView(R.layout.activity_main)
        bottomNavigation = HomeBottomNavController(mainActivity, ::showTab)
    }

    /** The tab's page, opened from the main screen in frame_container. */
    private fun showTab(position: Int) {
        fragmentNavigator.openTab(AppConstants.PARENT_SOURCE.MAIN.ordinal, position, 0, null, -1)
    }
}
