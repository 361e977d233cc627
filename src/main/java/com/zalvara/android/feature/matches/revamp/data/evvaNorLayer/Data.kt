/*
 * Gson model; SerializedName maps the hyphenated JSON key, which cannot be a Kotlin name.
 */
package com.zalvara.android.feature.matches.revamp.data.evvaNorLayer

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("near-me-priming-layer") val evvaNorLayer: Boolean)
