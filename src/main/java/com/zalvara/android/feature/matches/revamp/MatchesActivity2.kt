package com.zalvara.android.feature.matches.revamp

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** The matches list of one profile type (extra profile_type), opened by FragmentNavigator. */
class MatchesActivity2 : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context, profileType: ProfileTypeConstants): Intent =
            Intent(context, MatchesActivity2::class.java).putExtra("profile_type", profileType.toString())
    }
}
