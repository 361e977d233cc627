package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * Not marked serializable. summaryLine keeps separators for empty parts: "27", "5ft 4in", "", "X"
 * gives "27, 5ft 4in, , X".
 */
data class CaldeVelProfileCardData (
	val id: String,
	val displayName: String,
	val age: String,
	val height: String,
	val motherTongue: String,
	val locationInfo: String,
	val imagePath: Photo2?,
	val gender: GenderEnum,
	val membershipTag: String,
	val recentlyJoined: Boolean,
) {
	// Age, height, mother tongue and location joined with the default separator
	val summaryLine: String
		get() = listOf(age, height, motherTongue, locationInfo).joinToString()
}
