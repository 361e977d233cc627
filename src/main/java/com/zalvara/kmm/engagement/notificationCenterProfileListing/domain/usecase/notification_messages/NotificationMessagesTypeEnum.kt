package com.zalvara.kmm.engagement.notificationCenterProfileListing.domain.usecase.notification_messages

/**
 * The notification listing's types (its notification_type), as NotificationTextFormatterImpl words them. No file gives
 * their strings: each value is the plain snake_case of its name.
 */
enum class NotificationMessagesTypeEnum(val value: String) {
    PhotoRequestsReceived("photo_requests_received"),
    ContactsContacted("contacts_contacted"),
    ContactsFiltered("contacts_filtered"),
    ContactsContactedViewed("contacts_contacted_viewed"),
    ContactsAccepted("contacts_accepted"),
    ContactsCancelled("contacts_cancelled"),
    ContactsDeclined("contacts_declined"),
    ContactsReminder("contacts_reminder"),
    PhotoRequestsAccepted("photo_requests_accepted"),
    PhotoPasswordRequestsReceived("photo_password_requests_received"),
    PhotoPasswordRequestsAccepted("photo_password_requests_accepted"),
    ContactDetailsRequestsReceived("contact_details_requests_received"),
    ContactDetailsRequestsAccepted("contact_details_requests_accepted"),
    ZalvaraCenter("zalvara_center"),
    EmailsReceived("emails_received"),
    EmailsViewed("emails_viewed"),
}
