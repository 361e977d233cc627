/*
 * Maps a notification type string to a fixed message fragment, which usually begins with a single
 * space so that it can follow the sender. Some types also get a possessive pronoun chosen from
 * gender. The type is compared with the value strings of NotificationMessagesTypeEnum, and any
 * unmatched type, including an empty string, falls back to the interest message.
 */
package notification

import com.zalvara.kmm.engagement.notificationCenterProfileListing.domain.usecase.notification_messages.NotificationMessagesTypeEnum

class NotificationTextFormatterImpl: NotificationTextFormatter {
    override fun formatMessage(
        notificationType: String,
        gender: String
    ): String {

        // Fixed word placed into the cancelled and declined messages; it does not change with
        // gender.
        val genderSelfPronoun = "Interest"

        // This is an exact, case-sensitive comparison, so "male" or any other value counts as not
        // male and produces "her".
        val isMale = gender == "Male"

        fun getPartnerName(): String {
            return if (isMale) "his" else "her"
        }
        // Several types share one text; for example, ContactsContacted and ContactsFiltered both
        // give the invitation message. Example: ContactsCancelled with gender "Male" produces "
        // has Cancelled his Interest in you", and with "Female" it produces " has Cancelled her
        // Interest in you".
        return when(notificationType) {
            NotificationMessagesTypeEnum.PhotoRequestsReceived.value -> " has sent you a Photo Request"
            NotificationMessagesTypeEnum.ContactsContacted.value -> " has sent you an Invitation to Connect"
            NotificationMessagesTypeEnum.ContactsFiltered.value -> " has sent you an Invitation to Connect"
            NotificationMessagesTypeEnum.ContactsContactedViewed.value -> " has viewed your Invitation"
            NotificationMessagesTypeEnum.ContactsAccepted.value -> " has accepted your Invitation"
            NotificationMessagesTypeEnum.ContactsCancelled.value -> " has Cancelled ${getPartnerName()} $genderSelfPronoun in you"
            NotificationMessagesTypeEnum.ContactsDeclined.value -> " has declined your $genderSelfPronoun"
            NotificationMessagesTypeEnum.ContactsReminder.value -> " has sent you a Reminder to Connect"
            NotificationMessagesTypeEnum.PhotoRequestsAccepted.value -> " has Accepted your Request and added a photo"
            NotificationMessagesTypeEnum.PhotoPasswordRequestsReceived.value -> " has sent you a Photo Password Request"
            NotificationMessagesTypeEnum.PhotoPasswordRequestsAccepted.value -> "  has Accepted your Request and shared ${getPartnerName()} Photo Password"
            NotificationMessagesTypeEnum.ContactDetailsRequestsReceived.value -> " has sent you a Phone Request"
            NotificationMessagesTypeEnum.ContactDetailsRequestsAccepted.value -> "  has Accepted your Request and Verified ${getPartnerName()} phone number"
            NotificationMessagesTypeEnum.ZalvaraCenter.value -> " has sent you an Invitation to Connect"
            NotificationMessagesTypeEnum.EmailsReceived.value -> " has sent you an Email"
            NotificationMessagesTypeEnum.EmailsViewed.value -> " has read your Email"
            else -> {
                " has sent you an Interest"
            }
        }
    }
}
