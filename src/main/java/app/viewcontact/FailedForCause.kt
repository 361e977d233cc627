/*
 * Failed view-contact result: carries the status short code explaining the failure, the FOC flag,
 * and the general and contact information.
 */
package app.viewcontact

import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.network.models.ViewContactSOA.Status

data class FailedForCause(
    val shortCodes: Status.MessageShortCodes,
    val generalInformation: ViewContactUseCase.GeneralInformation,
    val isFocApplicable: Boolean,
    val contactInformation: ViewContactUseCase.ContactInformation
) : ViewContactResult()
