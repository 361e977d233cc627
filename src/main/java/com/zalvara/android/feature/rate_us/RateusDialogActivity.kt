/*
 * Hosts the app-rating sheet and ties the activity's life to it. The sheet is shown once on first
 * creation, and the activity finishes when the sheet is destroyed for good.
 */
package com.zalvara.android.feature.rate_us

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog
import di.factories.TrackingParams

/**
 * The rate-us dialog that the My Zalvara settings' rate-app row and the "rateus" deep link open: it
 * shows the app-rating sheet and closes with it.
 */
class RateusDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A configuration change destroys the sheet too, but a restored sheet replaces it, so
        // finishing then would close the page under it.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is AppRatingBottomSheetDialog && !isChangingConfigurations) finish()
            }
        }, false)
        // After recreation the fragment manager brings the sheet back itself, so showing it again
        // would stack a second one.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty event source.
            val launchedVia = intent.getStringExtra(LAUNCHED_VIA).orEmpty()
            AppRatingBottomSheetDialog.newInstance(TrackingParams(eventSource = launchedVia), emptyList())
                .show(supportFragmentManager, "apprating_dialog")
        }
    }

    companion object {
        private const val LAUNCHED_VIA = "launched_via"

        @JvmStatic
        fun createIntent(context: Context, launchedVia: RateUsLaunchedVia): Intent =
            Intent(context, RateusDialogActivity::class.java).putExtra(LAUNCHED_VIA, launchedVia.name)
    }
}
