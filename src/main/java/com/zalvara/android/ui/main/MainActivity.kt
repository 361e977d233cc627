package com.zalvara.android.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.utils.UserManager

/**
 * The home host: a logged-out member is sent back to the splash.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserManager.redirectToSplashScreenIfLoggedOut(this)) return
    }
}
