/*
 * Shows a hidden-member scene inside a container view, and a five-second countdown calls the
 * optional callback when it ends. showHiddenMember sets the gender-specific image and message on
 * the lazily inflated binding, then swaps its root into the container as a transition scene. The
 * countdown is started through restartTimer and reveals the card with a fixed message on its
 * ticks.
 */
package app.profile.state2

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.databinding.HiddenProfileDetailsBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class HiddenMemberView(
    val context: Context,
    val inflater: LayoutInflater,
    private val containerView: View,
    private val isBlocked: Boolean,
    private val profileType: ProfileTypeConstants,
    onCountdownComplete: (() -> Unit)?
) {

    val binding by lazy { HiddenProfileDetailsBinding.inflate(inflater) }

    val timer by lazy {
        // Runs 5000 ms with 1000 ms ticks; each tick shows the card and sets the same fixed text,
        // not the seconds left.
        object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                // A null callback makes the end of the countdown a no-op.
                onCountdownComplete?.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.cardView.visibility = View.VISIBLE
                binding.nameText.text = context.getString(R.string.moving_to_next_Profile_in_5_secs)
            }
        }
    }

    /**
     * The container must be a ViewGroup, or the cast throws. Entering the scene replaces what the
     * container holds with binding.root.
     */
    private fun beginTransition() = apply {
        TransitionManager.go(
            Scene(containerView as ViewGroup, binding.root)
        )
    }

    /**
     * Returns this so that beginTransition chains after the content is set. The card keeps its
     * layout visibility until the first timer tick.
     */
    private fun showHiddenFemale() = apply {
        binding.photoView.setImageResource(R.drawable.wrapped_ic_hidden_member_female)
        binding.ageText.text = context.getString(R.string.member_have_kept_profile_hidden_female)
    }

    private fun showHiddenMale() = apply {
        binding.photoView.setImageResource(R.drawable.wrapped_ic_hidden_member_male)
        binding.ageText.text = context.getString(R.string.member_have_kept_profile_hidden_male)
    }

    /**
     * Genders other than MALE and FEMALE neither fill nor show the scene.
     */
    fun showHiddenMember(genderEnum: GenderEnum) {
        when (genderEnum) {
            GenderEnum.MALE -> showHiddenMale().beginTransition()

            GenderEnum.FEMALE -> showHiddenFemale()
                .beginTransition()

            else -> {}
        }
    }

    /**
     * The timer is built on first use; cancelling first makes the countdown start again from the
     * full 5000 ms.
     */
    fun restartTimer() {
        timer.cancel()
        timer.start()
    }
}
