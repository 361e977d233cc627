/*
 * Adds dismissal and close-click hooks; canTrack defaults to false when omitted.
 */
package app.profile.callback

interface ProfileEventListener: ProfileSettingsListener{
    fun onDismissed()
    fun onCloseClicked(canTrack: Boolean = false)
}
