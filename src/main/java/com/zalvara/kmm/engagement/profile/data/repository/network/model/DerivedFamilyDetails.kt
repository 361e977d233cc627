/*
 * A serializable family record that pairs a details string from "details" with a flag from
 * "is_family_gamified". Equality compares both fields, and the hash combines them with the usual
 * multiply-by-31 step.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DerivedFamilyDetails(

	@SerialName("details")
	val details: String,

	@SerialName("is_family_gamified")
	val isFamilyGamified: Boolean

) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DerivedFamilyDetails) return false

		if (details != other.details) return false
		if (isFamilyGamified != other.isFamilyGamified) return false

		return true
	}

	override fun hashCode(): Int {
		var result = details.hashCode()
		// Equal records always produce equal hashes because both fields go into the result in a
		// fixed order.
		result = 31 * result + isFamilyGamified.hashCode()
		return result
	}

	override fun toString(): String {
		return "DerivedFamilyDetails(details=$details, isFamilyGamified=$isFamilyGamified)"
	}

	companion object
}
