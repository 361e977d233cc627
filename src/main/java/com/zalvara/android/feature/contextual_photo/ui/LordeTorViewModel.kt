/*
 * Provides a view model that reads the logger's display name from preferences, forwards a postpone
 * request to the policy, and turns a profile lookup into data for a dialog. The profile result
 * passes through Transformations.map, so the mapping runs again on each emission of the
 * repository's LiveData while it is observed.
 */
package com.zalvara.android.feature.contextual_photo.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.profile.state2.ProfileDataSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.evvitix.helpers.arch.Status
import lordetor.LordeTorPolicy

class LordeTorViewModel(
    private val profileDetailRepo: ProfileDataSource,
    private val preferenceHelper: IPreferenceHelper,
    private val lordeTorUseCase: LordeTorPolicy
): ViewModel() {
    fun getLoggerName(): String = preferenceHelper.loggerDisplayName

    fun requestLordeTor() {
        lordeTorUseCase.postponeToTomorrow()
    }


    /**
     * A success with data yields the name, the gender enum and the small display picture URL,
     * which is an empty string when there is no display picture. A success without data becomes an
     * error. Every other status passes through with no data.
     */
    fun getFakeProfileDetails(fakeProfileId: String): LiveData<Resource<DialogData>> {
        return Transformations.map(profileDetailRepo.getProfileDetails(fakeProfileId, null)) {
            when(it.status) {
                Status.SUCCESS -> {
                    val fakeProfile = it.data
                    if (fakeProfile != null) {
                        val name = fakeProfile.basic.displayName
                        val gender = fakeProfile.basic.gender
                        val photoUrl = fakeProfile.photoDetails.displayPicture?.smallImage ?: ""
                        Resource.success(DialogData(name, GenderEnum.getEnum(gender), photoUrl))
                    } else {
                        Resource.error("data not found", null)
                    }
                }
                else -> Resource(it.status, null, null, null)
            }
        }
    }

    data class DialogData(
        val name: String,
        val genderEnum: GenderEnum,
        val photoUrl: String
    )

}
