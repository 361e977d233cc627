package app.notifications.model

/** A row of the notification centre's list (NotificationViewModel's UIState): a notification, or the banner above them. */
interface NotificationItem

/** The banner that NotificationViewModel puts above a non-empty first page. */
object UnreadBanner : NotificationItem
