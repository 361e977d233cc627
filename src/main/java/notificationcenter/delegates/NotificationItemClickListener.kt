/*
 * Callbacks for notification center rows: onVerifyClick for the verification banner, and
 * onProfileClick with a profile id.
 */
package notificationcenter.delegates

interface NotificationItemClickListener {
  fun onVerifyClick()
  fun onProfileClick(profileId: String)
}
