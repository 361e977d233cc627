/*
 * Declares the dependency injection entry points for the meet and voice-call screens. There are
 * seven inject methods, one per concrete target type: two activities, two dialog fragments, two
 * bottom sheets and one custom view. The target's owner passes itself in so that its fields can be
 * filled.
 */
package mirotra.navigation

import app.di4.EmptyMarker
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity

interface MiroTraInjector: EmptyMarker {
    fun injectVoipSettings(activity: ZalvaraVOIPSettingsActivity)
    fun injectVoiceCall(activity: VoiceCallActivity)
    fun injectAudioVideoAvailability(frag: AudioVideoAvailabilityDialogFragment)
    fun injectAudioVideoPreferences(frag: AudioVideoPreferencesDialogFragment)
    fun injectMeetSettingsConfirmation(fragment: MeetSettingsConfirmationBottomSheet)
    /**
     * This one takes a view rather than an activity or fragment, so the banner must call it
     * itself, for example once it is created.
     */
    fun injectOptInBanner(view: ZalvaraMeetOptInBannerView)
    fun injectMeetSettingsBottomSheet(fragment: ZalvaraMeetSettingsBottomSheetFragment)
}
