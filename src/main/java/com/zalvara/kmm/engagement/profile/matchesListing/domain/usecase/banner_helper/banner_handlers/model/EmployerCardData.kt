/*
 * Keeps the employer name for the employer-details card in a state flow, along with the hint and
 * label text shown beside it. The constructor first seeds the name through setData, then calls
 * updateHintType to choose between business and employer wording. Callers can call updateHintType
 * again later to switch the wording.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

import kotlinx.coroutines.flow.MutableStateFlow

class EmployerCardData(data:String?): ICompleteYourProfileCardData {

    val employerState = MutableStateFlow("")
    var label = ""
     private set

    var hint = ""
     private set


    var hintType = 0
        private set


    init {
        // initial contract  to update the data
        setData(ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_EMPLOYERS.value,data)
        // 435 is not 488, so a new card starts with the employer hint and label.
        updateHintType(435)
    }


    fun updateHintType(type: Int)
    {
        hintType = type
        // 488 selects the business wording, anything else the employer wording
        if(type == 488)
        {
            hint = "Looking good, last one..\nAdd your business name"
            label = "Current business"

        }else{
            hint = "Looking good, last one..\nAdd your employer name"
            label = "Current employer"
        }
    }

    override fun getData(type: String): String {
        return employerState.value
    }

    override fun getType(): CompleteProfileTYPE {
      return CompleteProfileTYPE.PROFILE_EMPLOYER_DETAILS
    }

    override fun setData(
        type: String,
        data: String?
    ) {

        // Null or blank names are ignored, so the earlier value stays.
        if (data.isNullOrBlank()) {
            return
        }

        if (type == ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_EMPLOYERS.value) {
            this.employerState.value = data
        }
    }

    companion object
}
