package com.zalvara.android.feature.ondeck.repository.local.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The MoEngage app key the backend hands out (moengage_key_config), kept as JSON in the
 * preferences; a higher version replaces the stored one.
 */
data class MoEngageKey(
    val key: String,
    val version: Int
)

fun MoEngageKey.toJson(): String = Gson().toJson(this)

fun String?.toMoEngageKey(): MoEngageKey? = try {
    this?.let { Gson().fromJson(it, MoEngageKey::class.java) }
} catch (ex: JsonSyntaxException) {
    null
}
