/*
 * Keeps the college name for the education-details card in a state flow that starts empty and is
 * seeded from the constructor argument. Only setData with the colleges field key replaces it, and
 * getData returns it whatever key is passed.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

import kotlinx.coroutines.flow.MutableStateFlow

class CollegeCardData(college: String?): ICompleteYourProfileCardData {

    val collegeState  = MutableStateFlow("")

    init {
        // initial contract  to update the data
        setData(ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_COLLEGES.value,college)
    }
    override fun getData(type: String): String {
        return collegeState.value
    }

    override fun getType(): CompleteProfileTYPE {
        return CompleteProfileTYPE.PROFILE_EDUCATION_DETAILS
    }

    override fun setData(
        type: String,
        data: String?
    ) {
        // Null or blank input is dropped, so the earlier value, or the empty start value, stays in
        // place.
        if (data.isNullOrBlank()) {
            return
        }

        if (type == ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_COLLEGES.value) {
            this.collegeState.value = data
        }
    }
}
