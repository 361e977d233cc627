/*
 * A sealed set of outcomes for resolving a profile id. Three of the cases are plain objects that
 * carry no data, while the hidden and deactivated cases carry the text to show. Error holds a
 * message that may be null, and Success holds the loaded profile detail model.
 */
package app.profile3

import com.zalvara.android.data.network.models.ProfileDetailModel

sealed class ProfileIdState {

    data object EmptyId : ProfileIdState()
    data object InvalidId : ProfileIdState()
    data object MyProfile : ProfileIdState()

    data class ProfileDeactivatedMyMember(
        val statusMessage: String
    ) : ProfileIdState()

    data class ProfileHidden(
        val statusMessage: String
    ) : ProfileIdState()

    data class ProfileHiddenByMember(
        val statusHeader: String,
        val statusMessage: String
    ) : ProfileIdState()

    data class ProfileHiddenByDefaultOrSystem(
        val statusMessage: String
    ) : ProfileIdState()

    data class Error(
        val errorMessage: String?
    ) : ProfileIdState()

    data class Success(
        val profileDetailModel: ProfileDetailModel
    ) : ProfileIdState()
}
