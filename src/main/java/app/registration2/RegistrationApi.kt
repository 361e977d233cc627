/*
 * Declares the network operations of the registration flow: creating, registering and updating
 * profiles, registering a phone number, verifying email, reading contact details and the about-me
 * template, and saving page progress. Results come in three shapes: Resource2 wrappers, dedicated
 * result types for create and update, and plain nullable values.
 */
package app.registration2

import com.zalvara.kmm.members.registration.data.model.AboutMeTemplate
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage
import com.zalvara.kmm.members.registration.data.registration.repository.RegRedesignPage
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ContactDetailsForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.CreateProfileMetaData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.MissingDetailsNetworkModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.RegisterPhoneNumberNetworkModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData
import app.network.resource.Resource2

interface RegistrationApi {

    /**
     * Both profile updates return UpdateCreatedProfileResult rather than a Resource2.
     */
    suspend fun updateMissingDetails(
        memberId: String,
        profileUpdateMissingDetails: MissingDetailsNetworkModel
    ): UpdateCreatedProfileResult

    /**
     * Returns the same result type as updateMissingDetails, but also sends metadata alongside the
     * about-me model.
     */
    suspend fun updateAboutMe(
        memberId: String,
        profileUpdateAboutMeNetworkModelForReg2x3: ProfileUpdateAboutMeNetworkModelForReg2x3,
        metaData: UpdateProfileAboutMeMetaData
    ): UpdateCreatedProfileResult

    /**
     * The result is nullable, so callers must handle a missing contact record.
     */
    suspend fun getContactDetails(memberlogin: String): ContactDetailsForReg2?

    suspend fun verifyEmail(accessToken: String, email: String): Resource2<String>

    /**
     * Returns CreateProfileResult, whose error field carries any AppServerError instead of a
     * Resource2 wrapper.
     */
    suspend fun createProfile(
        memberId: String,
        profileCreateNetworkModelForReg2: ProfileCreateNetworkModelForReg2,
        metaData: CreateProfileMetaData
    ): CreateProfileResult

    /**
     * The payload is an untyped map, and appInstanceId may be null while sessionId is required.
     */
    suspend fun registerProfile(
        payload: Map<String, Any>,
        accessToken: String,
        appInstanceId: String?,
        sessionId: String
    ): Resource2<ProfileRegisteredResponse>

    /**
     * Also takes an untyped map payload, identified by memberlogin rather than memberId.
     */
    suspend fun registerPhoneNumber(
        memberlogin: String,
        accessToken: String,
        payload: Map<String, Any>,
    ): Resource2<RegisterPhoneNumberNetworkModel>

    /**
     * Returns nothing, so the caller gets no success signal from this call.
     */
    suspend fun saveRegPage(regPage: RegPage)

    suspend fun getAboutMeTemplate(memberId: String): AboutMeTemplate?
    suspend fun saveRedesignPage(regPage: RegRedesignPage)
}
