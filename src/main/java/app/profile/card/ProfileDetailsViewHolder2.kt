/*
 * Binds one profile card's data to its views. Most rendering and click handling is delegated to
 * the shared ProfileCardPresenter held in commons. This class keeps only the account tags, the
 * free-access control with its tooltip, and the blue tick balloon. A bind enters through
 * bindChangedProperties, which either rebinds each element of a nested change list or falls back
 * to binding everything, and then starts collecting the presenter's event stream. The collection
 * job is stored in commons, so each bind cancels the previous job before launching a new one.
 * Collected events reach onProfileEvent, which handles only verification popups locally and
 * forwards everything else to commons.
 */
package app.profile.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.engagement.photorequest.PhotoRequestViewState
import app.engagement.photorequest.AlneLixTagVisibility
import app.extensions.requireActivity
import app.membership.ui.ImageLoadCallback
import app.profile.card2.ProfileCardViewModel
import app.profile.card2.ProfileCardViewModel.State.Content.ProfileDetails2
import app.profile5.ProfileEffect
import app.tooltip.showTipDialog
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTickData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Chat2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.FamilyIncome
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettings2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkProfileFlags
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Other2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ActionDateInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Binds pass the holder itself as the ImageLoadCallback, so image load results return to this
 * class and are forwarded to commons; as a ProfileDetailsView it supplies photoClicks and
 * setPhotoView.
 */
class ProfileDetailsViewHolder2(
    override val binding: ProfileCardViewHolder,
    private val commons: ProfileCardPresenter,
) : RecyclerView.ViewHolder(binding.root), ImageLoadCallback, ProfileDetailsView {
    /**
     * These custom getters read from commons on every access, so they always reflect the
     * presenter's current job, stream, owner, scope and constants rather than values captured at
     * construction.
     */
    val pendingJob: Job?
        get() = commons.getPhotoRequestJob()
    val events: Flow<ProfileCardViewModel.Event>
        get() = commons.eventStream
    val parentLifecycleOwner: LifecycleOwner
        get() = commons.parentLifecycleOwner
    val parentLifecycleScope: LifecycleCoroutineScope
        get() = commons.parentLifecycleScope
    val profileTypeConstants: ProfileTypeConstants
        get() = commons.profileTypeConstants
    /**
     * The getter always yields DailyRecommendations; the same value goes to the tracker, the
     * disclaimer bottom sheet arguments and the blue tick flow intent.
     */
    val entryPoint: BlueTickEntryPoint
        get() = BlueTickEntryPoint.DailyRecommendations

    /**
     * Unlike the getters above, this is read once when the holder is constructed and then kept.
     */
    override val photoClicks = commons.parentActionChannel

    fun isBlueTickEnabled(): Boolean {
        // This is evaluated on each call, so a full bind, a Verification2 or BlueTickData change,
        // and a verification popup event each use the presenter's answer at that moment.
        return commons.isBlueTickVariantB()
    }

    /**
     * bind only changed properties
     */

    fun bindChangedProperties(profileDetails: ProfileDetails2, changedProperties: List<Any>) {
        // This stops the event collection started by the previous bind, so a rebind does not leave
        // an earlier collector delivering events for the old profile.
        pendingJob?.cancel() // Cancel any pending jobs
        // Clears the stored reference so commons does not hold the cancelled job until the new
        // launch below replaces it.
        setPendingJob(null)

        // Only the first payload entry is examined, and it must itself be a non-empty list; each
        // of its elements is then rebound on its own. For example, [[BasicInfo, Horoscope2]]
        // rebinds membership and horoscope, while [], [BasicInfo] or [[]] all fall through to the
        // full bind. forEach yields Unit, which is non-null, so the elvis branch runs only when
        // the chain stops early with null.
        changedProperties.firstOrNull()
            ?.takeIf { it is List<*> && it.isNotEmpty() }
            ?.let { it as List<*> }
            ?.forEach {
                bindChangedProperty(profileDetails, it, this)
            } ?: {
            // The lambda after the elvis must be invoked explicitly; without invoke() it would
            // only be created and nothing would be bound.
            bindAllProperties(
                profileDetails,
                this,
                profileTypeConstants = profileTypeConstants
            )
        }.invoke()

        // The job is launched in the parent's lifecycle scope, so collection ends when that scope
        // is cancelled or when the next bind cancels it. It is stored in commons for that later
        // cancellation. Each event is handled against the profile passed to this bind.
        setPendingJob(parentLifecycleScope.launch {
            events.collect { event ->
                onProfileEvent(profileDetails.profile, event)
            }
        })
    }

    /**
     * handle events on profile, the blue tick popup is shown here,
     * everything else is taken care of at commons
     */

    fun onProfileEvent(profile: Profile2, event: ProfileCardViewModel.Event) {
        // Only a ProfileActionEvent wrapping ShowVerificationPopup can be handled here. Every
        // other combination goes to commons.handleEvent unchanged, including that popup when the
        // blue tick check returns false.
        when (event) {
            is ProfileCardViewModel.Event.ProfileActionEvent -> {
                when (val action = (event).event) {
                    is ProfileEffect.ShowVerificationPopup -> {
                        if (isBlueTickEnabled()) {
                            // requireActivity on the root view supplies the FragmentActivity that
                            // the balloon, the bottom sheet and the activity launch need; the
                            // proofs from the effect go to the balloon builder.
                            showBlueTickBalloon(binding.root.requireActivity(), action.proofs)
                        } else {
                            commons.handleEvent(profile, event)
                        }
                    }
                    else -> {
                        commons.handleEvent(profile, event)
                    }
                }
            }
            else -> commons.handleEvent(profile, event)
        }
    }

    /**
     * set photo view
     */

    override fun setPhotoView(hidePhotoView: Boolean, func: (ViewGroup) -> ViewBinding) {
        commons.renderPhotoState(hidePhotoView, func)
    }

    /**
     * bind actions on profile
     */

    fun bindProfile(profile: Profile2) {
        commons.bindProfileClicks(profile)
    }

    /**
     * store the pending event collection job
     */

    fun setPendingJob(pendingJob: Job?) {
        // The job is held by commons, not by this holder, which is why pendingJob reads it back
        // from there.
        commons.setPhotoRequestJob(pendingJob)
    }

    /**
     * bind photo request state
     */

    fun bindPhotoRequestState(profile: Profile2, photoRequestViewState: PhotoRequestViewState?) {
        commons.bindPhotoRequestState(profile, photoRequestViewState)
    }

    /**
     * bind the super connect tag
     */

    fun bindAlneLixTag(
        profileId: String, displayName: String,
        profileGender: com.zalvara.kmm.core.helpers.data.GenderEnum, alneLixTagVisibility: AlneLixTagVisibility,
    ) {
        commons.bindAlneLix(
            profileId, displayName, profileGender, alneLixTagVisibility
        )
    }

    /**
     * analytics to be performed
     */

    fun trackEvent(event: String) {
        // Every event is reported with the fixed DailyRecommendations entry point.
        commons.blueTickVerificationFlowTracker.trackEvent(
            entryPoint,
            event,
            ""
        )
    }

    /**
     * bind the membership details
     */

    fun bindMembership(basic: BasicInfo, membershipTag: String) {
        commons.bindMembership(basic, membershipTag)
    }

    /**
     * bind the brief information
     */

    fun bindBriefInfo(
        briefInfo: BriefInfo2, profile: Profile2, profileGender: com.zalvara.kmm.core.helpers.data.GenderEnum,
        profileTypeConstants: ProfileTypeConstants
    ) {
        commons.bindBriefInfo(briefInfo, profile, profileGender, profileTypeConstants)
    }

    /**
     * image fetched successfully
     */

    override fun onSuccess() {
        // This is forwarded to commons, as are onError and onStarted; these run when this holder
        // was given as the photo load listener.
        commons.onSuccess()
    }

    override fun onError() {
        commons.onError()
    }

    override fun onStarted() {
        commons.onStarted()
    }

    /**
     * bind the chat details
     */

    fun bindChatDetails(chatDetails: ChatDetails2) {
        commons.bindChatDetails(chatDetails)
    }

    /**
     * bind the relationship actions
     * this also handles the free access layout
     */

    fun bindRelationshipActions(
        relationshipActions: RelationshipActions2,
        basic: BasicInfo, membershipTag: String
    ) {
        commons.bindRelationship(relationshipActions, basic, membershipTag)
        // The free-access control is shown only when communication is allowed and the viewer's
        // stored preference is not premium. For example, canCommunicate true with a premium viewer
        // hides it.
        binding.freeAccess.isVisible =
            relationshipActions.canCommunicate && commons.preferenceHelper.isMemberPremium().not()
        // The click listener is attached only while the control is shown.
        if(binding.freeAccess.isVisible) {
            binding.freeAccess.setOnClickListener {
                handleContactClick(this, binding, it)
            }
        }
    }

    /**
     * handle the free access click by showing the tooltip
     */

    private fun handleContactClick(holder: ProfileDetailsViewHolder2, binding: ProfileCardViewHolder, view: View) {
        // The tooltip is always anchored to binding.freeAccess, the control whose click reaches
        // this method.
        holder.showFreeAccessTooltip(
            holder.binding.root.requireActivity(),
            binding.freeAccess
        )
    }

    /**
     * bind the account tag eg: gold tag, bold listing
     */

    fun bindAccountTag(membershipTag: String, borderType: BorderType?, torteNia: Boolean) {
        //Membership Tag
        if (torteNia) {
            // When torteNia is set, only a free membership with a BOLD border gets the bold
            // listing tag; every other combination hides it. The membership tag image is not
            // touched in this branch.
            val boldListingTag = when (membershipTag) {
                "free" -> when (borderType) {
                    BorderType.BOLD -> R.drawable.boldlisting_free_revamped
                    else -> null
                }

                else -> null
            }

            if (boldListingTag != null) {
                binding.boldListingTag.setImageResource(boldListingTag)
                binding.boldListingTag.visibility = View.VISIBLE
            } else {
                binding.boldListingTag.visibility = View.GONE
            }
        } else {
            // Maps the membership tag to a membership tag image and a bold listing image. Most
            // paid tiers share the premium images and the plus tiers share the premium plus tag.
            // Only select and vip have their own bold listing image. Matching is exact and
            // case-sensitive, so an unknown value gives two nulls.
            val (membershipTagImage, boldListingTag) = when (membershipTag) {
                "free" -> Pair(null, R.drawable.boldlisting_free_revamped)
                "premium" -> Pair(
                    R.drawable.membership_tag_premium_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "gold" -> Pair(
                    R.drawable.membership_tag_premium_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "diamond" -> Pair(
                    R.drawable.membership_tag_premium_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "platinum" -> Pair(
                    R.drawable.membership_tag_premium_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "solitaire" -> Pair(
                    R.drawable.membership_tag_premium_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "special" -> Pair(
                    R.drawable.membership_tag_premium_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "select" -> Pair(
                    R.drawable.membership_tag_select_revamped,
                    R.drawable.boldlisting_select_revamped
                )

                "vip" -> Pair(
                    R.drawable.membership_tag_vip_revamped,
                    R.drawable.boldlisting_vip_revamped
                )

                "plus" -> Pair(
                    R.drawable.membership_tag_premium_plus_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "gold_plus" -> Pair(
                    R.drawable.membership_tag_premium_plus_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "diamond_plus" -> Pair(
                    R.drawable.membership_tag_premium_plus_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "platinum_plus" -> Pair(
                    R.drawable.membership_tag_premium_plus_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "solitaire_plus" -> Pair(
                    R.drawable.membership_tag_premium_plus_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                "special_plus" -> Pair(
                    R.drawable.membership_tag_premium_plus_revamped,
                    R.drawable.boldlisting_free_revamped
                )

                else -> Pair(null, null)
            }
            // INVISIBLE rather than GONE keeps the tag's space in the layout when there is no
            // image, for example for free, while the bold listing tag below uses GONE.
            if (membershipTagImage != null) {
                binding.ivMembershipTag.setImageResource(membershipTagImage)
                binding.ivMembershipTag.visibility = View.VISIBLE
            } else {
                binding.ivMembershipTag.visibility = View.INVISIBLE
            }
            // The bold listing tag shows only for a BOLD border that has an image. For example,
            // vip with BOLD shows the vip bold listing, premium with a null border hides it, and
            // an unknown tag with BOLD hides it because its image is null.
            if (borderType == BorderType.BOLD) {
                if (boldListingTag != null) {
                    binding.boldListingTag.setImageResource(boldListingTag)
                    binding.boldListingTag.visibility = View.VISIBLE
                } else {
                    binding.boldListingTag.visibility = View.GONE
                }
            } else {
                binding.boldListingTag.visibility = View.GONE
            }
        }

        // This runs after both branches, so the vip badge depends only on the membership tag,
        // whatever torteNia is.
        if (membershipTag == "vip") {
            binding.vipProfileBadge.visibility = View.VISIBLE
        } else {
            binding.vipProfileBadge.visibility = View.GONE
        }
    }

    /**
     * bind the photo
     */

    fun bindPhoto(
        photoDetails: PhotoDetails2, profile: Profile2, shouldHidePhoto: Boolean,
        photoLoadListener: ImageLoadCallback
    ) {
        commons.bindPhoto(photoDetails, profile, shouldHidePhoto, photoLoadListener)
    }

    /**
     * make profile option visible
     */

    fun setProfileOptionIconVisible(profileOptionIconVisible: Boolean) {
        commons.setProfileOptionVisible(profileOptionIconVisible)
    }

    /**
     * bind super connect tag visibility
     */

    fun bindAlneLixTagVisibility(property: AlneLixTagVisibility) {
        commons.bindAlneLixTag(property)
    }

    /**
     * bind blue tick
     */

    fun bindBlueTickVerification(
        verification: Verification2,
        blueTickVerificationData: BlueTickData?,
        isBlueTickEnabled: Boolean
    ) {
        // The enabled flag comes from the caller, which in this class is always
        // isBlueTickEnabled() at bind time.
        commons.bindBlueTick(verification, blueTickVerificationData, isBlueTickEnabled)
    }

    /**
     * bind horoscope
     */

    fun bindHoroscope(horoscope: Horoscope2?, profileId: String) {
        commons.bindHoroscope(horoscope, profileId)
    }

    /**
     * show the free access tooltip above the given view
     */

    private fun showFreeAccessTooltip(context: Context, mView: View) {
        // The balloon is shown above the anchor first and then handed to showTipDialog along with
        // the anchor. The cast requires the anchor to be a CheckBox, otherwise it throws
        // ClassCastException.
        val layoutTipToolFreeAccessTop: Balloon = BalloonUtils.getCustomBalloonForFreeAccessTopWithAnchor(context)
        setFreeAccessTooltipText(context, layoutTipToolFreeAccessTop)
        layoutTipToolFreeAccessTop.showAlignTop(mView)
        showTipDialog(context, layoutTipToolFreeAccessTop, mView as CheckBox)
    }

    private fun setFreeAccessTooltipText(context: Context, layoutTipToolFreeAccessTop: Balloon) {
        // The tooltip layout must contain R.id.tooltip_txt. The text follows the viewer's stored
        // gender: MALE gets the wording about contacting her, and any other value gets the wording
        // about contacting him.
        val tvNotInContact = layoutTipToolFreeAccessTop.getContentView().findViewById<TextView>(R.id.tooltip_txt)
        tvNotInContact.setText(
            if (commons.preferenceHelper.getGender() == GenderEnum.MALE) context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
            else context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
        )
    }

    private fun showBlueTickBalloon(activity: FragmentActivity, proofs: List<String>) {
        // The badge tap is reported before the balloon is built, so it is tracked even if building
        // or showing the balloon fails.
        trackEvent("blue_tick_icon_tapped")
        // The first callback opens the government ID disclaimer sheet and the second starts the
        // blue tick flow. Each tracks its own event first and passes the entry point under the key
        // entry_point. The parent lifecycle owner is handed to the balloon builder.
        val verifiedProfileBalloon = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            activity,
            proofs,
            parentLifecycleOwner,
            {
                trackEvent("tool_tip_gov_id_tapped")
                val bottomSheet = BlueTickGovtIdDisclaimerBottomSheet()
                bottomSheet.arguments = Bundle().apply {
                    putSerializable("entry_point", entryPoint)
                }
                bottomSheet.show(activity.supportFragmentManager, "BlueTickGovtIdDisclaimerBottomSheet")
            },
            {
                trackEvent("get_blue_tick_tapped")
                val intent = Intent(activity, BlueTickFlowActivity::class.java)
                intent.putExtra("entry_point", entryPoint)
                activity.startActivity(intent)
            }
        )
        // The balloon opens below the badge when the badge's second location coordinate is at or
        // within the app bar height, and above it otherwise. For example, with an app bar of 168
        // and the badge at 120 it aligns bottom; at 600 it aligns top; equal values align bottom.
        val appBarMaxHeight = BalloonUtils.getAppBarSizeAsPerDisplay(binding.root.requireActivity())
        val blueTickLocation = BalloonUtils.getViewLocationCoordinates(binding.verificationBadge)[1]
        if (blueTickLocation <= appBarMaxHeight) {
            verifiedProfileBalloon.showAlignBottom(binding.verificationBadge)
        } else {
            verifiedProfileBalloon.showAlignTop(binding.verificationBadge)
        }
    }

    /**
     * this is to replace everything and bind all the view
     */

    private fun bindAllProperties(
        profile: ProfileDetails2,
        photoLoadListener: ImageLoadCallback,
        profileTypeConstants: ProfileTypeConstants
    ) {
        // A full bind reads the membership tag, border type and torteNia from the profile
        // together. Account2 and Other2 changes supply these same inputs one at a time.
        profile.profile.also {
            bindAccountTag(
                it.account.membershipTag,
                it.other.borderType,
                it.relationshipActions.torteNia
            )
        }
        // The holder is passed on as photoLoadListener, so image load callbacks return to
        // onSuccess, onError and onStarted here.
        bindPhoto(
            profile.profile.photoDetails,
            profile.profile,
            profile.shouldHidePhoto,
            photoLoadListener
        )
        bindAlneLixTagVisibility(profile.alneLixTagVisibility)
        bindChatDetails(profile.profile.chatDetails)
        bindMembership(
            profile.profile.basic,
            profile.profile.account.membershipTag
        )
        bindBriefInfo(
            profile.profile.briefInfo,
            profile.profile,
            profile.profile.basic.genderEnum,
            profileTypeConstants
        )
        bindHoroscope(profile.profile.horoscope, profile.profile.profileId)
        bindRelationshipActions(
            profile.profile.relationshipActions,
            profile.profile.basic,
            profile.profile.account.membershipTag
        )
        bindBlueTickVerification(
            profile.profile.verification,
            profile.profile.blueTickVerificationData,
            isBlueTickEnabled()
        )
        setProfileOptionIconVisible(profile.profileOptionIconVisible)
        // Click bindings are refreshed on every full bind, and the photo request state is bound
        // after them.
        bindProfile(profile.profile)
        // this is photo request state
        bindPhotoRequestState(profile.profile, profile.photoRequestViewState)
    }

    /**
     * this is to bind changed propety on a single type
     */

    private fun bindChangedProperty(
        profile: ProfileDetails2,
        property: Any?,
        photoLoadListener: ImageLoadCallback
    ) {
        with(profile) {
            // Clicks are rebound for every changed element, before the type-specific step, so a
            // list of three changes rebinds them three times.
            bindProfile(profile.profile)
            when (property) {
                is PhotoRequestViewState -> {
                    // The state is read from profile rather than from the property value, so the
                    // profile's current photo request state is what gets bound.
                    bindPhotoRequestState(profile.profile, profile.photoRequestViewState)
                }

                is AlneLixTagVisibility -> {
                    // A visibility change goes through bindAlneLixTag with the profile's id,
                    // name and gender. A full bind uses bindAlneLixTagVisibility instead.
                    bindAlneLixTag(profile.profile.profileId, profile.profile.basic.displayName, profile.profile.basic.genderEnum, property)
                }

                is BasicInfo -> {
                    // Only the changed BasicInfo is used; the membership tag still comes from the
                    // profile's account.
                    bindMembership(property, profile.profile.account.membershipTag)
                }

                is BriefInfo2 -> {
                    bindBriefInfo(
                        property,
                        profile.profile,
                        profile.profile.basic.genderEnum,
                        profileTypeConstants
                    )
                }

                is PhotoDetails2 -> {
                    bindPhoto(property, profile.profile, profile.shouldHidePhoto, photoLoadListener)
                }

                is ChatDetails2 -> {
                    bindChatDetails(property)
                }

                is Account2 -> {
                    // Account2 and Other2 both feed bindAccountTag. The changed part comes from
                    // property and the other inputs from the profile, so either change redraws the
                    // same tags.
                    bindAccountTag(
                        property.membershipTag,
                        profile.profile.other.borderType,
                        profile.profile.relationshipActions.torteNia
                    )
                }

                is Other2 -> {
                    bindAccountTag(
                        profile.profile.account.membershipTag,
                        property.borderType,
                        profile.profile.relationshipActions.torteNia
                    )
                }

                is RelationshipActions2 -> {
                    bindRelationshipActions(
                        property,
                        profile.profile.basic,
                        profile.profile.account.membershipTag
                    )
                }

                is Verification2 -> {
                    // Verification2 and BlueTickData are likewise combined with the other half
                    // taken from the profile and with the current blue tick check.
                    bindBlueTickVerification(
                        property,
                        profile.profile.blueTickVerificationData,
                        isBlueTickEnabled()
                    )
                }

                is BlueTickData -> {
                    bindBlueTickVerification(
                        profile.profile.verification,
                        property,
                        isBlueTickEnabled()
                    )
                }

                is Horoscope2 -> {
                    // Horoscope changes bind with the profile id. The types listed after this, and
                    // any other value including null, do nothing beyond the bindProfile call
                    // above.
                    bindHoroscope(property, profile.profile.profileId)
                }

                is InvitationData2 -> {
                }

                is ActionDateInfo -> {
                }

                is MeetSettings2 -> {
                }

                is NetworkProfileFlags -> {
                }

                is Chat2 -> {
                }

                is FamilyIncome -> {
                }

                else -> {
                }
            }
        }
    }
}
