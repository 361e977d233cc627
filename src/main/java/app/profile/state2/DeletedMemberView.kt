/*
 * Shows a deleted-member scene inside a container view and runs a six-second countdown whose end
 * calls the optional callback. showDeletedMember fills the lazily inflated binding with the male
 * or female image and message, then swaps its root into the container as a transition scene.
 * restartTimer starts or restarts the countdown, which rewrites the first text with the seconds
 * left on each tick. The card appears only for unblocked daily-recommendation profiles.
 */
package app.profile.state2

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.databinding.SceneMemberDeletedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class DeletedMemberView(
    val context: Context,
    val inflater: LayoutInflater,
    private val containerView: View,
    private val isBlocked: Boolean,
    private val profileType: ProfileTypeConstants,
    onCountdownComplete: (() -> Unit)?
) {

    val binding by lazy { SceneMemberDeletedBinding.inflate(inflater) }

    /**
     * Built on first access, with 6000 ms in total and 1000 ms ticks. A null callback makes
     * finishing do nothing.
     */
    val timer: CountDownTimer by lazy {
        object : CountDownTimer(6000, 1000) {
            override fun onFinish() {
                onCountdownComplete?.invoke()
            }

            /**
             * Integer division drops the remainder, so 5400 ms left shows 5 and 4999 ms left shows
             * 4.
             */
            override fun onTick(millisUntilFinished: Long) {
                binding.firstText.text =
                    context.getString(R.string.moving_to_my_matches_in_5_secs, "${millisUntilFinished.div(1000)}")
            }
        }
    }

    /**
     * containerView must be a ViewGroup, or the cast throws. Entering the scene replaces the
     * container's current content with binding.root.
     */
    private fun beginTransition() = apply {
        TransitionManager.go(
            Scene(containerView as ViewGroup, binding.root)
        )
    }

    private fun showDeletedFemale(displayName: String) = apply {
        binding.imageView.setImageResource(R.drawable.wrapped_ic_deleted_member_female)
        binding.secondText.text =
            context.getString(R.string.member_have_kept_profile_deleted_female, displayName)

        // The card needs both a false isBlocked and the daily_recommendations type; any other
        // combination hides it.
        if (!isBlocked && profileType == ProfileTypeConstants.daily_recommendations) {
            binding.cardView.visibility = View.VISIBLE
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

    private fun showDeletedMale(displayName: String) = apply {
        binding.imageView.setImageResource(R.drawable.wrapped_ic_deleted_member_male)
        binding.secondText.text =
            context.getString(R.string.member_have_kept_profile_deleted_male, displayName)

        if (!isBlocked && profileType == ProfileTypeConstants.daily_recommendations) {
            binding.cardView.visibility = View.VISIBLE
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

    /**
     * Genders other than MALE and FEMALE leave both the binding and the container unchanged.
     */
    fun showDeletedMember(genderEnum: GenderEnum, displayName: String) {
        when (genderEnum) {
            GenderEnum.MALE -> showDeletedMale(displayName).beginTransition()
            GenderEnum.FEMALE -> showDeletedFemale(displayName).beginTransition()
            else -> {}
        }
    }

    /**
     * Cancelling before start resets the countdown to the full 6000 ms, even when a countdown is
     * already running.
     */
    fun restartTimer() {
        timer.cancel()
        timer.start()
    }
}
