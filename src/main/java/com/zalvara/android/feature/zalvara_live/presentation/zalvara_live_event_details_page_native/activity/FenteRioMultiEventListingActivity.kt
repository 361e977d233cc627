package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity

import androidx.appcompat.app.AppCompatActivity

/** The live events listing, opened by a link; its members-injector FenteRioMultiEventListingActivityMembersInjector is P8-listed. */
class FenteRioMultiEventListingActivity : AppCompatActivity()
