package com.zaltedor.astrollogers_listing.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The astro module's entry (SplashScreenNavigator, for GaldeRix): it hands the extras it was opened with (the
 * banner's native_link) on to the module's first screen, the teldetra listing, and closes.
 */
class SplashScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(TeldetraFlowActivity.createIntent(this, intent.getBooleanExtra("launchWithAnimation", false), false, intent.extras))
        finish()
    }

    companion object {
        fun createIntent(context: Context, launchWithAnimation: Boolean, launchInNewTask: Boolean, bundle: Bundle?): Intent =
            Intent(context, SplashScreenActivity::class.java).apply {
                bundle?.let { putExtras(it) }
                putExtra("launchWithAnimation", launchWithAnimation)
                if (launchInNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
