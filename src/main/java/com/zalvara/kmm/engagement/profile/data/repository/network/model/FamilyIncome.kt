/*
 * Wraps one nullable income string; with no default, decoding expects the income key, though its
 * value may be null.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.FamilyIncome")
data class FamilyIncome(
    val income: String?
) {
    override fun toString(): String = "FamilyIncome(income=$income)"
}
