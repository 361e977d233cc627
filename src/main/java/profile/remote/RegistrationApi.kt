/*
 * Declares the suspend network calls used during registration: profile creation and registration,
 * about-me and missing-details updates, phone registration and email verification. Callers must
 * invoke them from a coroutine. Most calls are keyed by a member login and take a typed network
 * model or an untyped payload map. The login parameter is spelled memberLogin in one call and
 * memberlogin in others, so callers using named arguments must match each spelling exactly.
 */
package profile.remote

import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.CreateProfileMetaData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.MissingDetailsNetworkModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Reg2ProfileCreateResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.RegisterPhoneNumberNetworkModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData
import com.zalvara.kmm.members.registration_case_b.data.registration.repository.network.model.Reg2ProfileCreatedProfileUpdateResponse
import missingdetails.model.MissingDetailsProfileUpdateResponse

/**
 * Every call returns a Resource2: its data is the decoded body on success.
 */
interface RegistrationApi {

    /**
     * This is the only call whose response is wrapped in DataWrapper, so callers unwrap twice:
     * Resource2, then DataWrapper.
     */
    suspend fun updateMissingDetails(memberLogin: String,
                                     profileUpdateMissingDetails: MissingDetailsNetworkModel,): Resource2<DataWrapper<MissingDetailsProfileUpdateResponse>>

    /**
     * The metadata travels alongside the about-me model. Implementations receive both and decide
     * how each is sent.
     */
    suspend fun updateAboutMe(memberlogin: String,
                                     profileUpdateAboutMeNetworkModelForReg2x3: ProfileUpdateAboutMeNetworkModelForReg2x3,
                              metadata: UpdateProfileAboutMeMetaData
    ): Resource2<Reg2ProfileCreatedProfileUpdateResponse>

    /**
     * The payload is an untyped map, so its keys and value types are not checked at compile time.
     */
    suspend fun registerPhoneNumber(memberlogin: String,
                                    accessToken: String,
                                    payload: Map<String, Any>
    ): Resource2<RegisterPhoneNumberNetworkModel>

    /**
     * Only the access token and the address are sent.
     */
    suspend fun verifyEmail(accessToken: String,
                            email: String
    ): Resource2<String>

    /**
     * This mirrors updateAboutMe's shape of login, model and metadata, but returns the creation
     * response type.
     */
    suspend fun createProfile(memberlogin: String,
                              profileCreateNetworkModelForReg2: ProfileCreateNetworkModelForReg2,
                              metadata: CreateProfileMetaData
    ): Resource2<Reg2ProfileCreateResponse>

    /**
     * This is the only call without a member login. It takes the payload, a nullable app instance id
     * and a required session id.
     */
    suspend fun registerProfile(
        payload: Map<String, Any>,
        accessToken: String,
        appInstanceId: String?,
        sessionId: String
    ): Resource2<ProfileRegisteredResponse>
}
