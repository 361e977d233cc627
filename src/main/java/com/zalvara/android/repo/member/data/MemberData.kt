/*
 * Groups a member's profile sections into one record read from JSON by Gson, where only the blue
 * tick block has a default and may be null, and offers a country check over the location section.
 */
package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.Verification

data class MemberData(

	val account: Account,

	val astro: Astro,

	val basic: Basic,

	val contact: Contact,

	val doctrine: Doctrine,

	val education: Education,

	val family: Family,

	val location: Location,

	@field:SerializedName("photo_details")
	val photoDetails: PhotoDetails,

	val profession: Profession,

	val verification: Verification,

	val appearance: Appearance,

	@SerializedName("blue_tick")
	val blueTickVerificationData:BlueTickVerificationData? = null

) {
	/**
	 * This is an exact, case-sensitive match against "India", so any other spelling or casing of
	 * the country gives false.
	 */
	fun isMemberRI(): Boolean = "India" == location.country
}
