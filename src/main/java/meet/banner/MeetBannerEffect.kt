/*
 * Side-effect type for the banner view model; it declares no subclasses.
 */
package meet.banner

sealed class MeetBannerEffect
