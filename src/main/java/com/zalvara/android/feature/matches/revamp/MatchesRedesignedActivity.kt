package com.zalvara.android.feature.matches.revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.bluetick2.OnboardingStateStore
import app.tracking.preference.BlueTickTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.InjectionComponentProvider
import javax.inject.Inject

/**
 * The redesigned (snap view) matches list of one profile type (extra profile_type), which the listing links and the
 * featured carousel open in the snap view bucket B. In no file but its members-injector: written as the screen that
 * holds the built listing page, MatchesListingFragment, over that type.
 */
class MatchesRedesignedActivity : AppCompatActivity() {

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var advanceCalneFen: AdvanceSearchByCriteriaTracking

    @Inject
    lateinit var onboardingStateStore: OnboardingStateStore

    @Inject
    lateinit var blueTickTracker: BlueTickTracker

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MatchesListingFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context, profileType: ProfileTypeConstants): Intent =
            Intent(context, MatchesRedesignedActivity::class.java).putExtra("profile_type", profileType.toString())
    }
}
