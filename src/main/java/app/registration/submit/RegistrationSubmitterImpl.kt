/*
 * Builds the final profile-create request from the held registration input and metadata, fills
 * fields the mapping can leave empty, and sends it with the member login to the registration API.
 * Without a login it returns a failed, non-retryable result and makes no network call. The
 * defaults are applied in order: ethnicity from a single lookup option, the grew-up-in country
 * from the entered country, then a not-working occupation.
 */
package app.registration.submit

import app.country.eligibility.IndiaCountryCheck
import app.lookup.repository.LookupApi
import app.registration2.CreateProfileResult
import app.registration2.RegPageTimestamps
import app.registration2.RegistrationApi
import auth.AuthSession
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.CreateProfileMetaData
import registration.mapping.toProfileCreateModel
import registration.profile.RegInputDataHolder

class RegistrationSubmitterImpl(
    private val regInputDataHolder: RegInputDataHolder,
    private val authCredentialRepo: AuthSession,
    private val regCache: RegPageTimestamps,
    private val iRIUseCase: IndiaCountryCheck,
    private val registrationRepository: RegistrationApi,
    private val lookupRepository: LookupApi,
) : RegistrationSubmitter {

    override suspend fun submitRegistration(): CreateProfileResult {
        val auth = authCredentialRepo.getMemberLogin()
        val regInput = regInputDataHolder.getRegInputData()
        val metaData = regInputDataHolder.getMetaData()
        val contactToken: String? = metaData?.contactToken

        if (auth == null) {
            return CreateProfileResult(
                success = false,
                registrationJourneyId = "",
                exchangeTokenId = "",
                crIssueLoggingBody = "",
                isRetryEnable = false,
                null,
            )
        }


        val fullRegRequest = regInput.toProfileCreateModel()
        val fullRegRequest1 =
            if (fullRegRequest.origin.ethnicity.isEmpty()) {
                // Ethnicity is filled only when the lookup for the entered country, religion and
                // mother tongue returns exactly one option, and any missing input part is sent as
                // an empty string. With zero or several options the request keeps an empty
                // ethnicity.
                val res = lookupRepository.getEthnicityOptions(
                    country = regInput.country ?: "",
                    religion = regInput.religion ?: "",
                    motherTongue = regInput.motherTongue ?: "",
                )
                // Prefers the option's value, falls back to its display value, and then to an
                // empty string.
                if (res.size == 1) {
                    fullRegRequest.copy(
                        origin = fullRegRequest.origin.copy(
                            ethnicity = res.firstOrNull()?.value ?: res.firstOrNull()?.displayValue
                            ?: "",
                        ),
                    )
                } else {
                    fullRegRequest
                }
            } else {
                fullRegRequest
            }

        val fullRegRequest2 =
            if (fullRegRequest1.origin.grewup_in.isEmpty()) {
                // An empty grewup_in list becomes a one-item list holding the entered country, or
                // an empty string if no country was given.
                fullRegRequest1.copy(
                    origin = fullRegRequest1.origin.copy(
                        grewup_in = arrayListOf(
                            regInput.country ?: "",
                        ),
                    ),
                )
            } else {
                fullRegRequest1
            }

        val fullRegRequest3 =
            if (fullRegRequest2.profession.occupation.isEmpty()) {
                // Only a case-insensitive "not working" answer sets a default occupation; any
                // other workingWith value leaves occupation empty.
                if (regInput.workingWith.equals(
                        "not working",
                        ignoreCase = true,
                    )
                ) {
                    fullRegRequest2.copy(
                        profession = fullRegRequest2.profession.copy(
                            occupation = "Not working",
                            occupation_display = "Non Working",
                        ),
                    )
                } else {
                    fullRegRequest2
                }
            } else {
                fullRegRequest2
            }


        // regEndTime is the recorded time for RegPage.Page2x0 as a string, or empty if there is
        // none. A non-empty contact token sets a fixed source label and is also passed as the
        // exchange token.
        return registrationRepository.createProfile(
            auth,
            fullRegRequest3,
            CreateProfileMetaData(
                regEndTime = regCache.getTime(RegPage.Page2x0)?.toString() ?: "",
                note = regInput.templateAboutMe ?: "",
                optin_profile = affiliatedFlag(regInput),
                source = if ((contactToken?.isNotEmpty() == true)) "truecaller" else "",
                exchange_token = contactToken ?: "",
            ),
        )
    }

    /** "1" when [RegInputData.affiliated] matches the country's rule (inverted where [iRIUseCase] is false), else "0". */
    private fun affiliatedFlag(regInputData: RegInputData): String {
        // A missing country always yields "0". For example, affiliated = true gives "1" when
        // iRIUseCase accepts the country and "0" when it does not.
        val country = regInputData.country ?: return "0"
        val optinIsAffiliated =
            if (iRIUseCase(country)) {
                regInputData.affiliated
            } else {
                regInputData.affiliated.not()
            }
        return if (optinIsAffiliated) "1" else "0"
    }
}
