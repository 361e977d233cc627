/*
 * Extension functions for views: ViewAnimator fades and slides, clickable or trailing images in
 * TextView text, enlarged touch areas, on-screen visibility checks, gendered circular Picasso
 * image loads, a press-scale touch listener and debounced click and check listeners. The animation
 * helpers share one pattern: build a ViewAnimator, start it, and on stop run the optional callback
 * only while the view is still attached. The debounced listeners each keep one pending coroutine
 * Job per installed listener, and a new event cancels the old one.
 */
package com.zalvara.android.utils.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.github.florent37.viewanimator.ViewAnimator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.appendImageToString
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.view.coroutines.viewScope
import android.view.animation.DecelerateInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

fun View.animateFadeIn(duration: Long = 400, onComplete: (() -> Unit)? = null) {
    ViewAnimator
            .animate(this)
            .alpha(0.0f, 1.0f)
            .duration(duration)
            .start()
            .onStop {
                // Skipping the callback once the view has left the window keeps completion code
                // from acting on a view removed while it was animating.
                if (this.isAttachedToWindow) {
                    onComplete?.invoke()
                }
            }
}

fun View.animateFadeOut(duration: Long = 400, onComplete: (() -> Unit)? = null) {
    ViewAnimator
            .animate(this)
            .alpha(1.0f, 0.0f)
            .duration(duration)
            .start()
            .onStop {
                if (this.isAttachedToWindow) {
                    onComplete?.invoke()
                }
            }
}

fun View.animateSlideBottomIn(duration: Long = 500, onComplete: (() -> Unit)? = null) {
    ViewAnimator
            .animate(this)
            .slideBottomIn()
            .duration(duration)
            .start()
            .onStop {
                if (this.isAttachedToWindow && this.isAttachedToWindow) {
                    onComplete?.invoke()
                }
            }
}

fun View.animateSlideLeftIn(duration: Long = 500, onComplete: () -> Unit) {
    ViewAnimator
            .animate(this)
            .slideLeftIn()
            .duration(duration)
            .start()
            .onStop {
                if (this.isAttachedToWindow) {
                    onComplete()
                }
            }
}

fun View.animateSlideTopIn(duration: Long = 400L, onComplete: (() -> Unit)? = null) {
    ViewAnimator
            .animate(this)
            .slideTopIn()
            .duration(duration)
            .start()
            .onStop {
                if (this.isAttachedToWindow) {
                    onComplete?.invoke()
                }
            }
}

/**
 * Unlike the slide-in helpers, this moves the view a fixed 300 pixels upward while fading it out,
 * whatever the view's height.
 */
fun View.animateSlideTopOut(duration: Long = 400L, onComplete: (() -> Unit)? = null) {
    ViewAnimator
            .animate(this)
            .translationY(0f, -300f)
            .alpha(1.0f, 0.0f)
            .duration(duration)
            .start()
            .onStop {
                if (this.isAttachedToWindow) {
                    onComplete?.invoke()
                }
            }
}

fun TextView.appendImageToText(
        string: String,
        image: Drawable,
        clickListener: View.OnClickListener?
) {
    text = string.appendImageToString(image, clickListener)
    // LinkMovementMethod makes clickable spans in the text respond to taps; without it a click
    // listener attached to the image would never fire.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Only a VISIBLE view changes, so a GONE view stays GONE and keeps taking no layout space.
 */
fun View.checkAndMakeViewInvisible() {
    if (visibility == View.VISIBLE)
        visibility = View.INVISIBLE
}

fun View.checkAndMakeViewVisible() {
    if (visibility != View.VISIBLE)
        visibility = View.VISIBLE

}

/**
 * A parent holds a single TouchDelegate, so calling this on two children of one parent leaves only
 * the last one enlarged.
 */
fun <T : View> T.expandViewHitArea(
        unit: Int = 50
) {
    // The cast fails if the view is not yet attached to a View parent, so call this after the view
    // is in its hierarchy.
    val parentView = parent as View

    // Posting defers the measurement until after the pending layout pass, when getHitRect returns
    // real bounds instead of zeros.
    parentView.post {

        val seekBarHitRect = Rect().apply {
            // The hit rect is in the parent's coordinates, which TouchDelegate expects; with unit
            // 50, (100, 200, 300, 260) grows to (50, 150, 350, 310).
            getHitRect(this)
            left -= unit
            top -= unit
            right += unit
            bottom += unit
        }

        parentView.touchDelegate = TouchDelegate(seekBarHitRect, this)
    }
}

fun View.hapticFeedback() {
    // FLAG_IGNORE_GLOBAL_SETTING makes the vibration happen even when the user has turned touch
    // feedback off in system settings.
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
}

fun View.isDrawnAndVisibleOnScreen(): Boolean {
    // isShown also checks every ancestor's visibility, so a view inside a hidden parent returns
    // false before any geometry work.
    if (!isShown) {
        return false
    }
    val actualPosition = Rect()
    val isVisible = this.getGlobalVisibleRect(actualPosition)
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val screen = Rect(0, 0, screenWidth, screenHeight)
    // The view must have some visible area in window coordinates, and that area must overlap the
    // full display size taken from system metrics.
    return isVisible && Rect.intersects(actualPosition, screen)
}


// FUNCTION TO SHOW CIRCULAR IMAGE OF PROFILE PICTURE
fun <T : ImageView> T.loadCircularImageOfProfile(
        url: String?,
        onError: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
) {

    // GenderEnum.valueOf throws IllegalArgumentException if the stored gender, uppercased, matches
    // no constant, so the whole load fails for unexpected values.
    val gender =
            AppPreferenceHelper.getInstance(context).getMemberInfo().gender.uppercase()


    // When the signed-in member is male, the female placeholder is shown for both loading and
    // error states, and the male placeholder otherwise; the image is circle-cropped via
    // CircleCropTransformation(200, 1).
    Picasso.with(context)
            .load(url)
            .placeholder(
                    if (GenderEnum.valueOf(gender) == GenderEnum.MALE)
                        context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp) else
                        context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
            )
            .transform(
                    CircleCropTransformation(200, 1)
            )
            .error(
                    if (GenderEnum.valueOf(gender) == GenderEnum.MALE)
                        context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp) else
                        context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
            )
            .into(this, object : Callback {
                override fun onSuccess() {
                    onSuccess?.invoke()
                }

                override fun onError() {
                    onError?.invoke()
                }
            })


}
// FUNCTION TO SHOW CIRCULAR IMAGE OF PROFILE PICTURE
fun <T : ImageView> T.loadCircularResImageOfProfile(
    imageRes: Int,
    onError: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null
) {

    // Same gender lookup and placeholder choice as the URL version, but Picasso loads a local
    // drawable resource id instead.
    val gender =
        AppPreferenceHelper.getInstance(context).getMemberInfo().gender.uppercase()


    Picasso.with(context)
        .load(imageRes)
        .placeholder(
            if (GenderEnum.valueOf(gender) == GenderEnum.MALE)
                context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp) else
                context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
        )
        .transform(
            CircleCropTransformation(200, 1)
        )
        .error(
            if (GenderEnum.valueOf(gender) == GenderEnum.MALE)
                context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp) else
                context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
        )
        .into(this, object : Callback {
            override fun onSuccess() {
                onSuccess?.invoke()
            }

            override fun onError() {
                onError?.invoke()
            }
        })


}
// FUNCTION TO SHOW CIRCULAR IMAGE FOR MEMBER
fun <T : ImageView> T.loadCircularImageOfMember(
        url: String?,
        onError: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
) {

    val gender =
            AppPreferenceHelper.getInstance(context).getMemberInfo().gender.uppercase()


    // Here the placeholder matches the member's own gender, male for male, unlike the profile
    // loaders above, which pick the other one.
    Picasso.with(context)
            .load(url)
            .placeholder(
                    if (GenderEnum.valueOf(gender) == GenderEnum.MALE)
                        context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp) else
                        context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
            )
            .transform(
                    CircleCropTransformation(200, 1)
            )
            .error(
                    if (GenderEnum.valueOf(gender) == GenderEnum.MALE)
                        context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp) else
                        context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
            )
            .into(this, object : Callback {
                override fun onSuccess() {
                    onSuccess?.invoke()
                }

                override fun onError() {
                    onError?.invoke()
                }
            })


}

fun View.setCustomTouchListenerWithAnimation(
        scaleDownProperty: Float = 0.9f,
        scaleUpProperty: Float = 1f
) {
    // Returning true consumes every event, so the view's normal click handling never runs and
    // ACTION_UP has to call performClick itself; moves and other actions fall through untouched.
    setOnTouchListener { view, motionEvent ->
        when (motionEvent.action) {

            // A cancelled gesture restores the resting scale without clicking.
            MotionEvent.ACTION_CANCEL -> {
                this.applyTouchDownAnimation(scaleUpProperty = scaleUpProperty).apply {
                    interpolator = DecelerateInterpolator()

                    start()
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // The press passes scaleDownProperty, 0.9 by default, through the same parameter
                // that release uses for scaleUpProperty.
                this.applyTouchDownAnimation(scaleUpProperty = scaleDownProperty).apply {
                    interpolator = DecelerateInterpolator()
                    start()

                }
            }

            MotionEvent.ACTION_UP -> {
                this.applyTouchDownAnimation(scaleUpProperty = scaleUpProperty).apply {
                    interpolator = DecelerateInterpolator()

                    start()
                }
                // The click fires on every ACTION_UP, wherever the finger is lifted.
                view.performClick()
            }

        }
        true
    }
}

fun CompoundButton.setDebouncedOnCheckChangeListener(
        interval: Duration = 2.seconds,
        function: (buttonView: View, isChecked: Boolean) -> Unit
) {
    // The job is captured by this one listener, so each call installs a fresh debounce state.
    var pendingJob: Job? = null
    setOnCheckedChangeListener { buttonView, isChecked ->
        pendingJob?.cancel()
        // Each check change cancels the waiting job and restarts the wait; with a 2-second
        // interval, toggles at 0 ms and 1500 ms produce one call at 3500 ms carrying the second
        // state.
        pendingJob = viewScope.launch(Dispatchers.Main.immediate) {
            delay(interval.inWholeMilliseconds)
            function.invoke(buttonView, isChecked)
        }
    }
}

fun View.setDebouncedOnClickListener(
    interval: Duration = 1.seconds,
    function: (view: View) -> Unit
) {
    var pendingJob: Job? = null
    // Only the last click in a burst runs: with a 1-second interval, taps at 0 ms and 600 ms give
    // a single call at 1600 ms, so the action is always delayed by the interval.
    setOnClickListener {view ->
        pendingJob?.cancel()
        pendingJob = viewScope.launch(Dispatchers.Main.immediate) {
            delay(interval.inWholeMilliseconds)
            function.invoke(view)
        }
    }
}
fun TextView.setDrawableAfterText(drawable: Drawable, alignment: Int = DynamicDrawableSpan.ALIGN_BOTTOM) {
    // An ImageSpan draws nothing for a drawable with empty bounds, so the intrinsic size is set
    // first.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // Building from a string template drops any spans already in the text; the two trailing spaces
    // leave a gap and a character for the image.
    val ss = SpannableString("$text  ")
    val span1 = ImageSpan(drawable,alignment)
    // The span covers just the final space: for "Ravi" the string is six characters and the image
    // replaces index 5.
    ss.setSpan(span1, ss.length - 1, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    text = ss
}
