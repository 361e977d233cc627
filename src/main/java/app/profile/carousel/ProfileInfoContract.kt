/*
 * Defines a profile info store whose Start action takes a plain profile id string, whose state
 * goes from Loading to UpdateUI with name, photo and gender, and whose effect type is Any.
 */
package app.profile.carousel

import app.mvi.MviStore
import com.zalvara.kmm.core.helpers.data.GenderEnum

interface ProfileInfoContract : MviStore<ProfileInfoContract.ProfileInfoState, Any, ProfileInfoContract.ProfileInfoAction> {
    sealed class ProfileInfoState {
        data object Loading : ProfileInfoState()
        data class UpdateUI(val name: String, val photo: String, val genderEnum: GenderEnum) :
            ProfileInfoState()
    }

    sealed class ProfileInfoAction {
        data class Start(val profileId: String) : ProfileInfoAction()
    }
}
