/*
 * Holds a member's nullable work details, read from JSON with working_with mapped to workingWith,
 * and converts them to the older network Profession model.
 */
package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName

data class Profession(

	val employer: String?,

	val industry: String?,

	val occupation: String?,

	@SerializedName("working_with")
	val workingWith: String?,

	val income: String?
)
{
	/**
	 * Copies all five fields unchanged, nulls included, into a fresh old-model instance.
	 */
	fun toOldModel(): com.zalvara.android.data.network.models.profile.Profession {
		val profession = com.zalvara.android.data.network.models.profile.Profession()
		profession.employer = employer
		profession.industry = industry
		profession.occupation = occupation
		profession.workingWith = workingWith
		profession.income = income
		return profession
	}
}
