package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import androidx.appcompat.app.AppCompatActivity

/** The contact filter screen (extras SCREENNAME, caller, OPENFRAGMENT), opened by FragmentNavigator.openContactFilter for result 211. */
class RensaToScreensActivity : AppCompatActivity()
