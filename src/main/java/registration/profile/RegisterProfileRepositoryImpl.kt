/*
 * Registers a new member profile by checking the request, building a nested payload map and
 * sending it with a guest access token. On success it may also register a mobile number and builds
 * a registration URL. The contact token comes from regInputDataHolder, not from the request's
 * metaData, so the holder must be filled before registerProfile runs. getAccessTokenForEmail uses
 * the same guest token source to verify an email on its own.
 */
package registration.profile

import app.registration2.RegistrationApi
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import app.network.resource.Success
import app.network.resource.Unsuccessful
import navigation.LoginNavigation
import device.DeviceConstants
import experiment.ExperimentRepository
import guest.token.GuestTokenDataSource
import registration.device.DeviceCountryDetector
import registration.helpers.buildRegistrationUrl
import registration.helpers.padWithLeadingZero
import registration.helpers.toRelationLabel
import registration.profile.RegisterProfileRepository.ErrorResponseDTO
import registration.profile.RegisterProfileRepository.RequestDTO
import registration.profile.RegisterProfileRepository.RegisterResult
import registration.profile.RegisterProfileRepository.SucccessResponseDTO

class RegisterProfileRepositoryImpl(
    private val registrationRepository: RegistrationApi,
    private val deviceCountryDetector: DeviceCountryDetector,
    private val guestRepository: GuestTokenDataSource,
    private val deviceConstants: DeviceConstants,
    private val regInputDataHolder: RegInputDataHolder,
    private val experimentRepository: ExperimentRepository,
    private val sessionManager: LoginNavigation,
) : RegisterProfileRepository {
    private val flowName = "RegisterProfile"
    /**
     * Sent as the "password" value in the user section of every registration payload.
     */
    private val defaultPassword = "<default-password>"
    /**
     * Null or empty tokens give an empty type. Any non-empty token gives the fixed type label, so
     * the label always matches whether a token is present.
     */
    private fun getContactTokenType(contactToken: String?): String {
        return contactToken?.let {
            if (it.isNotEmpty()) "truecaller" else ""
        } ?: ""
    }

    /**
     * True when any of the eleven listed fields is null or blank. The mobile fields are not
     * checked, so a phone number stays optional.
     */
    private fun RegInputData.isIncomplete(): Boolean {
        return listOf(
            profileFor, firstName, lastName, gender, religion, motherTongue,
            emailId, dobDay, dobMonth, dobYear, country
        ).any { it.isNullOrBlank() }
    }

    // DateOfBirth is year, padded month and padded day concatenated
    private fun buildDateOfBirth(dobDay: String, dobMonth: String, dobYear: String): String {
        // For year "1990", month "3" and day "5", this gives "19900305" when padWithLeadingZero
        // turns single digits into two.
        return buildString {
            append(dobYear)
            append(padWithLeadingZero(dobMonth))
            append(padWithLeadingZero(dobDay))
        }
    }

    /**
     * Returns null both when the email verifies and when no guest token is available. A non-null
     * result therefore only means the server rejected the email.
     */
    override suspend fun getAccessTokenForEmail(email: String): String? {
        val guestToken = guestRepository.getGuestToken()
        if (guestToken is Success) {
            // The guest access token sits two data levels deep in the Success payload.
            val guestAccessToken = guestToken.data.data.accessToken
            val result = registrationRepository.verifyEmail(guestAccessToken, email)
            return when (result) {
                is Unsuccessful -> result.error?.error?.messageShortcode
                else -> {
                    null
                }
            }
        }
        return null
    }

    override suspend fun registerProfile(requestDTO: RequestDTO): RegisterResult {
        val inputData = requestDTO.inputData
        val metaData = requestDTO.metaData
        // Because isIncomplete checked the date-of-birth fields for null, the !! calls below
        // cannot throw.
        if (inputData.isIncomplete() || metaData == null) return ErrorResponseDTO(message = "Incomplete Details")
        val postedBy = toRelationLabel(inputData.profileFor)
        val dateOfBirth = buildDateOfBirth(inputData.dobDay!!, inputData.dobMonth!!, inputData.dobYear!!)
        val platformId = deviceConstants.platformId
        val ipCountryName = deviceCountryDetector().countryName()
        val formName = metaData.formName
        // Read from the holder rather than the request's metaData. It is used only when a phone
        // number is registered.
        val contactToken = regInputDataHolder.getMetaData()?.contactToken
        // The user and metadata sections drop null or blank values, but the data section is sent
        // as built. The signup token goes under an Apple-specific key for APPLE signups and a
        // different key otherwise.
        val mapData = mapOf(
            "data" to mapOf(
                "account" to mapOf(
                    "posted_by" to postedBy
                ),
                "location" to mapOf(
                    "country" to inputData.country
                ),
                "doctrine" to mapOf(
                    "religion" to inputData.religion,
                    "mother_tongue" to inputData.motherTongue
                ),
                "basic" to mapOf(
                    "gender" to inputData.gender,
                    "first_name" to inputData.firstName,
                    "last_name" to inputData.lastName,
                    "date_of_birth" to dateOfBirth
                )
            ),
            "user" to mapOf(
                "emailid" to inputData.emailId,
                "password" to defaultPassword,
                "ip_country_name" to ipCountryName,
                "platform_id" to platformId,
                "form_name" to formName,
                "form_url" to metaData.domain
            ).filterValues { !it.isNullOrBlank() },
            "metadata" to mapOf(
                "contact_detail_id" to metaData.regFlowKey,
                "pwdless_bucket" to "B",
                if (metaData.signupType == SignupType.APPLE) "apple_auth_code" to metaData.signupToken
                else "g_signup_token" to metaData.signupToken,
                "page_url" to metaData.domain,
                "reg_type" to metaData.signupType.name,
                "user_captcha_token" to metaData.userCaptchaToken
            ).filterValues { !it.isNullOrBlank() }
        )
        // A fresh guest token is requested for each registration. If it fails, that result's
        // message becomes the error.
        return when (val guestToken = guestRepository.getGuestToken()) {
            is Success -> {
                val guestAccessToken = guestToken.data.data.accessToken
                // When no session is available, an empty session id is sent.
                return when (val registerResult =  registrationRepository.registerProfile(
                    payload = mapData,
                    accessToken = guestAccessToken,
                    appInstanceId = metaData.appInstanceId,
                    sessionId = sessionManager()?.sessionId.orEmpty()
                )) {
                    is Success -> {
                        val accessToken = registerResult.data.accessToken
                        val memberlogin = registerResult.data.data.account.memberlogin
                        // An empty campaignId skips the experiment call and uses bucket A. For
                        // example, "" gives A, while "summer" asks the experiment repository for
                        // this member's bucket.
                        val bucket = if (requestDTO.campaignId.isEmpty()) ExperimentBucket.A else experimentRepository.getExperiment(requestDTO.campaignId, memberlogin,  accessToken)
                        // The phone number is registered only when a mobile number is given. Its
                        // failure does not fail the registration, because only the call's data is
                        // kept, and that data may be null.
                        val contactDetails = if (inputData.mobileNumber.isNullOrBlank()) {
                            null
                        } else {
                            val contactDetailMap = mapOf(
                                "data" to mapOf(
                                    "mob_isd" to "+" + inputData.mobileCountryCode,
                                    "mobile" to inputData.mobileNumber,
                                    "mobile_country" to inputData.mobileCountry
                                )
                            )
                            // This map shadows the outer metaData only inside this else block.
                            val metaData = mapOf(
                                "metadata" to mapOf("contact_token" to contactToken, "contact_token_type" to getContactTokenType(contactToken))
                            )
                            // Only bucket B adds the contact token and its type to the phone
                            // request.
                            val finalContactDetailMap = if (bucket == ExperimentBucket.B) contactDetailMap + metaData else contactDetailMap
                            registrationRepository.registerPhoneNumber(memberlogin, accessToken, finalContactDetailMap).data
                        }
                        // Uses the request's metaData, because the shadowing map is out of scope
                        // here.
                        val url = buildRegistrationUrl(metaData.domain, deviceConstants, metaData.deviceId.orEmpty())
                        // The contact salt is an empty string when no phone was registered or when
                        // the response had no salt.
                        SucccessResponseDTO(accessToken, memberlogin, url, contactDetails?.data?.contactSalt ?:"")
                    }

                    else -> ErrorResponseDTO(message = registerResult.message)
                }
            }

            else -> ErrorResponseDTO(message = guestToken.message)
        }
    }
}
