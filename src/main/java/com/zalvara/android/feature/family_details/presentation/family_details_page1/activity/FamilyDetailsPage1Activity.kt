/*
 * Hosts family details page 1 in the window's content area, handing it the referrer read from the
 * "source" extra.
 */
package com.zalvara.android.feature.family_details.presentation.family_details_page1.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.holders.FamilyDetailsPage1Factory
import app.di5.InjectorHolder
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

/** The family details screen (extra source: the FamilyDetailsReferrer), opened by FamilyDetailsIntentFactory: it shows page 1. */
class FamilyDetailsPage1Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPage1Activity(this)
        // Only on a fresh start: after a recreation the fragment manager restores page 1 itself,
        // and replacing it again would build a second copy and lose its state.
        if (savedInstanceState == null) {
            // A missing extra, or one that is not a FamilyDetailsReferrer, falls back to
            // PostRegScreen, the same default both fragments use for their arguments.
            val source = intent.getSerializableExtra("source") as? FamilyDetailsReferrer ?: FamilyDetailsReferrer.PostRegScreen
            supportFragmentManager.beginTransaction().replace(android.R.id.content, FamilyDetailsPage1Factory().create(source)).commit()
        }
    }
}
