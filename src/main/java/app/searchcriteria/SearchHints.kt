/*
 * Drives the search bar's rotating hint animation and reacts to the outcome of a profile-id
 * search. handleSearchByIdState maps each ProfileIdState to the profile editor, a listing
 * callback, a profile callback or a dialog. startHintAnimation cycles a fixed hint list with an
 * AnimatorSet that restarts itself from its end listener. A text watcher and an attach-state
 * listener stop or resume it, sharing the index and isDetached variables captured in that
 * function.
 */
package app.searchcriteria

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.contact2.runDelayed
import app.databinding.BaseSearchBarBinding
import app.databinding.SearchFiltersBinding
import app.myprofile.EditProfileRouter
import app.profile3.ProfileIdState
import com.gujaratishaadi.android.R
import com.zalvara.android.data.parcelable_object.ServerDataState
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking

fun SearchFiltersBinding.handleSearchByIdState(
    searchByIdState: ProfileIdState?,
    openListing: () -> Unit,
    openProfile: (ProfileIdState.Success) -> Unit,
    editProfileWebViewIntentSelector: EditProfileRouter
) {
    // A null state matches no branch, so nothing happens; Error and InvalidId both fall back to
    // the listing.
    when (searchByIdState) {
        is ProfileIdState.MyProfile -> {
            // The MyProfile state opens the intent built by the router rather than a profile page.
            val intent = editProfileWebViewIntentSelector.createIntent(this.root.context)
            this.root.context?.startActivity(intent)
        }

        is ProfileIdState.Error -> {
            openListing()
        }

        is ProfileIdState.Success -> {
            FirebaseTracking.trackEvent("search_by_id_click")
            ServerDataState().source = AppConstants.PANEL_ITEMS.SEARCH_BY_ID.ordinal
            openProfile(searchByIdState)
        }

        is ProfileIdState.InvalidId -> {
            openListing()
        }

        is ProfileIdState.DeactivatedMyMember -> {
            // The dialog title depends on the state: fixed text here, a string resource for the
            // two hidden-profile states, and the state's own statusHeader for HiddenByMember. All
            // four use statusMessage.
            ZalvaraUtils.showTitleAndMessageDialog(
                this.root.context,
                "Profile Deactivated",
                searchByIdState.statusMessage
            )
        }

        is ProfileIdState.HiddenByDefaultOrSystem -> {
            ZalvaraUtils.showTitleAndMessageDialog(
                this.root.context,
                this.root.context.getString(R.string.search_dialog_header_hidden_profile),
                searchByIdState.statusMessage
            )
        }

        is ProfileIdState.HiddenByMember -> {
            ZalvaraUtils.showTitleAndMessageDialog(
                this.root.context,
                searchByIdState.statusHeader,
                searchByIdState.statusMessage
            )
        }

        is ProfileIdState.ProfileHidden -> {
            ZalvaraUtils.showTitleAndMessageDialog(
                this.root.context,
                this.root.context.getString(R.string.search_dialog_header_hidden_profile),
                searchByIdState.statusMessage
            )
        }
    }
}

/**
 * A null text counts as not empty, because null == true is false.
 */
private fun BaseSearchBarBinding.isSearchEmpty() =
    edtSearch.text?.isEmpty() == true

private fun BaseSearchBarBinding.showHints() {
    tvHintBottomAnimator.visibility = View.VISIBLE
    tvHintCenterAnimator.visibility = View.VISIBLE
}

private fun BaseSearchBarBinding.hideHints() {
    tvHintBottomAnimator.visibility = View.GONE
    tvHintCenterAnimator.visibility = View.GONE
}

/**
 * Wraps to 0 after the last index: with 5 hints, 3 gives 4 and 4 gives 0.
 */
private fun nextHintIndex(current: Int, total: Int) = if (current < total - 1) current + 1 else 0

private fun BaseSearchBarBinding.addSearchWatcher(
    onSearchEmpty: () -> Unit,
    onSearchNotEmpty: () -> Unit
) {
    // Only afterTextChanged acts; any text hides the hint views before onSearchNotEmpty runs.
    edtSearch.addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (isSearchEmpty()) {
                onSearchEmpty()
            } else {
                hideHints()
                onSearchNotEmpty()
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

// Finds the first profile id (e.g. SH followed by eight digits) in the text; empty id when none
fun String.extractProfileId(): Pair<Boolean, String> {
    // Matching ignores case and may start anywhere in the text. For example, "id sh12345678 here"
    // yields true to "sh12345678", keeping the input's case.
    val profileIdRegex = "(SH\\d{8})|(SH[A-Z0-9]{2}\\d{6})|(SH[A-Z]\\d{6})".toRegex(RegexOption.IGNORE_CASE)
    val matcher = profileIdRegex.toPattern().matcher(this)
    return if (matcher.find()) {
        true to matcher.group()
    } else false to ""
}

fun BaseSearchBarBinding.startHintAnimation() {
    // The bottom index starts one ahead of the centre one and both advance together, so each
    // cycle's bottom hint becomes the next cycle's centre hint.
    var subtitleHintIndex = 0
    var titleHintIndex = 1
    val hints = listOf(
        "Search by “Profile ID - SHXXXXXXXX”",
        "Search by “Profession”",
        "Search by “Community”",
        "Search by “Profile ID - SHXXXXXXXX”",
        "Search by “Education”"
    )
    // Each cycle slides the centre hint up out of place while the bottom hint rises into it.
    val animSubtitle = ObjectAnimator.ofFloat(tvHintCenterAnimator, View.TRANSLATION_Y, 0f, -100f)
    val animTitle = ObjectAnimator.ofFloat(tvHintBottomAnimator, View.TRANSLATION_Y, 100f, 0f)
    val animSet = AnimatorSet()
    // Set by the attach listener and read by the end listener before it restarts the set.
    var isDetached = false
    animSet.playTogether(animSubtitle, animTitle)
    animSet.duration = 1000L
    animSet.startDelay = 2000L
    animSet.addListener(object : Animator.AnimatorListener {

        var isCancelled = false

        override fun onAnimationStart(animation: Animator) {
            isCancelled = false
            // Show the hint views once the start delay has passed, unless cancelled meanwhile
            runDelayed(2005) {
                if (!isCancelled) {
                    showHints()
                    // Clears the field's own hint so it does not show beneath the animated hint
                    // views.
                    edtSearch.setHint("")
                    tvHintCenterAnimator.text = hints[subtitleHintIndex]
                    tvHintBottomAnimator.text = hints[titleHintIndex]
                }
            }
        }
        // Android also ends an animator after cancelling it, so a cancelled cycle still advances
        // the indices and rechecks whether to restart.
        override fun onAnimationEnd(animation: Animator) {
            hideHints()
            tvHintCenterAnimator.text = hints[subtitleHintIndex]
            tvHintBottomAnimator.text = hints[titleHintIndex]
            // The hint that just slid in becomes the field's static hint while the hint views are
            // hidden.
            edtSearch.hint = hints[titleHintIndex]
            subtitleHintIndex = nextHintIndex(subtitleHintIndex, hints.count())
            titleHintIndex = nextHintIndex(titleHintIndex, hints.count())
            // The cycle repeats only while the field stays empty and the view is attached.
            if (isSearchEmpty() && !isDetached) animSet.start() else animSet.cancel()
        }

        override fun onAnimationCancel(animation: Animator) { isCancelled = true }

        override fun onAnimationRepeat(animation: Animator) { isCancelled = false }
    })
    // The field shows the first hint until the first cycle's delay has passed.
    edtSearch.hint = hints[subtitleHintIndex]
    animSet.start()
    // Typing cancels the cycle; clearing the field restores the current centre hint and starts a
    // new cycle.
    addSearchWatcher(
        onSearchEmpty = {
            edtSearch.hint = hints[subtitleHintIndex]
            animSet.start()
        },
        onSearchNotEmpty = { animSet.cancel() }
    )
    // Leaving the window stops the cycle; coming back restarts it while the field is empty.
    root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            isDetached = false
            // isStarted is also true during the start delay, so a set that is already waiting is
            // not restarted.
            if (isSearchEmpty() && !animSet.isStarted) animSet.start()
        }

        override fun onViewDetachedFromWindow(v: View) {
            isDetached = true
            animSet.cancel()
        }
    })
}
