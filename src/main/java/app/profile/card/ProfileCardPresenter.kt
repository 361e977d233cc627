/*
 * Binds one profile's data onto the card views held by binding, and turns the view model's effects
 * into dialogs, bottom sheets, balloons and launched screens. Taps on the card are wrapped as
 * ProfileDetailsEvent values and passed to sendAction; in the shown code the card itself never
 * changes state after a tap. overlayContainer is shared state: at most one photo-status view,
 * tagged with R.id.photo_state_container, sits in it at a time, and the animated sheet from
 * onBindAlneLix also passes through it. The init block runs last and fills the @Inject fields,
 * which the effect and verification paths read.
 */
package app.profile.card

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import animation.animateAlneLixOverlay
import app.callToAction.presentation.ProfileContract
import app.di.tracking4.ProfileMenuHandler
import app.di5.InjectorHolder
import app.prinovan.banner.JourneyDispatcher
import app.engagement.photorequest.PhotoRequestViewState
import app.engagement.photorequest.AlneLixTagVisibility
import app.membership.ui.ImageLoadCallback
import app.membership.ui.loadImage
import app.photoalbum.PhotoAlbumLauncher
import app.profile.card2.ProfileCardViewModel
import app.profile.state2.ConfirmDialogListener
import app.profile5.ProfileEffect
import app.profile5.ProfileEvent
import app.text.spans.buildSpannable
import app.tracking.mapping.toJourneySource
import app.tracking.preference.BlueTickTracker
import app.util3.getVectorDrawableCompat
import app.view.coroutines.requireActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.ProfileDetailsEvent
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.animateSlideLeftIn
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTickData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.skydoves.balloon.Balloon
import app.databinding.PhotoStatusBinding2
import app.databinding.ProfilePhotoStatusBinding
import app.databinding.ProfilePhotoStatusRequestBinding
import app.databinding.AlneLixSentOverlayBinding
import dialogs.BlockDialogFactory
import dialogs.CommonMatchesDialog
import gamification.PhotoAlbumGamificationSelector
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import payment.action.ActionItem
import payment.launch.PaymentLauncher
import photoalbum.premium.PhotoBelvoRoLauncher
import profile.status.OnlineStatusAnimator
import tracking.events2.PrinoVan

/**
 * binding supplies every view touched here. prinoVan feeds the payment journey source and the
 * verification path. parentLifecycleOwner is handed to the blue-tick balloon.
 * parentActionSendChannel satisfies ProfileDetailsView.
 */
class ProfileCardPresenter(
    override val binding: View4,
    val eventStream: Flow<ProfileCardViewModel.Event>,
    val profileTypeConstants: ProfileTypeConstants,
    val prinoVan: PrinoVan,
    val parentLifecycleScope: LifecycleCoroutineScope,
    val parentLifecycleOwner: LifecycleOwner,
    override val parentActionSendChannel: SendChannel<ProfileDetailsEvent>
) : ProfileDetailsView, ImageLoadCallback {
    /**
     * Replaces the photo-status overlay rather than stacking another. Callers that leave out
     * hidePhotoView get the default from the ProfileDetailsView declaration, because an override
     * inherits its parameter defaults. func must inflate without attaching, because this method
     * does the addView itself with its own LayoutParams.
     */
    override fun setPhotoView(
        hidePhotoView: Boolean, func: (parent: ViewGroup) -> ViewBinding
    ) {
        // Only a true value clears the main photo. With false, the loaded picture stays visible
        // under the status view.
        if (hidePhotoView) {
            binding.verificationBadge.setImageDrawable(null)
        }

        // Looking the view up by id is what keeps a single status view. Without this removal, each
        // rebind would add one more view to the container.
        val overlayView = binding.overlayContainer.findViewById<View>(R.id.photo_state_container)
        if (overlayView != null) {
            binding.overlayContainer.removeView(overlayView)
        }

        // The container can be hidden by other code, so it is shown again before the new child
        // goes in.
        binding.overlayContainer.visibility = View.VISIBLE
        val lp = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
        // getDimension returns pixels as a Float, and toInt truncates it; for example, 24.75
        // becomes a 24 px top margin.
        val marginDp = binding.root.resources.getDimension(2131166536).toInt()
        // Only the top margin changes. The left, right and bottom margins keep the zero values of
        // a new FrameLayout.LayoutParams.
        lp.setMargins(lp.leftMargin, marginDp, lp.rightMargin, lp.bottomMargin)

        // The id is set on the new root so that the next setPhotoView call, or ShowPhotoLoadState,
        // can find and remove it.
        val stateView = func.invoke(binding.overlayContainer).root
        stateView.id = R.id.photo_state_container

        binding.overlayContainer.addView(
            stateView,
            lp
        )
    }

    /**
     * Only ProfileActionEvent is acted on. Its effect passes through two whens: the first returns
     * early for five effects that this card does nothing with, and the second dispatches the rest.
     */
    fun onHandleEvent(profile: Profile2, event: ProfileCardViewModel.Event) {
        when (event) {
            is ProfileCardViewModel.Event.ProfileActionEvent -> {
                // The effect is copied into a local val so that smart casts hold in both whens.
                val effect = event.event
                when (effect) {
                    is ProfileEffect.ShareProfileLink,
                    is ProfileEffect.ErrorState2,
                    is ProfileEffect.ShowReportMisuseScreen,
                    is ProfileEffect.ShowFullScreenImageState,
                    is ProfileEffect.ShowSnackBarMessage ->
                        return
                }
                when (effect) {
                    is ProfileEffect.OpenChatScreen -> {
                        // Opening a chat is forwarded to the parent with the effect's payload
                        // unchanged.
                        sendAction(ProfileDetailsEvent.OpenChat(effect.data))
                    }

                    is ProfileEffect.ShowAddPhotoFirst -> AlertDialog.Builder(
                        requireActivity(binding.root)
                    ).apply {
                        setTitle(effect.title)
                        setMessage(effect.message)
                        // A null listener means the Cancel button only closes the dialog;
                        // AlertDialog buttons dismiss by default.
                        setNegativeButton(binding.root.context.getString(R.string.cta_event_cancel), null)
                        setPositiveButton(binding.root.context.getString(R.string.cta_event_add_photo)) { dialog, which ->
                            onAddPhotoClicked(dialog, which)
                        }
                        show()
                    }

                    is ProfileEffect.ShowAlbumGamificationState -> {
                        // Passes the activity's supportFragmentManager so the selector can show
                        // its UI on that manager.
                        albumGamificationFragmentSelector.show(
                            requireActivity(binding.root).supportFragmentManager,
                            effect.name,
                            effect.images
                        )
                    }

                    is ProfileEffect.ShowBlockDialog -> {
                        // The listener captures the profile being handled, so the confirmation is
                        // tied to this card. reportMisuse is whatever the dialog passes to
                        // onConfirm.
                        val listener = object : ConfirmDialogListener {
                            override fun onConfirm(reportMisuse: Boolean) {
                                sendAction(
                                    ProfileDetailsEvent.ProfileCardAction(
                                        ProfileCardViewModel.Action2.ProfileAction(
                                            profile,
                                            ProfileEvent.BlockProfileConfirmed(
                                                reportMisuse
                                            )
                                        )
                                    )
                                )
                            }
                        }

                        BlockDialogFactory.createBlockDialog(
                            requireActivity(binding.root),
                            null,
                            listener,
                            effect.message
                        ).show()
                    }

                    is ProfileEffect.ShowPhotoRequestSuccess -> AlertDialog.Builder(
                        requireActivity(binding.root)
                    ).apply {
                        setTitle(effect.title)
                        setMessage(effect.message)
                        // The OK handler does nothing; the button closes the dialog on its own.
                        setNegativeButton("OK") { dialog, which ->
                            onDismissClicked(dialog, which)
                        }
                        show()
                    }

                    is ProfileEffect.ShowProfileOptions -> {
                        // A new sheet is built for each effect. The item the user picks comes back
                        // through the lambda and is mapped by onBindProfileAction.
                        var sheet = ProfileOptionsBottomSheet()
                        sheet.showProfileOptions(
                            effect.profileMenu,
                            requireActivity(binding.root).supportFragmentManager
                        ) {
                            onBindProfileAction(profile, it)
                        }
                    }

                    is ProfileEffect.ShowProfileUpgradeState -> {
                        // The journey source is derived from prinoVan twice, once for the
                        // launch and once for the referral model. Both calls read the same
                        // prinoVan.
                        paymentsFlowLauncher.launchFromParams(
                            binding.root.context,
                            effect.data,
                            prinoVan.toJourneySource(),
                            PaymentUtils.getPaymentReferralModel(prinoVan.toJourneySource())
                        )
                    }

                    is ProfileEffect.ShowVerificationPopup -> {
                        // The activity is resolved from the root view, so this needs the card to
                        // be attached to a FragmentActivity context.
                        val activity = requireActivity(binding.root)
                        showBlueTickVerification(
                            activity,
                            effect.proofs,
                            effect.profileId,
                            prinoVan
                        )
                    }

                    is ProfileEffect.ShowYouAndThem -> {
                        val activity = requireActivity(binding.root)
                        // Shows a CommonMatchesDialog built from the gender, the match list and
                        // the two photo values carried by the effect.
                        showMatchesDialog(
                            activity,
                            effect.gender,
                            effect.matches,
                            effect.memberPhoto,
                            effect.profilePhoto
                        )
                    }
                    is ProfileEffect.ShowPhotoAlbumPremiumisationState -> {
                        // Both album effects need the activity's supportFragmentManager, and both
                        // only hand the name and images to an injected launcher.
                        showPhotoAlbum(
                            effect.images,
                            effect.name,
                            requireActivity(binding.root).supportFragmentManager
                        )
                    }
                    is ProfileEffect.ShowPhotoAlbumPremiumisationV2State -> {
                        // The V2 path also passes the effect's bannerType flag to
                        // photoAlbumPremiumisingV2Launcher.
                        showPhotoBelvoRoBanner(
                            requireActivity(binding.root).supportFragmentManager,
                            effect.images,
                            effect.name,
                            effect.bannerType
                        )
                    }

                    is ProfileEffect.ShowAlbumGamificationLockedState -> {
                        TODO("Dev not done for Android")
                    }
                    is ProfileEffect.ShowAlbumGamificationReviewWaitingState -> {
                        TODO("Dev not done for Android")
                    }
                }
            }
        }
    }

    /**
     * Sets the three fixed tap targets: ivMembershipTag sends Close, ivProfileOptions sends Open,
     * and tvOtherMessages sends Refresh, each wrapped with this profile. The listeners stay in
     * place even while onBindBlueTickVerificationTag or onBindBriefInfo hides those views.
     */
    fun onBindProfileClicks(profile: Profile2) {
        binding.ivMembershipTag.setOnClickListener { v -> onFirstActionClicked(profile, v) }
        binding.ivProfileOptions.setOnClickListener { v -> onSecondActionClicked(profile, v) }
        binding.tvOtherMessages.setOnClickListener { v -> onThirdActionClicked(profile, v) }
    }

    /**
     * Maps the photo-request state to the overlay. ShowPhotoLoadState only removes the current
     * status view; null leaves the card untouched; every other state swaps in a freshly inflated
     * status view through setPhotoView.
     */
    fun onBindPhotoRequests(profile: Profile2, state: PhotoRequestViewState?) {
        when (state) {
            PhotoRequestViewState.ShowPhotoLoadState -> {
                val overlayView = binding.overlayContainer.findViewById<View>(R.id.photo_state_container)
                if (overlayView != null) {
                    binding.overlayContainer.removeView(overlayView)
                }
            }

            is PhotoRequestViewState.ShowPhotoComingSoonState -> {
                // This state clears the main photo itself before calling setPhotoView.
                binding.verificationBadge.setImageDrawable(null)
                setPhotoView(
                    func = {
                        ProfilePhotoStatusRequestBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            it,
                            false
                        ).apply {
                            val context = root.context
                            // The placeholder icon depends only on state.isMale: the male drawable
                            // when it is true, the female one otherwise.
                            val placeholderIcon = if (state.isMale) {
                                context.getVectorDrawableCompat(R.drawable.ic_male_round_placeholder_56dp)
                            } else {
                                context.getVectorDrawableCompat(R.drawable.ic_female_round_placeholder_56dp)
                            }
                            statusIcon.setImageDrawable(placeholderIcon)
                            statusText.text = root.context.getString(R.string.photo_coming_soon)
                        }
                    }
                )
            }

            is PhotoRequestViewState.ShowPhotoRequestState -> {
                setPhotoView(
                    func = {
                        ProfilePhotoStatusRequestBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            it,
                            false
                        ).apply {
                            val context = root.context
                            val placeholderIcon = if (state.isMale) {
                                context.getVectorDrawableCompat(R.drawable.ic_male_round_placeholder_56dp)
                            } else {
                                context.getVectorDrawableCompat(R.drawable.ic_female_round_placeholder_56dp)
                            }
                            statusText.text = root.context.getString(R.string.photo_not_added)

                            // The request button is made visible only in this state. A tap sends
                            // ContractAction(Skip) to the parent and changes nothing on the card.
                            requestButton.setVisibility(View.VISIBLE)
                            statusIcon.setImageDrawable(placeholderIcon)
                            requestButton.setOnClickListener {
                                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Skip))
                            }
                        }
                    }
                )
            }

            is PhotoRequestViewState.ShowPhotoRequestSentState -> {
                setPhotoView(
                    func = {
                        ProfilePhotoStatusRequestBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            it,
                            false
                        ).apply {
                            val context = root.context
                            val placeholderIcon = if (state.isMale) {
                                context.getVectorDrawableCompat(R.drawable.ic_male_round_placeholder_56dp)
                            } else {
                                context.getVectorDrawableCompat(R.drawable.ic_female_round_placeholder_56dp)
                            }
                            statusIcon.setImageDrawable(placeholderIcon)
                            // The message names the other person by gender: isMale true gives the
                            // "him" string, and false gives the "her" string.
                            statusText.text = if (state.isMale) {
                                root.context.getString(R.string.you_sent_him_photo_request)
                            } else {
                                root.context.getString(R.string.you_sent_her_photo_request)
                            }
                        }
                    }
                )
            }

            is PhotoRequestViewState.ShowPhotoVisibleOnAcceptState -> {
                // hidePhotoView is false here and in the premium state, so the photo stays visible
                // under the status text.
                setPhotoView(
                    hidePhotoView = false,
                    func = {
                        ProfilePhotoStatusBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            it,
                            false
                        )
                            .apply {
                                // displayName fills the format argument of the chosen string, for
                                // example a "… %s" resource becoming "… Asha" when displayName is
                                // Asha.
                                statusText.text =
                                    if (state.isMale) {
                                        root.context.getString(
                                            R.string.you_sent_her_photo_request_his,
                                            state.displayName
                                        )
                                    } else {
                                        root.context.getString(
                                            R.string.you_sent_her_photo_request_her,
                                            state.displayName
                                        )
                                    }
                            }
                    }
                )
            }

            is PhotoRequestViewState.ShowPhotoVisibleToPremiumState -> {
                setPhotoView(
                    hidePhotoView = false,
                    func = {
                        PhotoStatusBinding2.inflate(
                            LayoutInflater.from(binding.root.context),
                            it,
                            false
                        ).apply {
                            textStatus.text =
                                if (state.isMale) {
                                    root.context.getString(
                                        R.string.visible_to_premium_matches_his,
                                        state.displayName
                                    )
                                } else {
                                    root.context.getString(
                                        R.string.visible_to_premium_matches_her,
                                        state.displayName
                                    )
                                }

                            // The upgrade button sends a fresh ProfileEvent.Upgrade2 together with
                            // the profile captured in this bind call.
                            buttonUpgrade.setOnClickListener {
                                sendAction(
                                    ProfileDetailsEvent.ProfileCardAction(
                                        ProfileCardViewModel.Action2.ProfileAction(
                                            profile,
                                            ProfileEvent.Upgrade2()
                                        )
                                    )
                                )
                            }
                        }
                    }
                )
            }
            null -> {
                // no-op
            }
        }
    }

    /**
     * The sheet is inflated straight into overlayContainer with attachToParent true and starts
     * GONE. animateAlneLixOverlay is what reveals it. When isAlneLixTagVisible is false,
     * only the badge is hidden.
     */
    fun onBindAlneLix(
        profileId: String,
        displayName: String,
        profileGender: GenderEnum,
        alneLixTagVisibility: AlneLixTagVisibility
    ) {
        if (alneLixTagVisibility.isAlneLixTagVisible) {
            // This is read before the sheet is added, so it is the photo-status view if one
            // exists, or null. It is handed to the animation along with the sheet.
            val photoRequestOverlayView =
                binding.overlayContainer.findViewById<View>(R.id.photo_state_container)

            // With attachToParent true, every call adds one more sheet to the container. Only the
            // animated branch removes it again, in its end callback.
            val alneLixSheetView = AlneLixSentOverlayBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.overlayContainer,
                true
            ).apply {
                // Only GenderEnum.MALE gives the "his" word; any other value gives "her".
                val gender = if (profileGender == GenderEnum.MALE) {
                    root.context.getString(R.string.gender_his)
                } else {
                    root.context.getString(R.string.gender_her)
                }
                mTitleText.text = root.context.getString(R.string.you_are_on_top_of_inbox, gender)
                root.visibility = View.GONE
            }

            // isShowOverlay chooses between the animated reveal and binding the badge straight
            // away.
            if (alneLixTagVisibility.isShowOverlay) {
                binding.overlayContainer.visibility = View.VISIBLE
                animateAlneLixOverlay(
                    photoRequestOverlayView,
                    alneLixSheetView.root,
                    binding.alneLixBadge
                ) {
                    // Steps run in this order once the animation ends: the sheet is removed, then
                    // the badge text and visibility are set, then the badge slides in.
                    binding.overlayContainer.removeView(alneLixSheetView.root)
                    onBindAlneLixTag(alneLixTagVisibility)
                    // A tap on the slid-in badge sends AlneLixTapped with the id and name
                    // captured on this call.
                    binding.alneLixBadge.animateSlideLeftIn() {
                        sendAction(
                            ProfileDetailsEvent.AlneLixTapped(
                                profileId, displayName
                            )
                        )
                    }
                }

            } else {
                // Without the overlay, the badge is bound and slid in at once, with the same tap
                // action as the animated branch.
                onBindAlneLixTag(alneLixTagVisibility)
                binding.alneLixBadge.animateSlideLeftIn() {
                    sendAction(
                        ProfileDetailsEvent.AlneLixTapped(
                            profileId, displayName
                        )
                    )
                }
            }
        } else {
            binding.alneLixBadge.visibility = View.GONE
        }
    }

    fun onBindHoroscope(horoscope: Horoscope2?, profileId: String) {
        // Comparing with true treats a null horoscope the same as showAstro false, so the chip is
        // hidden in both cases.
        if (horoscope?.showAstro == true) {
            binding.showAstro.visibility = View.VISIBLE
            // The tap goes through onChipClicked, which drops repeated taps.
            binding.showAstro.setOnClickListener { v ->
                onChipClicked(
                    profileId,
                    v
                )
            }
        } else {
            binding.showAstro.visibility = View.GONE
        }
    }

    /**
     * tvYouAndHer takes the abbreviated name, and tvNearMe takes vipName.
     */
    fun onBindBasicInfo(basic: BasicInfo, membershipTag: String) {
        binding.tvYouAndHer.text = basic.abbreviatedName
        binding.tvNearMe.text = basic.vipName
        // onBindMembershipTag also sets tvNearMe's visibility from the tag alone, so whichever
        // runs last decides. For example, a tag of "vip" with a blank vipName ends visible if
        // onBindMembershipTag runs second.
        binding.tvNearMe.isVisible =
            !basic.vipName.isNullOrBlank() && membershipTag == "vip"
    }

    fun onBindBriefInfo(
        briefInfo: BriefInfo2,
        profile: Profile2,
        profileGender: GenderEnum,
        profileTypeConstants: ProfileTypeConstants
    ) {
        // The line is the profession, followed by " · " and the height only when height is
        // non-null; for example, "Engineer · 170", or just "Engineer" when height is null.
        binding.tvProfileAgeHeightProfession.text = buildSpannable {
            +briefInfo.profession
            briefInfo.height?.let {
                +" · "
                +it.toString()
            }
        }.build()
        // The separator is attached to location, not community. An empty community with location L
        // gives " · L", and an empty location gives just the community.
        binding.tvChatPresence.text = buildSpannable {
            if (briefInfo.community.isNotEmpty()) {
                +briefInfo.community
            }
            if (briefInfo.location.isNotEmpty()) {
                +" · "
                +briefInfo.location
            }
        }.build()

        // The view only shows the "you & me" text when hasYouAndMe is true. The text and the tap
        // listener are set only in that case.
        binding.tvCommunityAndLocation.isVisible = briefInfo.hasYouAndMe
        if (briefInfo.hasYouAndMe) {
            // Only FEMALE picks "Her"; every other gender value picks "Him".
            val gender =
                if (profileGender == GenderEnum.FEMALE) binding.root.context.getString(R.string.gender_Her) else binding.root.context.getString(
                    R.string.gender_Him
                )
            binding.tvCommunityAndLocation.text =
                binding.root.context.getString(R.string.profile_page_you_me, gender)
            binding.tvCommunityAndLocation.setOnClickListener { v ->
                onFourthActionClicked(
                    profile,
                    v
                )
            }
        }

        // Only visibility is set here. The text of tvOtherMessages comes from onSetOtherMessages.
        binding.tvOtherMessages.isVisible = briefInfo.hasOtherMessages
    }

    /**
     * These three ImageLoadCallback methods drive progressLoader when this presenter is passed as
     * photoLoadListener to onBindPhoto. onStarted shows the loader; onSuccess and onError hide it,
     * and onError also puts the placeholder in verificationBadge.
     */
    override fun onError() {
        // Called when the image fails to load
        binding.progressLoader.visibility = View.GONE
        binding.verificationBadge.setImageResource(R.drawable.zalvara_icon_placeholder)
    }

    override fun onStarted() {
        // Called once loading has begun
        binding.progressLoader.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        // Called once the image is successfully loaded
        binding.progressLoader.visibility = View.GONE
    }

    /**
     * Chooses the main image in three cases: a placeholder when the photo must be hidden; a load
     * of the primary photo's semiLargeUrl with the same placeholder while it loads; otherwise the
     * image that was already there is left as it is.
     */
    fun onBindPhoto(
        photoDetails: PhotoDetails2,
        profile: Profile2,
        shouldHidePhoto: Boolean,
        photoLoadListener: ImageLoadCallback
    ) {
        if (shouldHidePhoto) {
            binding.verificationBadge.setImageResource(R.drawable.zalvara_icon_placeholder)
        } else if (photoDetails.primaryPhoto != null) {
            binding.verificationBadge.loadImage(
                photoDetails.primaryPhoto?.semiLargeUrl,
                photoLoadListener,
                ContextCompat.getDrawable(
                    binding.root.context, R.drawable.zalvara_icon_placeholder
                )
            )
        }
        // The album label shows the photo count as plain text, for example "5", only when
        // isShowPhoto is true.
        if (photoDetails.isShowPhoto) {
            binding.showAlbum.text = "${photoDetails.count}"
            binding.showAlbum.visibility = View.VISIBLE
        } else {
            binding.showAlbum.visibility = View.GONE
        }

        // The album label's listener is set every time, even while the label is GONE.
        binding.showAlbum.setOnClickListener { v -> onFifthActionClicked(profile, v) }

        // Passing null removes any listener from an earlier bind, so a photo that is no longer
        // shown cannot be tapped.
        if (photoDetails.isShowPhoto) {
            binding.verificationBadge.setOnClickListener { v -> onSixthActionClicked(profile, v) }
        } else {
            binding.verificationBadge.setOnClickListener(null)
        }
    }

    /**
     * Picks the icon in ivProfilePhoto. When torteNia is true, the icon is one of two just-joined
     * drawables and is always shown. Otherwise a fixed, case-sensitive table maps the tag to a
     * drawable, and any tag not in the table hides the icon.
     */
    fun onBindMembershipTag(membershipTag: String, borderType: BorderType?, torteNia: Boolean) {
        if (torteNia) {
            binding.ivProfilePhoto.visibility = View.VISIBLE
            when (membershipTag) {
                "premium" -> {
                    // Only "premium" gets the premium just-joined drawable; every other tag, an
                    // empty one included, gets the plain one.
                    binding.ivProfilePhoto.setImageResource(R.drawable.ic_profile_tag_premium_just_jonined)
                }

                else -> {
                    binding.ivProfilePhoto.setImageResource(R.drawable.ic_profile_tag_just_joined)
                }
            }
        } else {
            // For example, "gold_plus" maps to the premium_plus drawable and "gold" to the crown,
            // while "Gold" or "basic" fall to null.
            when (membershipTag) {
                "platinum" -> R.drawable.ic_profile_tag_premium_crown
                "diamond" -> R.drawable.ic_profile_tag_premium_crown
                "gold_plus" -> R.drawable.ic_profile_tag_premium_plus
                "gold" -> R.drawable.ic_profile_tag_premium_crown
                "special" -> R.drawable.ic_profile_tag_premium_crown
                "solitaire" -> R.drawable.ic_profile_tag_premium_crown
                "special_plus" -> R.drawable.ic_profile_tag_premium_plus
                "platinum_plus" -> R.drawable.ic_profile_tag_premium_plus;
                "diamond_plus" -> R.drawable.ic_profile_tag_premium_plus;
                "plus" -> R.drawable.ic_profile_tag_premium_plus;
                "solitaire_plus" -> R.drawable.ic_profile_tag_premium_plus;
                "vip" -> R.drawable.ic_profile_tag_vip;
                "premium" -> R.drawable.ic_profile_tag_premium_crown
                "select" -> R.drawable.ic_profile_tag_select
                else -> null
            }?.let {
                binding.ivProfilePhoto.setImageResource(it)
                binding.ivProfilePhoto.visibility = View.VISIBLE
            } ?: run {
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                binding.ivProfilePhoto.visibility = View.INVISIBLE
            }
        }

        // This runs in both branches, so tvNearMe follows the tag alone here, whatever
        // onBindBasicInfo decided earlier.
        binding.tvNearMe.isVisible = membershipTag == "vip"
    }

    fun onBindAlneLixTag(property: AlneLixTagVisibility) {
        // isSenderVisible picks the wording: "you sent" when true, "sent you" when false.
        if (property.isAlneLixTagVisible) {
            binding.alneLixBadge.visibility = View.VISIBLE
            binding.alneLixBadge.text =
                if (property.isSenderVisible) binding.root.context.getString(R.string.you_sent_a_super_connect) else
                    binding.root.context.getString(R.string.sent_you_a_super_connect)
        } else {
            binding.alneLixBadge.visibility = View.GONE
        }
    }

    fun onBindBlueTickVerificationTag(
        verification: Verification2,
        blueTickVerificationData: BlueTickData?,
        isBlueTickEnabled: Boolean
    ) {
        // A null BlueTickData counts as no blue tick.
        val hasBlueTick = blueTickVerificationData?.hasBlueTick == true
        // The cases are checked in priority order. The blue tick shows only in experiment bucket
        // B. Proof badges show only when isBlueTickEnabled is false. For example, hasBlueTick true
        // in bucket A with the feature enabled hides the tag, even when verified proofs exist.
        if (hasBlueTick && isBlueTickVariantB) {
            binding.ivMembershipTag.isVisible = true
            binding.ivMembershipTag.setImageResource(R.drawable.blue_tick)
        } else if (verification.hasVerifiedProofs && !isBlueTickEnabled) {
            binding.ivMembershipTag.isVisible = true
            when {
                // isGreen picks the green drawable; any other verified state gets the yellow one.
                verification.isGreen -> {
                    binding.ivMembershipTag.setImageResource(R.drawable.ic_profile_card_verify_green_v2)
                }
                else -> {
                    binding.ivMembershipTag.setImageResource(R.drawable.ic_profile_card_verify_yellow_v2)
                }
            }
        } else {
            binding.ivMembershipTag.isVisible = false
        }
    }

    fun onSetActionButtonVisibility(profileOptionIconVisible: Boolean) {
        binding.ivProfileOptions.visibility = if (profileOptionIconVisible) View.VISIBLE else View.GONE
    }

    /**
     * The text and the presence animation are both set from the same chat details.
     */
    fun onSetOtherMessages(chatDetails: ChatDetails2) {
        binding.tvOtherMessages.text = chatDetails.text
        setChatStatus(chatDetails.chatStatus)
    }

    /**
     * tvName shows a relationship message, not the name. A status from the list gives its gendered
     * or fixed text. Otherwise the ignored flag decides between an "ignored" message and GONE with
     * null text. A listed status always wins over ignored.
     */
    fun onSetName(
        relationshipActions: RelationshipActions2,
        basic: BasicInfo,
        membershipTag: String
    ) {
        val reportedError = when (relationshipActions.relationshipStatus) {
            RelationshipStatus.MEMBER_DECLINED ->
                if (basic.isMale) {
                    binding.root.context.getString(R.string.you_declined_his_invitation)
                } else {
                    binding.root.context.getString(R.string.you_declined_her_invitation)
                }

            RelationshipStatus.MEMBER_CANCELLED ->
                binding.root.context.getString(R.string.you_cancelled_your_invitation)

            RelationshipStatus.MEMBER_BLOCKED ->
                if (relationshipActions.isReported) {
                    binding.root.context.getString(R.string.you_reported_this_profile)
                } else {
                    binding.root.context.getString(R.string.you_blocked_this_profile)
                }

            RelationshipStatus.PROFILE_DECLINED ->
                if (basic.isMale) {
                    binding.root.context.getString(R.string.he_declined_your_invitation_to_connect)
                } else {
                    binding.root.context.getString(R.string.she_declined_your_invitation_to_connect)
                }

            RelationshipStatus.PROFILE_CANCELLED ->
                if (basic.isMale) {
                    binding.root.context.getString(R.string.he_cancelled_his_invitation)
                } else {
                    binding.root.context.getString(R.string.she_cancelled_her_invitation)
                }

            // The hidden-profile text also takes basic.displayName as its format argument.
            RelationshipStatus.PROFILE_HIDDEN -> if (basic.isMale) {
                binding.root.context.getString(
                    R.string.he_has_hidden_profile, basic.displayName
                )
            } else {
                binding.root.context.getString(
                    R.string.she_has_hidden_profile, basic.displayName
                )
            }

            else -> null
        }
        if (reportedError != null) {
            binding.tvName.text = reportedError
            binding.tvName.visibility = View.VISIBLE
        } else {
            binding.tvName.text =
                if (relationshipActions.ignored) if (basic.isMale) {
                    binding.root.context.getString(
                        R.string.member_ignored_him
                    )
                } else {
                    binding.root.context.getString(R.string.member_ignored_her)
                } else null

            binding.tvName.visibility = if (relationshipActions.ignored) View.VISIBLE
            else View.GONE;
        }
    }

    /**
     * Maps each menu item to one contract action: for example, Block sends Cancel, Share sends
     * Accept and Report sends Save. Delete sends nothing.
     */
    private fun onBindProfileAction(profile: Profile2, action: ActionItem) {
        when (action) {
            is ActionItem.Block -> {
                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Cancel))
            }
            is ActionItem.CancelRequest -> {
                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Dismiss))
            }
            is ActionItem.DeclineRequest -> {
                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Open))
            }
            is ActionItem.RemindRequest -> {
                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Load))
            }
            is ActionItem.AddToShortlist -> {
                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Retry))
            }
            is ActionItem.RemoveFromShortlist -> {
                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Clear))
            }
            is ActionItem.Share -> {
                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Accept))
            }
            is ActionItem.Unblock2 -> {
                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Pause))
            }
            is ActionItem.Report -> {
                sendAction(ProfileDetailsEvent.ContractAction(ProfileContract.Action2.Save))
            }
            is ActionItem.Delete -> {
                // no-op for delete
            }
        }
    }

    fun getEntryPoint(): BlueTickEntryPoint = BlueTickEntryPoint.ProfileDetails

    /**
     * Every blue-tick event is tracked with the ProfileDetails entry point and an empty third
     * argument.
     */
    fun trackEvent(event: String) {
        blueTickVerificationFlowTracker.trackEvent(getEntryPoint(), event, "")
    }

    /**
     * Builds two balloons of the same kind and fills both with the proofs. It then shows the one
     * that fits: below ivMembershipTag when tvYouAndHer is at or above the app bar height on
     * screen, above it otherwise.
     */
    private fun showVerificationBalloon(
        activity: FragmentActivity, proofs: List<String>, profileId: String, prinoVan: PrinoVan
    ) {
        val nformationBalloon = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(activity)
        val verificationBalloon = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(activity)
        // Each index fills one slot in both balloons. Only indices 0 to 3 have slots, so with six
        // proofs only the first four appear.
        for (i in proofs.indices) {
            bindVerificationProof(nformationBalloon, position = i, proofs)
            bindVerificationProof(verificationBalloon, position = i, proofs)
        }
        // Element 1 of the returned coordinates is used as the vertical position. For example, 100
        // against an app bar height of 168 picks the balloon that opens downward.
        val balloonYPosition = BalloonUtils.getViewLocationCoordinates(binding.tvYouAndHer)[1]
        val appBarSize = BalloonUtils.getAppBarSizeAsPerDisplay(activity)
        if (balloonYPosition <= appBarSize) {
            verificationBalloon.showAlignBottom(binding.ivMembershipTag, 0, 0)
            BalloonUtils.handleToolTipDismiss(
                activity, verificationBalloon
            )
        } else {
            nformationBalloon.showAlignTop(binding.ivMembershipTag, 0, 0)
            BalloonUtils.handleToolTipDismiss(activity, nformationBalloon)
        }
    }

    private fun showBlueTickVerification(
        activity: FragmentActivity, proofs: List<String>, profileId: String, prinoVan: PrinoVan
    ) {
        // Bucket B gets the blue-tick tooltip; every other bucket gets the proof-list balloon.
        if (isBlueTickVariantB) {
            showBlueTickTooltip(activity, proofs)
        } else {
            showVerificationBalloon(activity, proofs, profileId, prinoVan)
        }
    }

    private fun showBlueTickTooltip(activity: FragmentActivity, proofs: List<String>) {
        // The tap is tracked before the balloon is built.
        trackEvent("blue_tick_icon_tapped")
        val blueTickTooltip = BalloonUtils.getBlueTickVerifiedProfileBalloon(activity,
            proofs, parentLifecycleOwner,
            {
                // The gov-id callback shows a disclaimer sheet with the entry point stored under
                // "entry_point". The entry point must be Serializable for putSerializable to
                // accept it.
                trackEvent("tool_tip_gov_id_tapped")
                val bottomSheet = BlueTickGovtIdDisclaimerBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("entry_point", getEntryPoint())
                bottomSheet.arguments = bundle
                bottomSheet.show(
                    activity.supportFragmentManager, "BlueTickGovtIdDisclaimerBottomSheet"
                )
            },
            {
                trackEvent("get_blue_tick_tapped")
                // The get-blue-tick callback starts BlueTickFlowActivity, with the same entry
                // point in the "entry_point" extra.
                val intent = Intent(activity, BlueTickFlowActivity::class.java)
                intent.putExtra("entry_point", getEntryPoint())
                activity.startActivity(intent)
            }
        )
        // Unlike the proof balloon, placement here uses the badge's own vertical position, and the
        // rule is the same: at or above the app bar, show below.
        val blueTickYPosition = BalloonUtils.getViewLocationCoordinates(binding.ivMembershipTag)[1]
        val appBarSize = BalloonUtils.getAppBarSizeAsPerDisplay(requireActivity(binding.root))
        if (blueTickYPosition <= appBarSize) {
            blueTickTooltip.showAlignBottom(binding.ivMembershipTag, 0, 0)
        } else {
            blueTickTooltip.showAlignTop(binding.ivMembershipTag, 0, 0)
        }
    }

    /**
     * Each call fills and shows only the slot for its position. Slots never reached keep the
     * visibility set in the balloon layout, and positions outside 0 to 3 do nothing.
     */
    private fun bindVerificationProof(balloon: Balloon, position: Int, proofs: List<String>) {
        val view = balloon.getContentView()
        val tvVerification1 = view.findViewById<TextView>(R.id.tv_verification1)
        val tvVerification2 = view.findViewById<TextView>(R.id.tv_verification2)
        val tvVerification3 = view.findViewById<TextView>(R.id.tv_verification3)
        val tvVerification4 = view.findViewById<TextView>(R.id.tv_verification4)
        when (position) {
            0 -> {
                tvVerification1.text = proofs[position]
                tvVerification1.isVisible = true
            }
            1 -> {
                tvVerification2.text = proofs[position]
                tvVerification2.isVisible = true
            }
            2 -> {
                tvVerification3.text = proofs[position]
                tvVerification3.isVisible = true
            }
            3 -> {
                tvVerification4.text = proofs[position]
                tvVerification4.isVisible = true
            }
        }
    }

    private fun showMatchesDialog(
        activity: FragmentActivity, gender: String, matches: List<String>, memberPhoto: String, profilePhoto: String
    ) {
        CommonMatchesDialog(activity, gender, matches, memberPhoto, profilePhoto).show()
    }

    private fun showPhotoAlbum(images: List<String>, name: String, fragmentManager: FragmentManager) {
        photoAlbumPremiumisationFragmentSelector.show(fragmentManager, name, images)
    }

    private fun showPhotoBelvoRoBanner(
        fragmentManager: FragmentManager, images: List<String>, name: String, bannerType: Boolean
    ) {
        photoAlbumPremiumisingV2Launcher.show(fragmentManager, name, images, bannerType);
    }

    /**
     * Holds the online indicator animator. It exists only while the status is Online and is
     * released on any other status.
     */
    private var chatStatusAnimator: ValueAnimator? = null
    /**
     * For Online, the animator is created once and started again on every Online call. For any
     * other status, the static indicator is applied, with its flag true only for Offline, and the
     * animator is cancelled, stripped of listeners and dropped, so the next Online call builds a
     * new one.
     */
    fun setChatStatus(status: ChatStatus) {
        when (status) {
            ChatStatus.Online -> {
                if (chatStatusAnimator == null) {
                    chatStatusAnimator =
                        OnlineStatusAnimator.animateTextIndicator(binding.tvOtherMessages)
                }
                toggleChatAnimation(true)
            }
            else -> {
                OnlineStatusAnimator.applyTextIndicator(
                    binding.tvOtherMessages, status == ChatStatus.Offline
                )
                toggleChatAnimation(false)
                // toggleChatAnimation has already cancelled it; clearing the update listeners here
                // stops the animator from touching tvOtherMessages any further.
                chatStatusAnimator?.run {
                    removeAllUpdateListeners()
                    cancel()
                }
                chatStatusAnimator = null
            }
        }
    }

    /**
     * Does nothing when no animator exists, which is always the case after a non-Online status.
     */
    private fun toggleChatAnimation(run: Boolean) {
        if (run) chatStatusAnimator?.start()
        else chatStatusAnimator?.cancel()
    }

    // region View Clicks
    private fun onFirstActionClicked(profile: Profile2, v: View) = sendAction(
        ProfileDetailsEvent.ProfileCardAction(
            ProfileCardViewModel.Action2.ProfileAction(
                profile,
                ProfileEvent.Close
            )
        )
    )

    /**
     * Each click helper wraps this profile with one fixed ProfileEvent. The View argument is not
     * read.
     */
    private fun onSecondActionClicked(profile: Profile2, v: View) = sendAction(
        ProfileDetailsEvent.ProfileCardAction(
            ProfileCardViewModel.Action2.ProfileAction(
                profile,
                ProfileEvent.Open
            )
        )
    )

    private fun onThirdActionClicked(profile: Profile2, v: View) = sendAction(
        ProfileDetailsEvent.ProfileCardAction(
            ProfileCardViewModel.Action2.ProfileAction(
                profile,
                ProfileEvent.Refresh
            )
        )
    )

    private fun onFourthActionClicked(profile: Profile2, v: View) = sendAction(
        ProfileDetailsEvent.ProfileCardAction(
            ProfileCardViewModel.Action2.ProfileAction(
                profile,
                ProfileEvent.Done
            )
        )
    )

    /**
     * The album label and the main photo both send ProfileEvent.Retry, so the view model gets the
     * same event from either tap.
     */
    private fun onFifthActionClicked(profile: Profile2, v: View) = sendAction(
        ProfileDetailsEvent.ProfileCardAction(
            ProfileCardViewModel.Action2.ProfileAction(
                profile,
                ProfileEvent.Retry
            )
        )
    )

    private fun onSixthActionClicked(profile: Profile2, v: View) = sendAction(
        ProfileDetailsEvent.ProfileCardAction(
            ProfileCardViewModel.Action2.ProfileAction(
                profile,
                ProfileEvent.Retry
            )
        )
    )
    // endregion

    // region Chip Navigation
    private fun onChipClicked(profileId: String, v: View) {
        // Returns early when the shared double-click check reports a repeat tap, so a fast second
        // tap sends nothing.
        if (ZalvaraUtils.isDoubleClicked()) return
        sendAction(
            ProfileDetailsEvent.ChipNavigation(
                profileId, AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION
            )
        )
    }
    // endregion

    // region Dialog Actions
    /**
     * Requests adding a photo from the add-photo dialog
     */
    private fun onAddPhotoClicked(dialog: DialogInterface, which: Int) =
        sendAction(ProfileDetailsEvent.RequestEvent("photoRequest", null, false, ""))

    /**
     * Does nothing; the OK button closes the dialog on its own.
     */
    private fun onDismissClicked(dialog: DialogInterface, which: Int) = Unit
    // endregion

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @JvmField
    @Inject
    var journeyDispatcher: JourneyDispatcher? = null

    /**
     * This is read anew on each access. Reading it before injection has set blueTickExperiment
     * throws UninitializedPropertyAccessException.
     */
    val isBlueTickVariantB: Boolean
        get() = blueTickExperiment == ExperimentBucket.B

    /**
     * This is compared with ExperimentBucket.B to pick between the blue-tick and proof-balloon
     * paths.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    @Inject
    lateinit var albumGamificationFragmentSelector: PhotoAlbumGamificationSelector

    /**
     * Every blue-tick tracking call goes through this tracker, with the ProfileDetails entry
     * point.
     */
    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickTracker

    @Inject
    lateinit var photoAlbumPremiumisationFragmentSelector: PhotoAlbumLauncher

    @Inject
    lateinit var photoAlbumPremiumisingV2Launcher: PhotoBelvoRoLauncher

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var profileMenuHandler: ProfileMenuHandler

    var photoRequestJob: Job? = null

    /**
     * This block comes after every property initializer in the class body, and Kotlin runs
     * initializers and init blocks in textual order. So the injected values are set last and are
     * not reset by the null initializers above. Any lateinit field read before this line runs
     * would throw.
     */
    init {
        InjectorHolder.instance.inject(this)
    }
}
