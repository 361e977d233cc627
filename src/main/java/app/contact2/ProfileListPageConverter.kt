/*
 * Rewrites a profile list page into the same type, copying each profile's account login into its
 * top-level memberlogin field. Both type tokens name ProfileListPage, so the data keeps its shape.
 */
package app.contact2

import app.payments.addons.ResponseMapper
import com.google.gson.reflect.TypeToken
import com.zalvara.android.feature.profile.detail.data.ProfileListPage

class ProfileListPageConverter : ResponseMapper<ProfileListPage, ProfileListPage>() {
    override fun getApiResponseType(): TypeToken<ProfileListPage> =
        TypeToken.get(ProfileListPage::class.java)

    override fun getFinalResponseType(): TypeToken<ProfileListPage> =
        TypeToken.get(ProfileListPage::class.java)

    override fun mapResponse(apiResponse: ProfileListPage): ProfileListPage {
        // A null profiles list stays null, because map runs only after the safe call. Phone
        // details are rebuilt through ContactMapper only when present, and a null value is kept as
        // it is.
        val updatedProfiles = apiResponse.profiles?.map { profile ->
            if (profile.phoneDetails != null)
                profile.copy(
                    memberlogin = profile.account.memberlogin,
                    phoneDetails = ContactMapper.toPhoneDetails(profile)
                    )
            else profile.copy(memberlogin = profile.account.memberlogin)
        }
        return apiResponse.copy(profiles = updatedProfiles)
    }
}
