package registration.aboutme

import app.country.eligibility.IndiaCountryCheck
import app.registration2.UpdateCreatedProfileResult
import app.registration2.RegistrationApi
import auth.AuthSession
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData
import registration.mapping.toAboutMeUpdate
import registration.profile.RegInputDataHolder

/**
 * Maps registration input to AboutMe update DTOs and calls [RegistrationApi]
 *
 * Skips the network call when the member login is null
 */

class AboutMeUpdateUseCase(
    private val regInputDataHolder: RegInputDataHolder,
    private val authCredentialRepo: AuthSession,
    private val iRIUseCase: IndiaCountryCheck,
    private val registrationRepository: RegistrationApi
) : AboutMeUpdater {

    /** Computes the "0"/"1" affiliated value based on country and affiliated toggle */

    private fun getAffiliated(regInputSnapshot: RegInputData): String {
        // A missing country leaves the value at "0" whatever the toggle says.
        var updateAffiliated = "0" //default value for affiliated  is "0"
        val memberRegLoginCountry = regInputSnapshot.country
        if (memberRegLoginCountry != null) {
            if (iRIUseCase.isIndia(memberRegLoginCountry)) {//For India the toggle is passed as is
                if (regInputSnapshot.affiliated) updateAffiliated = "1" //If true then pass "1" else "0"
            } else {//Otherwise the toggle is passed inverted
                // For example, a non-India country with affiliated true sends "0", and with false
                // sends "1".
                updateAffiliated = if (regInputSnapshot.affiliated) "0" else "1"
            }
        }
        return updateAffiliated
    }

    override suspend fun updateAboutMe(): UpdateCreatedProfileResult {
        // Without a member login there is no id to send, so no update is attempted.
        val memberId = authCredentialRepo.getMemberLogin()

        // The snapshot is read once, so the DTO and the metadata come from the same input.
        val regInputSnapshot = regInputDataHolder.getRegInputData()

        if (memberId != null) {
            val updateAboutMeData: ProfileUpdateAboutMeNetworkModelForReg2x3 = regInputSnapshot.toAboutMeUpdate()

            val aboutMeMetaData = UpdateProfileAboutMeMetaData(
                source = regInputSnapshot.templateAboutMe ?: "",
                updateShortURL = true,
                affiliated = getAffiliated(regInputSnapshot)
            )

            return registrationRepository.updateAboutMe(memberId, updateAboutMeData, aboutMeMetaData)
        }

        // Reports failure with no payload when the login is absent; no request is made.
        return UpdateCreatedProfileResult(false, null)
    }
}
