/*
 * Declares the data operations for viewing a contact: fetching the contact response as observable
 * LiveData wrapped in Resource, sending messages tagged with a MetaKey, and looking up membership
 * tag text and error labels.
 */
package app.viewcontact

import androidx.lifecycle.LiveData
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import di.factories.TrackingParams

interface ViewContactRepository {
    fun getViewContact(profileId: String, prinoVan: TrackingParams): LiveData<Resource<ViewContactResponseData>>

    fun getMembershipsTagText(membershipsTag: String): String

    fun sendContactMessage(profileId: String, se: String, message: String, metaKey: MetaKey)

    fun sendMessage(profileId: String, message: String, metaKey: MetaKey)

    /**
     * The label lookup is keyed by the failure short code and shaped by display name, gender and
     * membership tag, and the emitted value may be null.
     */
    fun getErrorLabelMapping(
        shortcode: Status.MessageShortCodes,
        displayName: String,
        gender: GenderEnum,
        membershipsTag: String
    ): LiveData<ErrorLabelMapping?>
}
