package com.zalvara.android.feature.matches.revamp.data

import app.factory.profile.CalroNoInput

/**
 * The free "It's a match" page to show after an accept (in no file: written from CalroNoAnalytics, which reads its
 * input).
 */
data class ShowFreeCalroNo(val input: CalroNoInput)
