/*
 * Declares photo-request operations: sending a request that sets a new status, observing that
 * status as an enum, and observing whether a photo was sent.
 */
package app.profile4

import androidx.lifecycle.LiveData
import app.chat.labels.ErrorLabelDao
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

interface PhotoRequestRepository : ErrorLabelDao {
    fun sendPhotoRequestWithStatus(profileId: String, photoStatus: PhotoStatus, metaKey: MetaKey): LiveData<Resource<Void>>
    fun getPhotoStatus(profileId: String): LiveData<PhotoStatus?>
    fun observePhotoSent(): LiveData<Boolean>
}
