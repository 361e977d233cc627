/*
 * Runs email update, email validation and profile section updates on the parallel executor, and
 * each returns a LiveData that receives loading first and then the API Resource. Each public
 * method creates the holder and passes it to a private perform method. That method builds the
 * request from the stored member login and token and calls profileApi synchronously. For
 * unsuccessful results it replaces the error text with labels from getError. On success it writes
 * the changed fields back into prefs.memberInfo.
 */
package app.chat.labels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di4.AppExecutors
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.zalvara.android.repo.BaseErrorRepository
import com.zalvara.android.repo.ErrorLabelRepository
import com.evvitix.helpers.arch.Status
import emaildialog.EmailRepository

class EmailProfileRepository(
    private val profileApi: ProfileApiRepository,
    private val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepository,
) : BaseErrorRepository(errorLabelRepo), EmailRepository {

    override fun updateEmail(email: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        // Loading is posted before the work is queued. Because both values go through postValue, a
        // very fast result may replace loading before observers ever see it.
        result.postValue(Resource.loading(null))

        executors.parallelExecutor.execute {
            performUpdateEmail(email, result)
        }

        return result
    }

    override fun validateEmail(email: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        result.postValue(Resource.loading(null))
        executors.parallelExecutor.execute {
            performValidateEmail(email, result)
        }
        return result
    }

    /**
     * This is read from the stored member info on every access and is not cached here.
     */
    override val userEmailAddress: String
        get() = prefs.memberInfo.memberEmail

    fun updateProfileDetails(profile: Profile, type: String): LiveData<Resource<Profile>> {
        val result = MutableLiveData<Resource<Profile>>()
        result.postValue(Resource.loading(null))

        executors.parallelExecutor.execute{
            performProfileUpdate(profile, type, result)
        }

        return result
    }

    private fun performUpdateEmail(
        email: String,
        result: MutableLiveData<Resource<Boolean>>
    ) {
        val updateEmailParams = mapOf(
            "member_login" to prefs.memberInfo.memberLogin,
            "email" to email
        )
        // The token is sent as an X-Access-Token header, added to the base headers that carry no
        // token.
        val resource = profileApi.updateEmail(
            updateEmailParams,
            BaseAPI.getHeaderWithoutToken().apply { put("X-Access-Token", prefs.abcToken) })

        // The error's shortcode is looked up through getError. If the lookup yields null, the
        // copied model's message and header become null. If errorModel itself is null, it stays
        // null.
        if (resource.status == Status.UNSUCCESSFUL){
            val error = resource.errorModel?.message_shortcode?.let { getError(it) }
            resource.errorModel = resource.errorModel?.copy(message = error?.message, header = error?.header)
        }

        when(resource.status){
            Status.SUCCESS -> {
                // memberInfo is assigned back to prefs after the change, so the updated email is
                // stored through the prefs setter.
                prefs.memberInfo.let {
                    it.setEmail(email)
                    prefs.memberInfo = it
                }
            }
            else -> {}
        }

        result.postValue(resource)
    }

    /**
     * Here the token goes into the bundle under "abc" rather than into a header.
     */
    private fun performProfileUpdate(profile: Profile, type: String, result: MutableLiveData<Resource<Profile>>){
        val bundle = Bundle()
        bundle.putString("member_login", prefs.memberInfo.memberLogin)
        bundle.putString("abc", prefs.abcToken)
        val resource = profileApi.updateProfile(bundle, profile, BaseAPI.getHeaderWithoutToken())

        if (resource.status == Status.UNSUCCESSFUL){
            val error = resource.errorModel?.message_shortcode?.let { getError(it) }
            resource.errorModel = resource.errorModel?.copy(message = error?.message, header = error?.header)
        }

        // type selects which cached section is refreshed from the response, and unknown types
        // change nothing. For example, "profile_employer_details" copies only profession.employer.
        // A null response data sets the chosen fields to null.
        if (resource.status == Status.SUCCESS) {
            when(type){
                "profile_employer_details" -> {
                    prefs.memberInfo.let {
                        it.profession.employer = resource.data?.profession?.employer
                        prefs.memberInfo = it
                    }
                }
                "profile_employment_details" -> {
                    prefs.memberInfo.let {
                        it.profession.industry = resource.data?.profession?.industry
                        it.profession.workingWith = resource.data?.profession?.workingWith
                        it.profession.occupation = resource.data?.profession?.occupation
                        prefs.memberInfo = it
                    }
                }
                "profile_education_details" -> {
                    prefs.memberInfo.let {
                        it.educationDetails.college1 = resource.data?.education?.college1
                        prefs.memberInfo = it
                    }
                }
            }
        }

        result.postValue(resource)
    }

    private fun performValidateEmail(
        email: String,
        result: MutableLiveData<Resource<Boolean>>
    ) {
        // Unlike performUpdateEmail, this sends the token both in the params and in the header.
        val updateEmailParams = mapOf(
            "member_login" to prefs.memberInfo.memberLogin,
            "abc" to prefs.abcToken,
            "email" to email
        )

        val resource = profileApi.validateEmail(
            updateEmailParams,
            BaseAPI.getHeaderWithoutToken().apply { put("X-Access-Token", prefs.abcToken) })

        if (resource.status == Status.UNSUCCESSFUL){
            val error = resource.errorModel?.message_shortcode?.let { getError(it) }
            resource.errorModel = resource.errorModel?.copy(message = error?.message, header = error?.header)
        }

        // A successful validation changes nothing in prefs, and the resource is only posted.
        result.postValue(resource)
    }
}
