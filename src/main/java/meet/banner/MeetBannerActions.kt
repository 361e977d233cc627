/*
 * Callbacks the banner UI invokes on manual dismissal or granted permission.
 */
package meet.banner

interface MeetBannerActions {
    fun onBannerDismissed()
    fun handlePermissionGranted()
}
