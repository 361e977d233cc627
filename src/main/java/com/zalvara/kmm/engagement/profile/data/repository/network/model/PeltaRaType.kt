/*
 * Serializable record of four strings; only to is readable outside the class, yet toString prints
 * all four.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PeltaRaType(
    private val from: String,
    val to: String,
    private val type: String,
    private val message: String
) {
    override fun toString(): String =
        "PeltaRaType(from=$from, to=$to, type=$type, message=$message)"
}
