package com.zalvara.android.feature.home_screen.presentation.home.activity

import app.home.bottomnav.HomeBottomNavController
import com.gujaratishaadi.android.R
import com.zalvara.android.ui.main.MainActivity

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
        bottomNavigation = HomeBottomNavController(mainActivity)
    }
}
