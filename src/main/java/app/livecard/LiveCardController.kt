/*
 * Drives a waiting screen whose countdown restarts each time it runs out. The first render
 * inflates the layout and pads it for the system bars. It wires the two buttons to view model
 * actions and swaps the layout into the container. Then it plays a chain of animations: the photo
 * scales up, a MotionLayout transition runs, and the timer and details fade in. Only then does it
 * start the countdown. When a countdown finishes, render is called again in second-render mode.
 * That pass reuses the stored binding, shows the longer-wait texts and starts another countdown.
 * The binding and timer fields are shared across these passes. Detaching the root cancels the
 * timer and clears the binding, which ends the cycle.
 */
package app.livecard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import app.databinding.WaitTimeExtendedBinding
import app.fenririx.FenteRioCallState
import app.fenririx.FenteRioState.FindMatchWaitExtendedLoader
import app.fenririx.FenteRioViewModel
import com.appsflyer.R.id as Id
import com.gujaratishaadi.android.R
import countdown.CountdownHelper
import countdown.CountdownTimer
import insets.applyInsetsListener
import java.util.concurrent.TimeUnit

class LiveCardController(
    private val viewModel: FenteRioViewModel,
) {
    /**
     * Kept between renders so a second render can update the existing views. It is null before the
     * first render and after the root detaches.
     */
    private var binding: WaitTimeExtendedBinding? = null
    /**
     * Splits the remaining count passed to onTick into the minutes and seconds shown in the title.
     */
    private val layoutState = CountdownHelper()
    /**
     * Only the newest countdown is referenced: startCountdown cancels the previous one, and the
     * detach listener cancels the current one.
     */
    private var timer: CountdownTimer? = null
    /**
     * Five minutes, since 60 * 5 * 1000 = 300000 ms, added to the current time to set each new end
     * time.
     */
    private val timeoutMillis: Long = 60 * 5 * 1000

    /**
     * With isSecondRender false, builds the screen and plays the entry animations; with true, it
     * only updates texts on the current binding and restarts the countdown, with no transitions.
     */
    fun render(
        state: FindMatchWaitExtendedLoader,
        container: ViewGroup,
        isSecondRender: Boolean = false,
    ) {

        //Skip all the transitions on retry
        if (!isSecondRender) {

            val layoutInflater = LayoutInflater.from(container.context)
            val inflatedBinding = WaitTimeExtendedBinding.inflate(layoutInflater, container, false)
            val rootView: View = inflatedBinding
                .root

            // Pads the motion layout by the status bar's top inset and the navigation bar's bottom
            // inset; left and right padding stay zero.
            rootView.applyInsetsListener { _, windowInsets, _ ->
                val statusBarInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                val navigationBarInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                inflatedBinding.motionLayout.setPadding(
                    0,
                    statusBarInsets.top,
                    0,
                    navigationBarInsets.bottom
                )
            }
            binding = inflatedBinding

            // Listener for Primary Button
            inflatedBinding.ctaView.primaryButton.setOnClickListener {
                viewModel.onAction(FenteRioCallState.Cancelled)
            }

            inflatedBinding.ctaView.secondaryButton.setOnClickListener {
                viewModel.onAction(FenteRioCallState.Loading)
            }

            inflatedBinding.root.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(p0: View) {
                }

                // Removing itself makes this run once. Cancelling the timer keeps onFinish from
                // re-rendering a detached screen, and the cleared binding makes later second
                // renders do nothing.
                override fun onViewDetachedFromWindow(p0: View) {
                    inflatedBinding.root.removeOnAttachStateChangeListener(this)
                    timer?.cancel()
                    binding = null
                }
            })
            // Gender is compared ignoring case, so "Female" and "FEMALE" both take the first
            // branch.
            inflatedBinding.photoImage.setBackgroundResource(
                if (state.gender.equals("female", ignoreCase = true)) {
                    R.drawable.ic_male_round_placeholder_56dp
                } else {
                    R.drawable.ic_female_round_placeholder_56dp
                }
            )

            // Entering the scene replaces the container's current children with the new root view.
            val transitionSceneHolder = Scene(container, inflatedBinding.root)
            transitionSceneHolder.enter()

            playLoadAnimation(
                inflatedBinding,
                onAnimationEnd = {
                    val currentTimeSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    val endTimeSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(state.endTimeMillis)

                    inflatedBinding.timerView.setRemainingSeconds(endTimeSeconds - currentTimeSeconds)
                    startCountdown(inflatedBinding, endTimeSeconds) {
                        // Each finished countdown sets an end time five minutes from now and
                        // re-renders in second-render mode, so the wait repeats.
                        val newEndTimeMillis = System.currentTimeMillis() + timeoutMillis
                        val updatedState = state.copy(endTimeMillis = newEndTimeMillis)

                        render(updatedState, container, true)
                    }
                })
        }else{
            // If the root has already detached, binding is null and this render is skipped.
            binding?.let {
                it.subtitleText.setText(R.string.zalvara_live_extremely_sorry_finding_match)
                it.footerText.setText(R.string.zalvara_live_wait_bit_longer_finding_match)
                val currentTimeSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                val endTimeSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(state.endTimeMillis)
                it.timerView.setRemainingSeconds(endTimeSeconds - currentTimeSeconds)
                startCountdown(it, endTimeSeconds) {
                    val newEndTimeMillis = System.currentTimeMillis() + timeoutMillis
                    val updatedState = state.copy(endTimeMillis = newEndTimeMillis)
                    render(updatedState, container, true)
                }
            }
        }
    }

    /**
     * Runs three stages in order: the photo scale-up, the MotionLayout transition to the end
     * state, then a parallel fade-in; onAnimationEnd runs from the fade set's end callback.
     */
    private fun playLoadAnimation(binding: WaitTimeExtendedBinding, onAnimationEnd: () -> Unit) {
        val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_up_profile_head)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {

                //Change constraints dynamically
                binding.motionLayout.transitionToState(Id.end)
                binding.motionLayout.addTransitionListener(object :
                    MotionLayout.TransitionListener {
                    override fun onTransitionStarted(
                        transitionLayout: MotionLayout?, startId: Int, endId: Int
                    ) {

                    }

                    override fun onTransitionChange(
                        transitionLayout: MotionLayout?,
                        startId: Int,
                        endId: Int,
                        progress: Float
                    ) {
                    }

                    override fun onTransitionCompleted(
                        transitionLayout: MotionLayout?, currentId: Int
                    ) {
                        // Only completing at the end state starts the fade; completion at any
                        // other state is ignored.
                        if (currentId == Id.end) {
                            val changeSet = AnimatorSet()
                            changeSet.playTogether(
                                createAlphaAnimator(binding.timerView),
                                createAlphaAnimator(binding.llCardDetails)
                            )

                            changeSet.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {
                                }

                                override fun onAnimationEnd(p0: Animator) {
                                    onAnimationEnd()
                                }

                                override fun onAnimationCancel(p0: Animator) {

                                }

                                override fun onAnimationRepeat(p0: Animator) {

                                }
                            })
                            changeSet.start()
                        }
                    }

                    override fun onTransitionTrigger(
                        transitionLayout: MotionLayout?,
                        triggerId: Int,
                        positive: Boolean,
                        progress: Float
                    ) {

                    }
                })
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        binding.photoImage.startAnimation(animation)
    }

    /**
     * Fades a view from transparent to opaque over 300 ms after a 500 ms delay, so both views
     * animate from 500 ms to 800 ms after start.
     */
    private fun createAlphaAnimator(target: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).apply {
            startDelay = 500
            duration = 300
        }
    }

    private fun startCountdown(
        binding: WaitTimeExtendedBinding,
        endTimeStamp: Long,
        onReset: () -> Unit
    ) {

        // Cancel first so the replaced timer is not left running alongside the new one.
        timer?.cancel()
        // On finish, the re-render runs before the Idle action is sent to the view model. Each
        // tick writes the title zero-padded, e.g. minutes 1 and seconds 5 give "Connecting in
        // 01:05".
        timer = CountdownTimer(
            endTimeStamp,
            onFinish = {
                onReset()
                viewModel.onAction(FenteRioCallState.Idle)
            },
            onTick = {
                binding.titleText.text = "Connecting in " +
                        layoutState.minutes(it).toString().padStart(2, '0') + ":" +
                        layoutState.seconds(it).toString().padStart(2, '0')
            },
        )
    }
}
