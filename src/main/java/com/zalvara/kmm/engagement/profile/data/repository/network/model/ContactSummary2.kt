/*
 * A serializable record holding one timestamp, read from the "action_date" key; equality, hashing
 * and the text form all depend on that timestamp alone.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContactSummary2(

	@SerialName("action_date")
	val actionDate : Long
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// A null argument also fails this check, so it returns false.
		if (other !is ContactSummary2) return false

		if (actionDate != other.actionDate) return false

		return true
	}

	override fun hashCode(): Int {
		var result = actionDate.hashCode()
		return result
	}

	override fun toString(): String {
		return "ContactSummary(actionDate=$actionDate)"
	}

	companion object
}
