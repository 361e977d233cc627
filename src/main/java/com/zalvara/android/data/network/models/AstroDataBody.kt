package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The body of the astro details' update (AstroRepository.sendAstroDetails). No file gives its form: it carries the
 * details as the read answers them.
 */
class AstroDataBody(@SerializedName("details") val details: AstroData.Details)
