/*
 * Declares the meet settings contract: one-way flags for manual settings changes, voice/video
 * opt-out and launch-banner state, plus permission checks and voice and video enablement queries.
 */
package app.meet.settings

interface MeetSettingsStore {
    fun markManuallyChangedMeetSettings()
    fun isPermissionGranted(permission: String): Boolean
    fun getHasManuallyChangedMeetSettings(): Boolean
    fun setHasShownVoiceLaunchBanner(showLaunchBanner: Boolean)
    fun getHasManuallyOptedOutOfVoiceVideoCalling(): Boolean
    fun markManuallyOptedOutOfVoiceVideoCalling()
    fun getHasShownVoiceLaunchBanner(): Boolean
    fun isVoiceEnabled(): Boolean
    fun isVideoEnabled(): Boolean
}
