/*
 * A serializable sent-message record, with the text read from the "message" key and the time from
 * "recorddate". Equality and hashing use both fields, so the same text sent at different times
 * gives distinct records.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SmsSent(

	@SerialName("message")
	val sms : String,

	@SerialName("recorddate")
	val time : Long

) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SmsSent) return false

		if (sms != other.sms) return false
		if (time != other.time) return false

		return true
	}

	override fun hashCode(): Int {
		var result = sms.hashCode()
		result = 31 * result + time.hashCode()
		return result
	}

	override fun toString(): String {
		return "SmsDetail(sms=$sms, time=$time)"
	}

	companion object
}
