package com.zalvara.android.data.models.view_contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.viewcontact.FailedForCause
import app.viewcontact.Loading
import app.viewcontact.Success
import app.viewcontact.ViewContactRepository
import app.viewcontact.ViewContactResult
import com.evvitix.helpers.arch.Status as ResourceStatus
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.ViewContactSOA.Details
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * The view-contact use case (in no file: written from ViewContactViewModel, the contact cards and the result types
 * Success/FailedForCause). start asks the repository for the view-contact batch of the profile and turns its answer
 * into the dialog's result: the profile's contact details (user_contacts) with how their owner shows them, the draft
 * text (messages), the WhatsApp text (whatsapp_message), the member's plan (memberships) and the profile's name,
 * gender and e-mail (profileDetails). The contacts service refuses a member it gives no contact (a free member, a
 * spent contact quota, a blocked or hidden profile...) with a status short code: that is a FailedForCause.
 */
class ViewContactUseCase(private val repository: ViewContactRepository) {

    /** What the dialog shows of the profile whatever its number's visibility. */
    data class GeneralInformation(
        val displayName: String,
        val email: String,
        val se: String,
        val isFiltered: Boolean,
        val membershipsTag: String,
    )

    /** The profile's number, the texts the member may send it, and how its owner shows it. */
    data class ContactInformation(
        val mobileNumber: String,
        val textMessage: String,
        val whatsappMessage: LiveData<String>,
        val gender: GenderEnum,
        val visibilityType: VisibilityType,
    ) {
        enum class VisibilityType {
            VISIBLE,
            HIDDEN,
            VISIBLE_ON_ACCEPT,
            PROFILE_CONTACTS_NOT_VERIFIED,
            PROFILE_CONTACTS_NOT_VERIFIED_REQUEST,
            PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED,
            NOT_AVAILABLE,
        }
    }

    private var profileId = ""
    private var metaKey: MetaKey? = null
    private var general = GeneralInformation("", "", "", false, "")
    private var contact: ContactInformation? = null

    fun start(profileId: String, metaKey: MetaKey, isFocApplicable: Boolean): LiveData<ViewContactResult> {
        this.profileId = profileId
        this.metaKey = metaKey
        return repository.getViewContact(profileId, metaKey.prinoVan).map { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> Loading
                ResourceStatus.SUCCESS -> result(resource.data, isFocApplicable)
                // An answer the service refused as a whole carries its short code in the error model.
                else -> failed(shortCode(resource.errorModel?.message_shortcode), null, isFocApplicable)
            }
        }
    }

    private fun result(data: ViewContactResponseData?, isFocApplicable: Boolean): ViewContactResult {
        val details = data?.userContacts?.data?.details
        val profile = data?.profileDetails?.data?.firstOrNull()
        val draft = data?.messages?.data?.default
        general = GeneralInformation(
            displayName = profile?.basic?.displayName ?: details?.name.orEmpty(),
            email = profile?.contact?.email.orEmpty(),
            // No answer names the search key that the contact's SMS carries: none is sent.
            se = "",
            isFiltered = shortCode(details?.status?.message_shortcode).name in FILTERED,
            membershipsTag = data?.memberships?.data?.membership.orEmpty(),
        )
        val status = details?.status
        val code = status?.message_shortcode?.let(::shortCode)
        // A short code that names none of the owner's ways of showing the number is the service's refusal.
        val visibility = if (status?.success == false) code?.let(::visibilityOf) else visibleOrNot(details)
        contact = ContactInformation(
            mobileNumber = if (visibility == ContactInformation.VisibilityType.VISIBLE) details?.let(::number).orEmpty() else "",
            textMessage = listOfNotNull(draft?.preMessageText, draft?.messageText).filter { it.isNotBlank() }.joinToString(" "),
            whatsappMessage = MutableLiveData(data?.whatsappMsg?.data?.msg.orEmpty()),
            gender = GenderEnum.getEnum(profile?.basic?.gender),
            visibilityType = visibility ?: ContactInformation.VisibilityType.NOT_AVAILABLE,
        )
        return if (visibility == null) failed(code ?: Status.MessageShortCodes.CD_NONE, contact, isFocApplicable)
        else Success(general, contact!!)
    }

    private fun failed(code: Status.MessageShortCodes, contact: ContactInformation?, isFocApplicable: Boolean) = FailedForCause(
        code, general, isFocApplicable,
        contact ?: ContactInformation("", "", MutableLiveData(""), GenderEnum.FEMALE, ContactInformation.VisibilityType.NOT_AVAILABLE),
    )

    private fun visibleOrNot(details: Details?) =
        if (details?.mobile.isNullOrBlank()) ContactInformation.VisibilityType.NOT_AVAILABLE else ContactInformation.VisibilityType.VISIBLE

    private fun number(details: Details) = if (details.mobIsd.isBlank()) details.mobile else "+${details.mobIsd} ${details.mobile}"

    /** An unknown code is CD_NONE, the service's "no reason". */
    private fun shortCode(code: String?) =
        Status.MessageShortCodes.values().firstOrNull { it.name.equals(code, ignoreCase = true) } ?: Status.MessageShortCodes.CD_NONE

    private fun visibilityOf(code: Status.MessageShortCodes): ContactInformation.VisibilityType? = when (code) {
        Status.MessageShortCodes.HIDE_MY_NUMBER, Status.MessageShortCodes.HIDE_MY_NUMBER_MEMBER_ACCEPTED,
        Status.MessageShortCodes.CD_FILTERED, Status.MessageShortCodes.CD_FILTERED_MEMBER_CONTACTED -> ContactInformation.VisibilityType.HIDDEN
        Status.MessageShortCodes.WHEN_I_CONTACT, Status.MessageShortCodes.WHEN_I_CONTACT_MEMBER_CONTACTED,
        Status.MessageShortCodes.CD_WHEN_I_CONTACT_MEMBER_CANCELLED, Status.MessageShortCodes.CD_WHEN_I_CONTACT_MEMBER_DECLINED ->
            ContactInformation.VisibilityType.VISIBLE_ON_ACCEPT
        Status.MessageShortCodes.CONTACT_DETAIL_NOT_VERIFIED_REQUEST, Status.MessageShortCodes.CD_CONTACT_DETAIL_NOT_VERIFIED_REQUEST ->
            ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUEST
        Status.MessageShortCodes.CD_CONTACT_DETAIL_NOT_VERIFIED_REQUESTED -> ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED
        Status.MessageShortCodes.CD_CONTACT_DETAIL_UNDER_SCREENING -> ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED
        else -> null
    }

    /** The SMS sheet sends the member's draft: with none, there is nothing to send. */
    fun canSendSms(): Boolean = contact?.textMessage?.isNotBlank() == true

    /** The owner has not verified the number and no request has gone yet. */
    fun canSendContactVerificationRequest(): Boolean =
        contact?.visibilityType == ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUEST

    /** The refusal's header and message, worded with the profile's name, gender and the member's plan. */
    fun getMessageForShortCode(messageShortCodes: Status.MessageShortCodes): LiveData<ErrorLabelMapping> =
        repository.getErrorLabelMapping(messageShortCodes, general.displayName, contact?.gender ?: GenderEnum.FEMALE, general.membershipsTag)
            .map { it ?: ErrorLabelMapping(messageShortCodes.name.lowercase(), null, null) }

    fun sendTextMessage(profileId: String, message: String, se: String, metaKey: MetaKey) =
        repository.sendContactMessage(profileId, se, message, metaKey)

    /** To the profile that start opened. */
    fun sendTextMessage(message: String, se: String) =
        metaKey?.let { repository.sendContactMessage(profileId, se, message, it) }

    private companion object {
        val FILTERED = setOf(Status.MessageShortCodes.CD_FILTERED.name, Status.MessageShortCodes.CD_FILTERED_MEMBER_CONTACTED.name)
    }
}
