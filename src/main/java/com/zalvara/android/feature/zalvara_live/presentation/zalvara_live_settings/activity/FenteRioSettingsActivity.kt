package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity

import androidx.appcompat.app.AppCompatActivity

/** The live events settings, opened by a link; its injector FenteRioEventHandler is P8-listed. */
class FenteRioSettingsActivity : AppCompatActivity()
