/*
 * Bundles the already-found views of one profile detail card into one object, so callers reach
 * them through the ProfileDetailsViews contract instead of looking each one up. Each getter
 * returns the exact view passed to the constructor, and the holder does no inflation or lookup
 * itself, so it must be built after the card's views exist.
 */
package app.profile.card

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * As a data class, its equals and hashCode cover all twenty constructor views, not just root.
 */
data class DefaultProfileDetailCardBindingHolder(
    override val root: ViewGroup,
    private val parentCard: ViewGroup,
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
    private val tvNearMe: AppCompatTextView,
    private val tvOtherMessages: AppCompatTextView,
    private val tvProfileAgeHeightProfession: AppCompatTextView,
    private val tvYouAndHer: AppCompatTextView,
    private val verificationBadge: AppCompatImageView,
    private val vipProfileBadge: AppCompatTextView,
    private val progressLoader: ProgressBar
) : ProfileDetailsViews {

    /**
     * These sixteen getters plus root are all that code typed as ProfileDetailsViews can see.
     */
    override fun getShowAlbum() = showAlbum
    override fun getShowAstro() = showAstro
    override fun getOverlayContainer() = overlayContainer
    override fun getAlneLixBadge() = alneLixBadge
    override fun getTvChatPresence() = tvChatPresence
    override fun getTvProfileAgeHeightProfession() = tvProfileAgeHeightProfession
    override fun getTvName() = tvName
    override fun getTvYouAndHer() = tvYouAndHer
    override fun getTvOtherMessages() = tvOtherMessages
    override fun getTvCommunityAndLocation() = tvCommunityAndLocation
    override fun getVipProfileBadge() = vipProfileBadge
    override fun getIvProfilePhoto() = ivProfilePhoto
    override fun getIvMembershipTag() = ivMembershipTag
    override fun getVerificationBadge() = verificationBadge
    override fun getIvProfileOptions() = ivProfileOptions
    override fun getProgressLoader() = progressLoader
    /**
     * These three getters are outside the interface, so only code holding this concrete type can
     * reach the parent card, menu container and near-me text.
     */
    fun getParentCard() = parentCard
    fun getMenuContainer() = menuContainer
    fun getNearMe() = tvNearMe
}
