/*
 * Sends photo requests and exposes photo status by combining the local status store, the request
 * API and preferences on top of the profile repository base. Sending reads the current status,
 * optimistically writes the new one, calls the API, restores the old status on failure, fills in
 * error text, then posts the outcome. Observation turns stored strings into PhotoStatus, and
 * getStatusLabel supplies the message stored beside each status.
 */
package app.profile4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.chat.labels.ProfilePagingStore
import app.di4.AppExecutors
import app.profile.db.ProfileCache
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.PostBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.repo.ProfileRepositoryImpl
import com.evvitix.helpers.arch.Status

class PhotoRequestRepositoryImpl(
    private val dao: PhotoRequestDao,
    private val api: RequestAPI,
    private val executors: AppExecutors,
    private val preference: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepository,

    pageRepo: ProfilePagingStore,
    profileDao: ProfileCache
) : ProfileRepositoryImpl(errorLabelRepo, pageRepo, profileDao), PhotoRequestRepository {

    /**
     * Returns at once with a loading resource; storage and network work runs on the parallel
     * executor, and the caller receives the final resource through the same LiveData.
     */
    override fun sendPhotoRequestWithStatus(profileId: String, photoStatus: PhotoStatus, metaKey: MetaKey): LiveData<Resource<Void>> {
        val data = MutableLiveData<Resource<Void>>()
        data.postValue(Resource.loading<Void>(null))
        return data.also {
            executors.parallelExecutor.execute {
                // Captured before the optimistic write so it can be restored if the request fails.
                val prevStatusString: String? = dao.getCurrentPhotoStatus(profileId)
                /**
                 * optimistic update, saving assuming call would be successfull
                 */
                dao.updatePhotoStatus(profileId, photoStatus.toString(), getStatusLabel(photoStatus))
                val memberLogin = preference.memberInfo.memberLogin!!
                val resource = api.saveRequest(memberLogin, PostBody(RelationshipPostData(to = profileId, from = memberLogin, requestType = RequestType.PHOTO), metaKey.toMetaData(), Message())).run {
                    // Both UNSUCCESSFUL and ERROR roll back; for example, a previous photo_request
                    // is rewritten with the label No Photo Added.
                    if (status == Status.UNSUCCESSFUL || status == Status.ERROR) {
                        prevStatusString?.let { dao.updatePhotoStatus(profileId, it, getStatusLabel(PhotoStatus.valueOf(it))) }
                    }
                    this

                }

                // Only UNSUCCESSFUL results get their header and message replaced from the label
                // looked up by the server short code; with no short code or no mapping, both
                // become null.
                if (resource.status == Status.UNSUCCESSFUL) {
                    // get error messages and update into resource
                    val errorLabel: ErrorLabelMapping? = resource.errorModel?.message_shortcode?.let { getError(profileId, shortCode = it) }
                    resource.errorModel = resource.errorModel?.copy(
                        message = errorLabel?.message,
                        header = errorLabel?.header
                    )
                }
                data.postValue(resource.passWithoutData())
            }
        }
    }

    /**
     * Each call creates a new LiveData holding one value, read from preferences on the IO
     * executor.
     */
    override fun observePhotoSent(): LiveData<Boolean> = MutableLiveData<Boolean>().also { executors.ioExecutor.execute { it.postValue(preference.memberInfo.photoSent()) } }

    override fun getPhotoStatus(profileId: String): LiveData<PhotoStatus?> {
        return MediatorLiveData<PhotoStatus?>().also { data ->
            dao.observePhotoStatus(profileId).run {
                data.addSource(this) {
                    // Null emissions are skipped, so observers keep the last known status.
                    it?.run {
                        data.postValue(PhotoStatus.valueOf(this))
                    }
                }
            }
        }
    }

    companion object {

        /**
         * For example, photo_request_sent yields Photo Request Sent; statuses not listed yield an
         * empty string.
         */
        fun getStatusLabel(status: PhotoStatus): String {
            return when (status) {
                PhotoStatus.photo_request -> "No Photo Added"
                PhotoStatus.only_when_i_contact -> "Visible On Accept"
                PhotoStatus.when_i_contact -> "Visible To Premium"
                PhotoStatus.photo_request_sent -> "Photo Request Sent"
                PhotoStatus.coming_soon -> "Coming Soon"
                else -> ""
            }
        }
    }
}
