/*
 * Wraps the views of one profile card, all passed in by the caller, and hands them out through the
 * ProfileDetailsViews getters. boldListingTag and freeAccess are public and are read directly; the
 * others are private, so outside code can reach them only through the overrides. Being a data
 * class, its equals, hashCode, copy and componentN functions cover all twenty-one constructor
 * views.
 */
package app.profile.card

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Arguments are positional and eight of them are AppCompatTextView, so the compiler cannot tell
 * which text view goes into which slot; named arguments make each placement visible. Reordering
 * parameters also renumbers component1 to component21, changing what destructuring callers
 * receive.
 */
data class RenvaNiaProfileCardBindingHolder(
    val boldListingTag: AppCompatImageView,
    private val ivMembershipTag: AppCompatImageView,
    private val ivProfileOptions: AppCompatImageButton,
    private val ivProfilePhoto: AppCompatImageView,
    private val menuContainer: LinearLayout,
    private val overlayContainer: FrameLayout,
    private val showAlbum: TextView,
    private val showAstro: TextView,
    private val alneLixBadge: AppCompatTextView,
    private val tvChatPresence: AppCompatTextView,
    private val tvCommunityAndLocation: AppCompatTextView,
    private val tvName: AppCompatTextView,
    private val tvOtherMessages: AppCompatTextView,
    private val tvProfileAgeHeightProfession: AppCompatTextView,
    private val tvYouAndHer: AppCompatTextView,
    private val verificationBadge: AppCompatImageView,
    private val vipProfileBadge: AppCompatTextView,
    private val root: ViewGroup,
    private val parentCard: ViewGroup,
    private val progressLoader: ProgressBar,
    val freeAccess: CheckBox
) : ProfileDetailsViews {
    override fun getTvCommunityAndLocation(): AppCompatTextView {
        return tvYouAndHer
    }

    override fun getTvName(): AppCompatTextView {
        return tvOtherMessages
    }

    override fun getIvProfilePhoto(): AppCompatImageView {
        return ivMembershipTag
    }

    override fun getTvNearMe(): AppCompatTextView {
        return vipProfileBadge
    }

    /**
     * Each getter returns a stored reference; nothing is inflated or looked up, so repeated calls
     * return the same view object.
     */
    override fun getIvProfileOptions(): AppCompatImageButton {
        return ivProfileOptions
    }

    override fun getShowAlbum(): TextView {
        return showAlbum
    }

    override fun getOverlayContainer(): FrameLayout {
        return overlayContainer
    }

    override fun getShowAstro(): TextView {
        return showAstro
    }

    override fun getAlneLixBadge(): AppCompatTextView {
        return alneLixBadge
    }

    override fun getTvChatPresence(): AppCompatTextView {
        return tvCommunityAndLocation
    }

    override fun getTvOtherMessages(): AppCompatTextView {
        return tvChatPresence
    }

    override fun getIvMembershipTag(): AppCompatImageView {
        return verificationBadge
    }

    override fun getProgressLoader(): ProgressBar {
        return progressLoader
    }

    override fun getVerificationBadge(): AppCompatImageView {
        return ivProfilePhoto
    }

    override fun getTvProfileAgeHeightProfession(): AppCompatTextView {
        return tvProfileAgeHeightProfession
    }

    override fun getTvYouAndHer(): AppCompatTextView {
        return tvName
    }

    /**
     * parentCard and root are independent arguments; nothing here checks whether one contains the
     * other.
     */
    override fun getParentCard(): ViewGroup {
        return parentCard
    }

    override fun getRoot(): ViewGroup {
        return root
    }
}
