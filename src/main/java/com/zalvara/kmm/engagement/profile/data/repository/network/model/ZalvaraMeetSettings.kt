/*
 * Mutable meeting settings decoded from JSON. Every field has a default, so missing keys give null
 * strings and false flags.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ZalvaraMeetSettings(

	@SerialName("status")
	var status : String? = null,

	@SerialName("preferred_time")
	var preferredTime : String? = null,

	@SerialName("can_meet")
	var isCanMeet : Boolean = false,

	@SerialName("can_meet_gamified")
	var isCanMeetGamified : Boolean = false
) {
	companion object
}
