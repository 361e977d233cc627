package com.zalvara.android.feature.matches.revamp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * One profile type's matches, which FragmentNavigator.openMatchesForProfileType starts (extra profile_type). Its members-injector (MatchesActivity2MembersInjector) and its listing are listed or in no file: it shows its title.
 */
class MatchesActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matches2)
    }
}
