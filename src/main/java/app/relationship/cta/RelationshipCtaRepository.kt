/*
 * Serves relationship call-to-action data for profiles: contact details, membership label text,
 * formatted error labels and outgoing SMS. Reads return a LiveData at once and fill it later from
 * a background executor, so callers must observe rather than read a value. Error labels run on the
 * IO executor, while contact fetches and SMS sends use the parallel executor. A successful SMS
 * send is also recorded through the contact details repository, and every contact request is
 * dispatched to the tracker.
 */
package app.relationship.cta

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipCtaEvents
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.MembershipLabelFormatter
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.repo.ProfileRepositoryImpl
import com.zalvara.android.tracking.TrackableEvent
import app.viewcontact.ViewContactRepository
import app.di4.AppExecutors
import di.factories.TrackingParams
import app.tracking2.TrackerManager
import app.chat.labels.ProfilePagingStore
import app.profile.db.ProfileCache
import contactdetails.ContactDetailsRepository

/**
 * errorlblRepo is kept here and also handed to the parent, while pageRepo and profildDao are only
 * forwarded to the parent.
 */
open class RelationshipCtaRepository(
    private val context: Context,
    private val api: ViewContactAPI,
    private val requestApi: RequestAPI,
    private val executors: AppExecutors,
    private val errorlblRepo: ErrorLabelRepository,
    pageRepo: ProfilePagingStore,
    profildDao: ProfileCache,
    private val phonebookDao : ContactDetailsRepository,
    private val preferenceHelper: AppPreferenceHelper,
    private val smsAPI: SendSMSAPI,
    private val tracker: TrackerManager
) : ProfileRepositoryImpl(errorlblRepo, pageRepo, profildDao), ViewContactRepository {

/**
 * Sends a flat key/value map in which the event type and action come from the enums' string forms.
 */
private fun trackViewContact(profileId: String) {

    tracker.dispatch(
        mapOf(
            "profile_id" to profileId,
            "event_type" to TrackableEvent.relation_cta.toString(),
            "action" to RelationshipCtaEvents.view_contact.toString()
        )
    )
}

// Unknown tags fall back to the free membership
private fun parseMembership(membershipsTag: String): GlobalMembership {
    // valueOf matches exact constant names, so a tag of "FREE" fails to match free and takes the
    // fallback below.
    return try {
        GlobalMembership.valueOf(membershipsTag)
    } catch (e: Exception) {
        GlobalMembership.free
    }
}

/**
 * A new formatter is built on each call from the stored context.
 */
override fun getMembershipsTagText(membershipsTag: String): String {
    return MembershipLabelFormatter(context).format(parseMembership(membershipsTag))
}

override fun getErrorLabelMapping(
    shortcode: Status.MessageShortCodes,
    displayName: String,
    gender: GenderEnum,
    membershipsTag: String
): LiveData<ErrorLabelMapping?> {

    // The caller gets this LiveData immediately with no value. The label arrives only once the IO
    // task posts it, and it may itself be null.
    val live = MutableLiveData<ErrorLabelMapping?>()

    executors.ioExecutor.execute {
        // The enum constant's name is lowercased before lookup, so a constant named AB_C is looked
        // up as "ab_c".
        val code = shortcode.name.lowercase()

        val data = errorlblRepo.getFormattedError(
            code,
            displayName,
            gender,
            membershipsTag
        )

        live.postValue(data)
    }

    return live
}

    /**
     * Tracking runs on the caller's thread before the fetch finishes, so it is dispatched whether
     * or not the request succeeds.
     */
    override fun getViewContact(profileId: String, prinoVan: TrackingParams): LiveData<Resource<ViewContactResponseData>> {
        val contactData = MutableLiveData<Resource<ViewContactResponseData>>()
        executors.parallelExecutor.execute {
            // postValue can coalesce with the following post if both land before the main thread
            // runs. When that happens, observers may never see the loading state.
            contactData.postValue(Resource.loading())
            // If the API returns null, nothing more is posted and the LiveData stays at loading.
            api.getContactDetails(profileId,prinoVan)?.let {
                contactData.postValue(it)
            }
        }
        trackViewContact(profileId)
        return contactData
    }


    /**
     * Runs fire-and-forget with no result to the caller. Failures and null responses are dropped
     * silently.
     */
    override fun sendMessage(profileId: String, message: String,metaKey: MetaKey) {
        executors.parallelExecutor.execute {

            val comditionalR= metaKey.toMetaData()
            // The se value from the meta data is sent twice, once inside the meta data and once as
            // its own body field.
            smsAPI.sendSms(preferenceHelper.getMemberLogin(), SendSMSAPI.SendSmsBody(message,profileId,comditionalR,comditionalR.se))?.let {
                // The message is stored locally only after the server reports success, so local
                // history mirrors sent messages only.
                if (it.status == com.evvitix.helpers.arch.Status.SUCCESS) {
                    phonebookDao.sendSms(profileId, message)
                }
            }
        }
    }
    /**
     * This method differs from sendMessage only in that the caller-supplied se replaces the one
     * derived from metaKey.
     */
    override fun sendContactMessage(profileId: String, se: String, message: String,metaKey: MetaKey) {
        executors.parallelExecutor.execute {
            // copy leaves the original meta data untouched. Inside apply, this refers to the copy
            // that carries the new se.
            metaKey.toMetaData().copy(se = se).apply {
                smsAPI.sendSms(preferenceHelper.getMemberLogin(), SendSMSAPI.SendSmsBody(message,profileId,this,this.se))?.let {
                    if (it.status == com.evvitix.helpers.arch.Status.SUCCESS) {
                        phonebookDao.sendSms(profileId, message)
                    }
                }
            }
        }
    }

}
