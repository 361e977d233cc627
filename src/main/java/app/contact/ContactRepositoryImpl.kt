/*
 * Reads draft messages, relationship details and the draft switch. fetchDraftMessage returns a
 * fresh LiveData at once and fills it from background threads. One task on the parallel executor
 * posts loading and queues a second task, which calls the API synchronously and posts the result.
 * Relationship details come straight from the contact details repository, and the draft switch
 * comes from stored member info.
 */
package app.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di4.AppExecutors
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import contactdetails.ContactDetailsRepository
import contactdetails.ContactDetailsRepository.ComposedPhoneDetails
import javax.inject.Provider

class ContactRepositoryImpl(
    private val phonebookDao: ContactDetailsRepository,
    private val executors: AppExecutors,
    private val appPreferenceHelper: IPreferenceHelper,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val viewContactAPI: ViewContactAPI
) : DraftMessageReader {
    private fun postLoadingAndFetch(
        liveData: MutableLiveData<Resource<DraftMsgData?>>,
        repo: ContactRepositoryImpl,
        profileId: String
    ) {
        liveData.postValue(Resource.loading())
        repo.executors.parallelExecutor.execute {
            loadDraftMessage(repo, profileId, liveData)
        }
    }

    private fun loadDraftMessage(
        repo: ContactRepositoryImpl,
        profileId: String,
        liveData: MutableLiveData<Resource<DraftMsgData?>>
    ) {
        // A response without data or messages passes null to modifyData.
        val draftMessage: Resource<ViewContactResponseData> =
            repo.viewContactAPI.getDraftMessage(profileId)
        liveData.postValue(
            draftMessage.modifyData(
                draftMessage.data?.messages?.data
            )
        )
    }

    override fun fetchDraftMessage(profileId: String): LiveData<Resource<DraftMsgData?>> {
        val liveData = MutableLiveData<Resource<DraftMsgData?>>()
        val repo = this
        // Both values are set with postValue, so an observer may see only the final result if both
        // posts land before the main thread runs.
        executors.parallelExecutor.execute {
            postLoadingAndFetch(
                liveData,
                repo,
                profileId
            )
        }
        return liveData
    }

    override fun observeRelationshipState(profileId: ProfileId): LiveData<ComposedPhoneDetails> {
        return this.phonebookDao.observeContactDetails(profileId.id)
    }

    override fun isDraftEnabled(): Boolean {
        // Uses an exact, case-sensitive match: only "true" enables drafts, and "TRUE" gives false.
        val premium =
            appPreferenceHelper.memberInfo.premiumStatus == "true"
        return premium
    }
}
