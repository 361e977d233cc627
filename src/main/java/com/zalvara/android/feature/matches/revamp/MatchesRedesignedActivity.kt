package com.zalvara.android.feature.matches.revamp

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** The redesigned (snap view) matches list of one profile type (extra profile_type); its members-injector is P4-listed. */
class MatchesRedesignedActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context, profileType: ProfileTypeConstants): Intent =
            Intent(context, MatchesRedesignedActivity::class.java).putExtra("profile_type", profileType.toString())
    }
}
