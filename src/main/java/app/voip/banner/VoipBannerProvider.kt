/*
 * Chooses which VoIP calling banner to show from the meet settings store: whether voice and video
 * calling are enabled, and whether RECORD_AUDIO, READ_PHONE_STATE and CAMERA are granted. invoke
 * returns NoBanner when the process-wide dismissed flag or a manual settings change is set.
 * Otherwise it picks one of two private deciders according to whether both call types are enabled.
 * Each decider also changes a flag as it runs.
 */
package app.voip.banner

import android.Manifest
import app.meet.settings.MeetSettingsStore
import com.zalvara.android.feature.chat.meet.receivers.CallType

class VoipBannerProvider(private val voipBannerRepository: MeetSettingsStore) : BannerUseCase {

    override fun invoke(): ResponseDTO {
        return if (bannerDismissed || voipBannerRepository.getHasManuallyChangedMeetSettings()) {
            ResponseDTO(BannerType.NoBanner)
        } else if (voipBannerRepository.isVideoEnabled() && voipBannerRepository.isVoiceEnabled()) {
            ResponseDTO(getBannerTypeWithBothEnabled())
        } else {
            ResponseDTO(showBannerWhenPermissionMissing())
        }
    }

    private fun getBannerTypeWithBothEnabled(): BannerType {
        val isAudioPermissionGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.RECORD_AUDIO)
        val isCameraPermissionGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.CAMERA)
        val isCallPermissionGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)

        return when {
            isCallPermissionGranted && isAudioPermissionGranted -> {
                val hasShownFirstVoiceCallBanner = voipBannerRepository.getHasShownVoiceLaunchBanner()

                // FirstCallBanner is returned only when neither flag is set. Setting
                // videoVoiceCallShown then sends the next call in this process to the camera
                // check.
                if (hasShownFirstVoiceCallBanner || videoVoiceCallShown) {
                    if (isCameraPermissionGranted) {
                        BannerType.NoBanner
                    } else {
                        BannerType.ShowPermissionsBanner(CallType.Video)
                    }
                } else {
                    videoVoiceCallShown = true
                    BannerType.FirstCallBanner
                }
            }

            // Reaching here means READ_PHONE_STATE or RECORD_AUDIO is missing, so this branch and
            // the next both give a Voice permissions banner whatever the camera state.
            !isCameraPermissionGranted -> {
                BannerType.ShowPermissionsBanner(CallType.Voice)
            }

            !isCallPermissionGranted || !isAudioPermissionGranted -> {
                BannerType.ShowPermissionsBanner(CallType.Voice)
            }

            else -> {
                BannerType.NoBanner
            }
        }
    }

    private fun showBannerWhenPermissionMissing(): BannerType {
        // This is written before any check and on every call, so once either call type has been
        // off, the persisted flag keeps FirstCallBanner from being chosen while it stays set.
        voipBannerRepository.setHasShownVoiceLaunchBanner(true)
        val isAudioPermissionGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.RECORD_AUDIO)
        val isCameraPermissionGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.CAMERA)
        val isCallPermissionGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)
        val isVoiceEnabled = voipBannerRepository.isVoiceEnabled()
        val isVideoEnabled = voipBannerRepository.isVideoEnabled()

        // Checks run voice first, then video, with enablement checked before permissions for each;
        // for example, voice on with audio and phone state granted but video off gives
        // ActivateCalling(Video).
        return when {
            !isVoiceEnabled -> {
                if (voipBannerRepository.getHasManuallyOptedOutOfVoiceVideoCalling()) {
                    BannerType.NoBanner
                } else {
                    BannerType.ActivateCalling(CallType.Voice)
                }
            }

            !isAudioPermissionGranted || !isCallPermissionGranted -> {
                BannerType.ShowPermissionsBanner(CallType.Voice)
            }

            !isVideoEnabled -> {
                BannerType.ActivateCalling(CallType.Video)
            }

            !isCameraPermissionGranted -> {
                BannerType.ShowPermissionsBanner(CallType.Video)
            }

            else -> {
                BannerType.NoBanner
            }
        }
    }

    /**
     * Because they are held in the companion, both flags are shared by every instance and last
     * only as long as the process; videoVoiceCallShown is never cleared here.
     */
    companion object {
        private var bannerDismissed = false
        private var videoVoiceCallShown = false

        fun setBannerDismissed(dismissed: Boolean) {
            bannerDismissed = dismissed
        }
    }
}
