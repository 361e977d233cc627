/*
 * Wraps several remote services behind the registration interface and turns their Resource2
 * responses into simpler results or plain values. Calls that create or update a profile, or fetch
 * the about-me template, run on the IO dispatcher. They reduce the response state to a success
 * flag plus the server error, or to a nullable value. Page-save calls map a page enum to a version
 * label and hand it to brileFenApi. The remaining methods forward straight to registrationApi or
 * contactDetails on the caller's dispatcher, and no state is kept between calls beyond the
 * injected services.
 */
package app.registration2

import app.aboutme.api.AboutMeApi
import app.dispatchers.DispatcherProvider
import app.network.resource.Resource2
import app.brilefen.RegEventTracker
import profile.remote.RegistrationApi
import com.zalvara.kmm.core.helpers.network.State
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
import contact.ContactDetailsRepository
import kotlinx.coroutines.withContext

/**
 * Implements app.registration2.RegistrationApi, which has the same simple name as the injected
 * profile.remote.RegistrationApi; the qualified name keeps the two apart.
 */
class RegistrationRepositoryImpl(private val registrationApi: RegistrationApi, private val brileFenApi: RegEventTracker, private val templateAPi: AboutMeApi, private val dispatchers: DispatcherProvider,private  val contactDetails: ContactDetailsRepository) : app.registration2.RegistrationApi {


    override suspend fun verifyEmail(
        accessToken: String,
        email: String
    ): Resource2<String> {
       // Forwarded as-is, without switching to the IO dispatcher.
       return registrationApi.verifyEmail(accessToken,email)
    }

    override suspend fun createProfile(
        accessToken: String,
        profileCreateNetworkModel: ProfileCreateNetworkModelForReg2,
        metaData: CreateProfileMetaData
    ): CreateProfileResult {
        return withContext(dispatchers.io){
            val resource = registrationApi.createProfile(accessToken, profileCreateNetworkModel,metaData)
            // There are three outcomes. Success with a body copies the rogStatus fields and
            // stopPage.improveFamilyDetails. Success with no body still reports success, but with
            // empty strings and false. Any other state reports failure with resource.error.
            if(resource.state == State.SUCCESS) {
                val profileCreate = resource.data
                if(profileCreate!= null)
                    CreateProfileResult(true,profileCreate.rogStatus.isROG, profileCreate.rogStatus.nextPage,profileCreate.rogStatus.status, profileCreate.stopPage.improveFamilyDetails,null)
                else
                    CreateProfileResult(true,"", "","",false,null)
            } else {
                CreateProfileResult(false, "", "","",false,resource.error)
            }
        }
    }

    override suspend fun registerProfile(
        payload: Map<String, Any>,
        accessToken: String,
        appInstanceId:String?,
        sessionId:String
    ): Resource2<ProfileRegisteredResponse> {
       // Passes the payload map and the optional appInstanceId straight through, and keeps the
       // caller's dispatcher.
       return registrationApi.registerProfile(payload,accessToken, appInstanceId,sessionId)
    }

    override suspend fun registerPhoneNumber(
        memberlogin: String,
        accessToken: String,
        payload: Map<String, Any>
    ): Resource2<RegisterPhoneNumberNetworkModel> {
        return registrationApi.registerPhoneNumber(memberlogin,accessToken, payload)

    }

    override suspend fun saveRegPage(regPage: RegPage) {
        withContext(dispatchers.io){
            // The when has no else branch, so a new RegPage value fails compilation until it gets
            // a label here; for example, Page2x1 becomes "2.1".
            val pageSent = when(regPage){
                RegPage.Page2x0 -> "2.0"
                RegPage.Page2x1 -> "2.1"
                RegPage.Page2x2 -> "2.2"
            }
            val result = brileFenApi.fetchPage(pageSent)
        }
    }

    override suspend fun getAboutMeTemplate(accessToken: String): AboutMeTemplate? {
        return withContext(dispatchers.io){
            val resource = templateAPi.fetchAboutMeTemplate(accessToken)
            if(resource.state == State.SUCCESS){
                val aboutMeTemplate = resource.data

                // Returns null when the state is not SUCCESS, when the body or its data is null,
                // or when aboutMe is null; only non-null text is wrapped in AboutMeTemplate.
                aboutMeTemplate?.data?.let {
                    val textTemplate = it.aboutMe
                    textTemplate?.let { text -> AboutMeTemplate(text)}
                }
            } else
                null
        }
    }

    override suspend fun saveRedesignPage(regPage: RegRedesignPage) {
        withContext(dispatchers.io){
            // Uses the same mapping as saveRegPage over more pages; Page2x3B keeps its letter
            // suffix and gives "2.3B".
            val pageSent = when(regPage){
                RegRedesignPage.Page2x0 -> "2.0"
                RegRedesignPage.Page2x1 -> "2.1"
                RegRedesignPage.Page2x2 -> "2.2"
                RegRedesignPage.Page2x3 -> "2.3"
                RegRedesignPage.Page2x4 -> "2.4"
                RegRedesignPage.Page2x3B -> "2.3B"
            }
            val result = brileFenApi.fetchPage(pageSent)
        }
    }

    override suspend fun updateMissingDetails(
        accessToken: String,
        missingDetailsModel: MissingDetailsNetworkModel
    ): UpdateCreatedProfileResult {
        return withContext(dispatchers.io){
            val resource = registrationApi.updateMissingDetails(accessToken, missingDetailsModel)
            // Success does not depend on a body: both branches give result true with no error, so
            // an empty response counts as saved. Any other state returns false with
            // resource.error.
            if(resource.state == State.SUCCESS) {
                val profileCreate = resource.data
                if(profileCreate!= null)
                    UpdateCreatedProfileResult(true,null)
                else
                    UpdateCreatedProfileResult(true,null)
            } else {
                UpdateCreatedProfileResult(false,resource.error)
            }
        }
    }

    override suspend fun updateAboutMe(
        accessToken: String,
        missingDetailsModel: ProfileUpdateAboutMeNetworkModelForReg2x3,
        metaData : UpdateProfileAboutMeMetaData
    ): UpdateCreatedProfileResult {
        return withContext(dispatchers.io){
            val resource = registrationApi.updateAboutMe(accessToken, missingDetailsModel,metaData)
            // Follows the same outcome rules as updateMissingDetails: success with or without a
            // body is true, and anything else is false carrying the server error.
            if(resource.state == State.SUCCESS) {
                val profileCreate = resource.data
                if(profileCreate!= null)
                    UpdateCreatedProfileResult(true,null)
                else
                    UpdateCreatedProfileResult(true,null)
            } else {
                UpdateCreatedProfileResult(false,resource.error)
            }
        }
    }

    override suspend fun getContactDetails(memberlogin: String): ContactDetailsForReg2? {
        // Not wrapped in withContext, so this runs on the caller's dispatcher.
        val resource = contactDetails.fetchContactDetails(memberlogin)
        return if (resource.state == State.SUCCESS){
            // Only the first entry's details are taken; an empty or null list, or a non-success
            // state, yields null.
            resource.data
                ?.data
                ?.firstOrNull()
                ?.details
        } else null

    }
}
