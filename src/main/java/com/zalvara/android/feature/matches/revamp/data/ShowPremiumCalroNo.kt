package com.zalvara.android.feature.matches.revamp.data

import app.brarotec.CalroNoInput
import app.brarotec.CalroNoMetaData

/**
 * The premium "It's a match" page to show after an accept (in no file: written from its callers, the CTA views,
 * which build it from PrimiumAcceptWithCelebration's input and meta data).
 */
data class ShowPremiumCalroNo(val input: CalroNoInput, val metaData: CalroNoMetaData)
