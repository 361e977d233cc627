package com.zalvara.android.feature.matches.revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.InjectionComponentProvider
import javax.inject.Inject

/**
 * The matches list of one profile type (extra profile_type), opened by FragmentNavigator and the listing deep links.
 * In no file but its members-injector: written as the screen that holds the list page, MatchesFragment2.
 */
class MatchesActivity2 : AppCompatActivity() {

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MatchesFragment2().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context, profileType: ProfileTypeConstants): Intent =
            Intent(context, MatchesActivity2::class.java).putExtra("profile_type", profileType.toString())
    }
}
