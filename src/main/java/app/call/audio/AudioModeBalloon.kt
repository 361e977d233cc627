/*
 * Builds and shows a popup for choosing the call's sound output, and syncs the audio mode button
 * with the current selection. The popup shows one row per available output, marks the selected
 * one, and takes its height from the number of recognised outputs. When the popup initialises, its
 * rows are bound from the view it displays and wired to report the choice, track the click, and
 * close the popup. The button only opens the popup, and the popup is tied to the activity's
 * lifecycle.
 */
package app.call.audio

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.chat.res.DrawableResources
import app.chat.res.IdResources
import app.chat.res.StringResources
import app.resources2.ColorRes
import app.ui.binding.AudioModePopUpBinding
import com.zaltedor.data.communication_session.CallSessionStateHolder
import com.zaltedor.data.communication_session.CallSessionStateHolder.SoundOutputState.SoundOutput
import com.skydoves.balloon.Balloon

/**
 * isVideoCall is used only to choose the tracked event name. trackClick receives that name.
 */
internal fun AppCompatActivity.showAudioModeBalloon(
    soundOutputState: CallSessionStateHolder.SoundOutputState,
    audioModeCheckbox: View,
    audioModeSelectedTextView: TextView,
    isVideoCall: Boolean,
    trackClick: (String) -> Unit,
) {

    val audioModePopUpBinding = AudioModePopUpBinding.inflate(layoutInflater)

    // Starts at 50 and grows by 50 for each recognised output, then goes to the builder's setHeight call.
    // For example, EARPIECE and SPEAKER give 150.
    var hSpace = 50

    soundOutputState.availableOutputs.forEach {
        when(it) {
            // EARPIECE and HEADPHONES share the phone row. If both are available, the height grows
            // by 100 even though only one row appears.
            SoundOutput.EARPIECE, SoundOutput.HEADPHONES -> {
                audioModePopUpBinding.phoneMode.visibility = View.VISIBLE
            }
            SoundOutput.SPEAKER -> {
                audioModePopUpBinding.speakerMode.visibility = View.VISIBLE
            }
            SoundOutput.BLUETOOTH -> {
                audioModePopUpBinding.bluetoothMode.visibility = View.VISIBLE
            }
            else -> return@forEach
        }
        // This is reached only for the four matched outputs, because the else branch returns
        // before the increment.
        hSpace += 50
    }

    audioModePopUpBinding.bluetoothMode.setCloseIconVisible(soundOutputState.selectedOutput == SoundOutput.BLUETOOTH)
    // HEADPHONES marks the speaker row, even though it is HEADPHONES that makes the phone row
    // visible.
    audioModePopUpBinding.speakerMode.setCloseIconVisible(
        soundOutputState.selectedOutput == SoundOutput.SPEAKER ||
        soundOutputState.selectedOutput == SoundOutput.HEADPHONES)
    audioModePopUpBinding.phoneMode.setCloseIconVisible(soundOutputState.selectedOutput == SoundOutput.EARPIECE)

    // The width is fixed at 300, while the height comes from hSpace. For example, EARPIECE,
    // SPEAKER and BLUETOOTH give 200.
    val balloon = Balloon.Builder(this)
        .setLayout(audioModePopUpBinding)
        .setArrowDrawable(null)
        .setLifecycleOwner(this)
        .setCornerRadius(10f)
        .setWidth(300)
        .setPaddingHorizontal(16)
        .setPaddingVertical(10)
        .setIsVisibleArrow(false)
        .setHeight(hSpace)
        .setBackgroundColor(ContextCompat.getColor(this, ColorRes.grey_800))
        .build()

    // Reflects the selection at the moment this function runs. HEADPHONES gets the same speaker
    // icon and label as SPEAKER, and any other value leaves the button unchanged.
    when(soundOutputState.selectedOutput) {
        SoundOutput.EARPIECE -> {
            audioModeCheckbox.setBackgroundResource(DrawableResources.zaltedor_call_earpiece_button_with_background_icon)
            audioModeSelectedTextView.text = getString(StringResources.phone)
        }
        SoundOutput.HEADPHONES -> {
            audioModeCheckbox.setBackgroundResource(DrawableResources.zaltedor_call_speaker_enabled_with_background_icon)
            audioModeSelectedTextView.text = getString(StringResources.speaker)
        }
        SoundOutput.SPEAKER -> {
            audioModeCheckbox.setBackgroundResource(DrawableResources.zaltedor_call_speaker_enabled_with_background_icon)
            audioModeSelectedTextView.text = getString(StringResources.speaker)
        }
        SoundOutput.BLUETOOTH -> {
            audioModeCheckbox.setBackgroundResource(DrawableResources.zaltedor_call_bluetooth_button_with_background_icon)
            audioModeSelectedTextView.text = getString(StringResources.bluetooth)
        }
        else -> Unit
    }

    balloon.setOnBalloonInitializedListener {
        // The click handlers are set on the rows inside the view the balloon shows, found through
        // the container id, so the selection marks are applied to those rows again.
        val balloonClickListeners = AudioModePopUpBinding.bind(it.findViewById(IdResources.audio_mode_list_container))

        balloonClickListeners.bluetoothMode.setCloseIconVisible(soundOutputState.selectedOutput == SoundOutput.BLUETOOTH)
        balloonClickListeners.speakerMode.setCloseIconVisible(
            soundOutputState.selectedOutput == SoundOutput.SPEAKER ||
                    soundOutputState.selectedOutput == SoundOutput.HEADPHONES)
        balloonClickListeners.phoneMode.setCloseIconVisible(soundOutputState.selectedOutput == SoundOutput.EARPIECE)


        // Each row reports the selection first, then tracks a click event whose name is prefixed
        // by call type, then dismisses the balloon.
        balloonClickListeners.bluetoothMode.setOnClickListener { view ->
            soundOutputState.onOutputSelected(SoundOutput.BLUETOOTH)
            if(isVideoCall) {
                trackClick.invoke("video_call_screen_bluetooth_button_clicked")
            } else {
                trackClick.invoke("audio_call_screen_bluetooth_button_clicked")
            }

            // Dismissal comes last, after the selection has been reported and the click tracked.
            balloon.dismiss()
        }

        // The phone row always selects EARPIECE, even when it was made visible by HEADPHONES.
        balloonClickListeners.phoneMode.setOnClickListener { view ->
            soundOutputState.onOutputSelected(SoundOutput.EARPIECE)
            if(isVideoCall) {
                trackClick.invoke("video_call_screen_earpiece_button_clicked")
            } else {
                trackClick.invoke("audio_call_screen_earpiece_button_clicked")
            }
            balloon.dismiss()
        }

        // The speaker row selects SPEAKER, even though HEADPHONES also marks this row.
        balloonClickListeners.speakerMode.setOnClickListener { view ->
            soundOutputState.onOutputSelected(SoundOutput.SPEAKER)
            if(isVideoCall) {
                trackClick.invoke("video_call_screen_speaker_button_clicked")
            } else {
                trackClick.invoke("audio_call_screen_speaker_button_clicked")
            }
            balloon.dismiss()
        }
    }

    // This replaces any earlier listener on the button. Every call builds a fresh balloon, so a
    // tap shows the balloon from the latest call, with that call's selection.
    audioModeCheckbox.setOnClickListener {
        // Every tap shows the balloon above the checkbox, offset by its left position.
        balloon.showAlignTop(it, audioModeCheckbox.left)
    }
}
