package com.zalvara.android.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate
import com.zalvara.android.utils.UserManager

/**
 * The home host: a logged-out member is sent back to the splash; a logged-in one sees the home
 * screen of HomeActivityDelegate.
 */
class MainActivity : AppCompatActivity() {

    lateinit var homeActivityDelegate: HomeActivityDelegate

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

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        homeActivityDelegate.onActivityResult(requestCode, resultCode, data)
    }
}
