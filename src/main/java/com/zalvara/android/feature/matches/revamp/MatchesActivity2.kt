package com.zalvara.android.feature.matches.revamp

import androidx.appcompat.app.AppCompatActivity

/** The matches list of one profile type (extra profile_type), opened by FragmentNavigator. */
class MatchesActivity2 : AppCompatActivity()
