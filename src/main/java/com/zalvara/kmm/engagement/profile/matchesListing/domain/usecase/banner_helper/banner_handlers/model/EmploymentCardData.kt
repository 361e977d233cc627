/*
 * Tracks the employment card's answers in state flows: who the member works with, their
 * occupation, and whether they are working, plus an id taken from the industry value. The
 * constructor passes occupation, then working-with, then industry through setData. Because a "Non
 * Working" working-with value clears the occupation, that order makes such a member start with an
 * empty occupation. isComplete reads the flows to decide whether the card is filled in.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

import kotlinx.coroutines.flow.MutableStateFlow
import app.member.profile.MemberPreferenceEntryPort

class EmploymentCardData(memberPreferenceEntryPort: MemberPreferenceEntryPort ):
    ICompleteYourProfileCardData {
    val workingWithState = MutableStateFlow("")
    val workingAsState = MutableStateFlow("")
    val workingState = MutableStateFlow(true)
    var memberId:String? = null
        private set

    init {
        // initial contract  to update the data
       setData(ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS.value,memberPreferenceEntryPort.occupation)
       setData(ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_WORKING_WITH.value,memberPreferenceEntryPort.workingWith)
       setData( "id",memberPreferenceEntryPort.industry )
    }
    fun isComplete(): Boolean {
        // Working-with must always be filled. For example, working-with "Non Working" with an
        // empty occupation counts as complete.
        val firstPartComplete = workingWithState.value.isNotBlank()
        // the occupation is only required while the member is working
        val secondPartComplete: Boolean = if (workingState.value) (workingAsState.value.isNotBlank()) else true
        return (firstPartComplete && secondPartComplete)
    }
    fun isWorking(): Boolean {
        return workingState.value
    }

    override fun getData(type: String): String {
        return if (type == ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS.value)  workingAsState.value else workingWithState.value

    }
    override fun getType(): CompleteProfileTYPE {
        return CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS
    }


    override fun setData(
        type: String,
        data: String?
    ) {
         if(type== ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS.value && !data.isNullOrBlank())
         {
             workingAsState.value = data
         }else if(type == ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_WORKING_WITH.value){
             if (!data.isNullOrBlank())
                 workingWithState.value = data

             // The working flag follows this call's input, not the stored text. A blank
             // working-with therefore marks the member as not working while the previous
             // working-with text stays.
             if( "Non Working" == data) {
                 workingState.value = false
                 workingAsState.value = ""
             } else workingState.value = !data.isNullOrBlank()
         }
        else if("id" == type)
        {
            memberId = data
        }

    }

    companion object
}
