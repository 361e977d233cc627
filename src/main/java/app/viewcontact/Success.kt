/*
 * ViewContactResult holding general and contact information, without the short code or flag of
 * FailedForCause.
 */
package app.viewcontact

import com.zalvara.android.data.models.view_contact.ViewContactUseCase

data class Success(
    val generalInformation: ViewContactUseCase.GeneralInformation,
    val contactInformation: ViewContactUseCase.ContactInformation
) : ViewContactResult()
