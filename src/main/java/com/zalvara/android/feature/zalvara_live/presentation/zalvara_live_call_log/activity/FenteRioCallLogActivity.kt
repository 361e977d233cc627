package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity

import androidx.appcompat.app.AppCompatActivity

/** The members met at a live event (extra FenteRioEventCallLogData), opened by a link; its view model LiveEventCallLogViewModel is P8-listed. */
class FenteRioCallLogActivity : AppCompatActivity()
