/*
 * Builds and shows a match-found card for a FenteRioState.MatchFoundState. It inflates the layout,
 * fills it from the profile and swaps it into the parent through a transition Scene. A staged
 * intro then runs: the avatar scale-up ends by driving the MotionLayout to its end state. That
 * completion fades in the timer and action views, and the timer view then starts from the meeting
 * start time. Each card gets its own CountdownTimer, which reports to the view model through
 * onAction, and each card cancels that timer when it detaches.
 */
package app.fenterio.ui3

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
import app.databinding.MatchFoundProfileBinding
import app.fenririx.FenteRioCallState
import app.fenririx.FenteRioState
import app.fenririx.FenteRioViewModel
import com.appsflyer.R
import com.bumptech.glide.Glide
import insets.applyInsetsListener
import java.util.concurrent.TimeUnit
import timer.CountdownHelper
import timer.CountdownTimer

class LiveCardBinder(private val viewModel: FenteRioViewModel) {

    /**
     * Splits the timer's value into minute and second parts for the card text, and is shared by
     * every card this binder builds.
     */
    private val helper = CountdownHelper()
    /**
     * Replaced on each bind; each card's detach listener cancels the timer created for that card
     * when its view leaves the window.
     */
    private var countdown: CountdownTimer? = null

    /**
     * Call on the main thread, as it inflates and attaches views; each call replaces whatever the
     * parent held, so one card shows at a time.
     */
    fun bind(
        state: FenteRioState.MatchFoundState, parent: ViewGroup
    ) {
        // Inflated without attaching; the Scene below is what puts the root into parent.
        val binding = MatchFoundProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Pads the MotionLayout by the status bar height on top and the navigation bar height at
        // the bottom, with zero at the sides.
        binding.root.applyInsetsListener { _, windowInsetsCompat, _ ->
            val top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.motionLayout.setPadding(0, top, 0, bottom)
        }
        binding.bannerBinding.minimizeEvent.visibility = View.GONE
        // Taps on the banner avatar dispatch FenteRioCallState.Loading to the view model.
        binding.bannerBinding.btnLeaveEvent.setOnClickListener(::onMinimizeClicked)
        // Holds this card's own timer for the detach listener; by the time this card detaches, the
        // shared countdown field may point to a later card's timer.
        var cardCountdown: CountdownTimer? = null
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // Unregisters itself so the cancel runs once per card.
                binding.root.removeOnAttachStateChangeListener(this)
                cardCountdown?.cancel()
            }
        })
        // The first callback asks the view model to start the call with this card's profile and
        // meeting. The second formats its argument into the location text, padded to two digits;
        // for example, parts 5 and 7 from helper show as "Connecting in 05:07".
        countdown = CountdownTimer(
            state.meetingDetails.startTime, {
            viewModel.onAction(
                FenteRioCallState.StartCall(state.profile, state.meetingDetails)
            )
        }, { millis ->
            binding.locationText.text =
                "Connecting in ${helper.minutes(millis).toString().padStart(2, '0')}:${helper.seconds(millis).toString().padStart(2, '0')}"
        })
        cardCountdown = countdown
        binding.apply {
            ageText.text = state.profile.caste
            heightText.text = state.profile.location
            professionText.text = state.profile.profession
            // Age, then " yrs, ", then height or nothing; age 28 with a null height gives "28 yrs,
            // ".
            nameText.text = buildString {
                append(state.profile.age)
                append(" yrs, ${state.profile.height ?: ""}")
            }
            statusText.text = state.profile.displayName
            // Only a gender of exactly "male" picks the male placeholder; any other value, null
            // included, gets the female one.
            binding.root.context?.let { context ->
                Glide.with(context).load(state.profile.image)
                    .placeholder(
                        if (state.profile.gender == "male") com.gujaratishaadi.android.R.drawable.ic_male_round_placeholder_56dp
                        else com.gujaratishaadi.android.R.drawable.ic_female_round_placeholder_56dp
                    ).circleCrop().into(avatarImage)
            }
        }
        // Entering the scene removes the parent's current children before adding this root, so a
        // previous card detaches and its listener cancels its timer.
        val sceneHolder = Scene(parent, binding.root)
        sceneHolder.enter()
        val animationProfileHead =
            AnimationUtils.loadAnimation(binding.root.context, com.gujaratishaadi.android.R.anim.scale_up_profile_head)
        animationProfileHead.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Asks for the end state, then listens; only a completion whose id is R.id.end
                // starts the fade-in.
                binding.motionLayout.transitionToState(R.id.end)
                binding.motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
                    override fun onTransitionChange(
                        motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
                    ) {
                    }

                    override fun onTransitionCompleted(
                        motionLayout: MotionLayout?, currentId: Int
                    ) {
                        if (currentId == R.id.end) {
                            val animatorSet = AnimatorSet()
                            val fadeInTimer = createFadeInAnimator(binding.timerView)
                            val fadeInAction = createFadeInAnimator(binding.actionContainer)
                            animatorSet.playTogether(fadeInTimer, fadeInAction)
                            animatorSet.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animator: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    // Here startTime is compared as epoch seconds: with startTime
                                    // 1000 and now 940 the timer view starts at 60, while a start
                                    // already past leaves it unstarted.
                                    val currentTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                                    val relativeTime = state.meetingDetails.startTime - currentTimeInSeconds
                                    if (relativeTime >= 0) {
                                        binding.timerView.start(relativeTime)
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                            animatorSet.start()
                        }
                    }

                    override fun onTransitionStarted(
                        motionLayout: MotionLayout?, startId: Int, endId: Int
                    ) {

                    }

                    override fun onTransitionTrigger(
                        motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
                    ) {
                    }
                })
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.avatarImage.startAnimation(animationProfileHead)
    }

    /**
     * Dispatches FenteRioCallState.Loading; the clicked view is not used.
     */
    private fun onMinimizeClicked(view: View) {
        viewModel.onAction(FenteRioCallState.Loading)
    }

    /**
     * Fades alpha from 0 to 1 after a 500 ms delay over 300 ms, so the view is fully shown 800 ms
     * after start.
     */
    private fun createFadeInAnimator(target: View): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        animator.startDelay = 500
        animator.duration = 300
        return animator
    }
}
