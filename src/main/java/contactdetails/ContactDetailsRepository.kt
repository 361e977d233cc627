/*
 * Base for contact-details repositories: subclasses load details and apply phone and SMS updates,
 * while this class adds observation that drops repeated values and a helper that sends one SMS.
 * observeContactDetails only filters whatever LiveData loadContactDetails returns, so any caching
 * or refresh is left to the subclass. sendSms builds a one-element SmsDetails list, timestamped
 * when it is called, and forwards it to updateSmsDetails for the same profile.
 * ComposedPhoneDetails is the value the observed LiveData carries, and that value may be null.
 */
package contactdetails

import androidx.lifecycle.LiveData
import app.util3.distinctUntilChangedWithNull
import com.zalvara.android.feature.profile.detail.data.PhoneDetails
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.SmsDetails
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Main entry point for loading and interacting with the contact details.
 */
abstract class ContactDetailsRepository {

     /***
     * Observes the contact details of [profileId], skipping repeated values.
     */
     fun observeContactDetails(profileId: String)
            : LiveData<ComposedPhoneDetails?> {

        val data = loadContactDetails(profileId)

        return data.distinctUntilChangedWithNull()
    }


    /**
     * Passes [message], dated now as yyyyMMddHHmm, to [updateSmsDetails].
     */
    fun sendSms(profileId : String, message: String) {

        // The digits run from year down to minute, so later times give larger numbers once the
        // string is parsed as a Long. now() uses the system default time zone.
        val currentDate =
            ZonedDateTime
                .now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))

        val smsDetails = listOf(
            SmsDetails(
                message,
                currentDate.toLong(),
            )
        )

        updateSmsDetails(profileId,smsDetails)
    }

    /***
     * Loads the contact details of [profileId].
     */
    abstract fun loadContactDetails(
        profileId: String
    ) : LiveData<ComposedPhoneDetails?>

    abstract fun updatePhoneDetails(phoneDetails: List<PhoneDetails>)

    abstract fun updateSmsDetails(
        profileId: String,
        message: List<SmsDetails>
    )

    abstract fun reset()


    /***
     * Phone, SMS and profile details of one profile.
     */
    data class ComposedPhoneDetails @JvmOverloads constructor(
        val profileId: String,
        val profileCreatedBy: String,
        val profileName: String,
        val profilePicUrl: List<Photo>,
        val contactConvenientTime: String?,
        val latestSms: List<SmsDetails>?,
        val lastUpdateDate: String?,
        val phone: String,
        val dnd: Boolean,
        val membershipTag: String,
        val emailId: String?,
        val contactUnAvailableText: String?,
        val relationshipStatus: String,
        val gender: String,
        val se: String,
        val draftMessage: String? = null,
        val canSendSms: Boolean = false
    )
}
