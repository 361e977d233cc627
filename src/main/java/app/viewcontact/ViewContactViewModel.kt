/*
 * Thin ViewModel that forwards every call unchanged to the ViewContactUseCase it is built with and
 * holds no state of its own. Starting the flow, eligibility checks, message sending and
 * error-label lookup each return the use case's result directly.
 */
package app.viewcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.network.models.ViewContactSOA.Status

class ViewContactViewModel(private val model: ViewContactUseCase) : ViewModel() {



    /**
     * Calls the same use-case method as sendTextMessage below, but this overload also passes the
     * target profile id and meta key.
     */
    fun sendMessageWithMetaKey(profileId: String, message: String, se: String, metaKey: MetaKey) =
        model.sendTextMessage(profileId, message, se, metaKey)

    fun canRequestContactVerification() = model.canSendContactVerificationRequest()

    fun startViewContact(profileId: String, metaKey: MetaKey, isFocApplicable: Boolean) =
        model.start(profileId, metaKey, isFocApplicable)

    fun canSendSms(): Boolean = model.canSendSms()

    fun getErrorLabelForShortCode(messageShortCodes: Status.MessageShortCodes): LiveData<ErrorLabelMapping> =
        model.getMessageForShortCode(messageShortCodes)

    fun sendTextMessage(message: String, se: String) = model.sendTextMessage(message, se)

}
