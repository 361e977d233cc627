package search.hint

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.contact2.runDelayed
import app.databinding.SearchBarBinding

/**
 * Watches for changes in the search input and triggers actions based on whether the input is empty or not.
 *
 * @param binding The search bar binding to perform actions on.
 * @param onSearchEmpty Callback to be executed when the search input is empty.
 * @param onSearchNotEmpty Callback to be executed when the search input is not empty.
 */
private fun watchSearchText(
    binding: SearchBarBinding,
    onSearchEmpty: () -> Unit,
    onSearchNotEmpty: () -> Unit
) {
    binding.edtSearch.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No operation
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No operation
        }

        override fun afterTextChanged(s: Editable?) {
            if (binding.isSearchTextEmpty()) {
                onSearchEmpty()
            } else {
                binding.hideHintViews()
                onSearchNotEmpty()
            }
        }
    })
}

/**
 * Hides visible hint views in the search bar.
 *
 * @receiver The search bar binding to perform actions on.
 */
private fun SearchBarBinding.hideHintViews() {
    tvHintBottomAnimator.visibility = View.GONE
    tvHintCenterAnimator.visibility = View.GONE
}

/**
 * Checks whether the search text is empty.
 *
 * @receiver The binding for the Search UI.
 * @return `true` if the search text is empty, `false` otherwise.
 */
private fun SearchBarBinding.isSearchTextEmpty(): Boolean {
    // Null text does not compare equal to 0, so it does not count as empty.
    return edtSearch.text?.length == 0
}

/**
 * Shows hint views in the search UI.
 *
 * @receiver The search bar binding to perform actions on.
 */
private fun SearchBarBinding.showHintViews() {
    tvHintBottomAnimator.visibility = View.VISIBLE
    tvHintCenterAnimator.visibility = View.VISIBLE
}

/**
 * Starts the hint rotation animation in the search UI.
 *
 * @receiver The binding for the Search UI.
 */
fun SearchBarBinding.startHintRotation() {
    // List of hint labels to rotate through
    val hintLabels = listOf(
        "Search by “Profile ID - SHXXXXXXXX”",
        "Search by “Profession”",
        "Search by “Community”",
        "Search by “Profile ID - SHXXXXXXXX”",
        "Search by “Education”"
    )

    // Index for the center counter text
    var centerCounterIdx = 0

    // Index for the bottom helper text
    var bottomHelperIdx = 1

    // Create translation animation for the center counter text
    val centerCounterTrans = ObjectAnimator.ofFloat(
        tvHintCenterAnimator,
        View.TRANSLATION_Y,
        0f,  // Start position (unchanged)
        -100f  // End position (shifted up)
    )

    // Create translation animation for the bottom helper text
    val bottomHelperTrans = ObjectAnimator.ofFloat(
        tvHintBottomAnimator,
        View.TRANSLATION_Y,
        100f,  // Start position (shifted down)
        0f   // End position (unchanged)
    )

    // Create an animator set to play animations together
    val animatorSet = AnimatorSet()
    var isDetached = false
    // The center label slides 100 px up and out while the bottom one rises 100 px into its place.
    animatorSet.playTogether(centerCounterTrans, bottomHelperTrans)

    // Set the duration of the animation
    animatorSet.duration = 1000

    // Set the initial delay before starting the animation
    animatorSet.startDelay = 2000

    animatorSet.addListener(object : Animator.AnimatorListener {

        // Set by cancel and cleared on start, so the delayed show skips if typing cancelled the
        // set meanwhile.
        var isCancelled = false

        override fun onAnimationRepeat(animation: Animator) {
            isCancelled = false
        }

        // Cancelling also reaches here; the empty-text check below keeps a cancelled loop from
        // restarting.
        override fun onAnimationEnd(animation: Animator) {

            // Hide the hints after the animation ends
            hideHintViews()

            // Update the text for center counter and bottom helper
            tvHintCenterAnimator.text = hintLabels[centerCounterIdx]
            tvHintBottomAnimator.text = hintLabels[bottomHelperIdx]
            // The edit hint takes the label that just slid in, so it matches once the hint views
            // hide.
            edtSearch.hint = hintLabels[bottomHelperIdx]

            // Update indices for the next iteration
            centerCounterIdx = centerCounterIdx.wrapIndex(hintLabels.size)
            // Indices stay one apart and wrap. With 5 labels, center 0 and bottom 1 become 1 and
            // 2, then later 4 and 0.
            bottomHelperIdx = bottomHelperIdx.wrapIndex(hintLabels.size)

            // If the search is empty and the view attached, continue the animation loop; otherwise, cancel
            if (isSearchTextEmpty() && !isDetached) {
                // Restarting reapplies the start delay, so each label holds for two seconds.
                animatorSet.start()
            } else {
                animatorSet.cancel()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            isCancelled = true
        }

        override fun onAnimationStart(animation: Animator) {
            isCancelled = false
            // onAnimationStart fires on start(), before the 2000 ms start delay, so 2005 ms shows
            // the hints just after the slide begins.
            runDelayed(timeout = 2005L){
                if (!isCancelled) {
                    showHintViews()
                    // Cleared so the plain hint does not show under the animated labels.
                    edtSearch.hint = ""

                    // Initialize center counter and bottom helper text
                    tvHintCenterAnimator.text = hintLabels[centerCounterIdx]
                    tvHintBottomAnimator.text = hintLabels[bottomHelperIdx]
                }
            }
        }
    })

    // Shown as the plain hint during the first 2000 ms delay.
    edtSearch.hint = hintLabels[centerCounterIdx]
    // Start the initial animation
    animatorSet.start()

    // Set up TextChangedListener to handle changes in search input
    watchSearchText(
        this,
        onSearchEmpty = {// Search input is empty
            edtSearch.hint = hintLabels[centerCounterIdx]
            animatorSet.start()
            },
        onSearchNotEmpty = {
            // Search input is not empty, cancel the animation-callbacks
            animatorSet.cancel()
        })

    // Leaving the window stops the loop; coming back restarts it while the search is empty.
    root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            isDetached = false
            if (isSearchTextEmpty() && !animatorSet.isStarted) animatorSet.start()
        }

        override fun onViewDetachedFromWindow(v: View) {
            isDetached = true
            animatorSet.cancel()
        }
    })
}


/**
 * Calculates the next index in a list, wrapping around if necessary.
 *
 * @receiver The current index.
 * @param listSize The size of the list.
 * @return The next index, wrapping around if the current index is at the end.
 */
private fun Int.wrapIndex(listSize: Int): Int {
    // At the last index this wraps to 0. With size 5, 4 gives 0 and 2 gives 3.
    return if (this < listSize - 1) {
        this + 1
    } else {
        0
    }
}
