/*
 * Shows an astrology compatibility screen for one profile as a custom view, with relationship
 * call-to-action buttons below it. The caller sets profileID, prinoVan, coroutineScope, the flags
 * and astroMemberProfileData. When the view is attached, it wires the CTAs along one of two paths
 * chosen by kmmExperiment, sets the click listeners and fills the layout from the profile data.
 * Both CTA paths report a finished action to tracking, to profileSwipeHandler and to
 * iAstroClickListener. A PaymentRequiredState from the relationship manager opens the payment flow
 * instead, with the payload enriched with referral data.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentAstroBinding
import di.InjectionComponentProvider
import journey.EventJourney
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.android.feature.astro_profile_compatibility.data.CompatibilityData
import com.zalvara.android.feature.astro_profile_compatibility.data.MemberAstroDetails
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import app.tooltip.TooltipBuilder
import com.evvitix.helpers.arch.Status
import parentaction.ParentActionListener
import parentaction.ParentActionState
import parentaction.PaymentRequiredState
import relationship.CtaViewChange
import relationship.RelationshipViewModel
import app.dispatch.AppCoroutineDispatchers
import usecase.MalePaStatusUsecase
import ctaview.CtaViewManager
import relationshipview.RelationshipViewManager
import listener.IAstroClickListener
import listener.ProfileSwipeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import tracking.IAstroRevampTracking
import astroview.AstroMemberDetailsAdapter
import astroview.AstroViewTracker
import astroview.GunaScoreAdapter
import payment.PaymentLauncher
import foc.FocUsecase
import animation.AnimationEvent
import cta.CtaAction
import cta.CtaActionListener
import result.DataResult
import result.DataResultSuccess
import mapper.EventJourneyMapper
import viewscope.ViewScopeProvider
import javax.inject.Inject

/**
 * Custom view that shows astrology compatibility for one profile and its relationship CTAs.
 * Injection and binding inflation happen in init, so the injected fields exist before any
 * lifecycle callback. profileID, prinoVan and coroutineScope are lateinit and must be set
 * before the view is attached to a window.
 */
class AstroFragment @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), ParentActionListener<ParentActionState> {

    /**
     * Passed as the scope to RelationshipViewManager, so it is needed only when kmmExperiment is
     * false.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * Sent with every tracking event and used as the key for the relationship status fetch.
     */
    lateinit var profileID:String
    /**
     * Read for the status fetch MetaKey, the payment referral model and, on the kmmExperiment
     * path, the view-tracking map.
     */
    lateinit var prinoVan:EventJourney
    /**
     * Read only in onAttachedToWindow. When true, CTAs go through ctaViewManager; otherwise
     * setupRelationshipViews builds a RelationshipViewManager. Set it before attach, because
     * changing it later has no effect until the next attach.
     */
    var kmmExperiment = false

    /**
     * Told about each successful action on both CTA paths; when null, that step is skipped.
     */
    var profileSwipeHandler: ProfileSwipeHandler? = null
    var iAstroClickListener : IAstroClickListener?=null
    /**
     * When true, the total score is shown as a word label with no max suffix, and the guna grid is
     * not filled.
     */
    var tamilMember = false
    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * Assigned from init through inflateBinding. The layout is inflated with attachToParent set to
     * true, so its views become children of this ConstraintLayout.
     */
    lateinit var binding: FragmentAstroBinding

    /**
     * Read only by bindProfileViews during attach, so it must be set before the view is attached.
     * If it is null, most text fields end up empty or show only their fixed labels.
     */
    var astroMemberProfileData: AstroMemberProfileData? = null

    /**
     * Created on first use and then reused, so each later attach resubmits its list to the same
     * adapter.
     */
    private val astroMemberDetailsItemAdapter by lazy { AstroMemberDetailsAdapter() }

    init {
        inflateBinding()
    }

    @Inject
    lateinit var iAstroRevampTracking:IAstroRevampTracking


    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers
    /**
     * Recreated on every setupRelationshipViews call and handed to the new
     * RelationshipViewManager, so the manager and this field always share one channel.
     */
    private lateinit var ctaViewChangeChannel: Channel<CtaViewChange>

    @Inject
    lateinit var focUsecase: FocUsecase

    @Inject
    lateinit var relationshipViewModel: RelationshipViewModel

    @Inject
    lateinit var galraVoStatusUsecase: MalePaStatusUsecase

    /**
     * Assigned only in setupRelationshipViews; on the kmmExperiment path it stays uninitialized.
     */
    private lateinit var relationshipViewManager: RelationshipViewManager

    /**
     * Reads gender from preferences at build time and passes this view as the parent action
     * listener, so payment states come back to onActionStateReceived. It reads the lateinit
     * coroutineScope and ctaViewChangeChannel, so both must already be set.
     */
    private fun getRelationShipViewManagerForProfileDetails(): RelationshipViewManager {


        return RelationshipViewManager(
            context = context,
            relationshipViewModel = relationshipViewModel,
            gender = gender,
            viewModelScope = coroutineScope,
            ctaViewChangeChannel = ctaViewChangeChannel,
            focUsecase = focUsecase,
            galraVoStatusUsecase = galraVoStatusUsecase,
            parentActionListener = this
        )
    }

    /**
     * On the kmmExperiment path, if this is still null at attach time, no CTA listener is
     * installed.
     */
    internal var ctaViewManager: CtaViewManager? =null
    /**
     * Channel() with no arguments is a rendezvous channel, so a sender suspends until a receiver
     * takes the event.
     */
    val animationChannel = Channel<AnimationEvent>()
    /**
     * A separate public listener with the same handling as this view's own onActionStateReceived.
     * Returning true marks a PaymentRequiredState as handled; any other state returns false so
     * another listener can handle it.
     */
    var parentActionListener: ParentActionListener<ParentActionState> =
        object : ParentActionListener<ParentActionState> {
            override fun onActionStateReceived(state: ParentActionState): Boolean {
                if (state is PaymentRequiredState) {
                    iAstroClickListener?.onCtaRefresh()
                    launchPaymentFlow(state.payload)
                    return true
                }
                return false
            }
        }

    /**
     * The Unit? return type only lets this serve as the action-response lambda; the result itself
     * carries nothing.
     */
    private fun forwardActionResponse(actionResponse: Resource<ActionResponse>): Unit? {
        return handleActionResponse(actionResponse)
    }

    private fun onEditClick(view: android.view.View): Unit? {
        iAstroRevampTracking.trackEvent(AstroRevampTrackingEvents.EDIT, profileID)
        iAstroClickListener?.onEditClicked()
        return null
    }

    private fun onTooltipClick(view: android.view.View): Unit? {
        iAstroRevampTracking.trackEvent(AstroRevampTrackingEvents.COMPATIBILITY_TOOLTIP, profileID)
        showCompatibilityTooltip()
        return null
    }

    private fun onDetailsClick(view: android.view.View): Unit? {
        iAstroClickListener?.openDetails(true)
        return null
    }

    override fun onActionStateReceived(state: ParentActionState): Boolean {
        if (state is PaymentRequiredState) {
            iAstroClickListener?.onCtaRefresh()
            launchPaymentFlow(state.payload)
            return true
        }
        return false
    }

    /**
     * Acts only on a SUCCESS status with non-null data. Loading, error or empty responses are
     * ignored. The order is tracking, then the swipe handler, then the CTA refresh.
     */
    private fun handleActionResponse(actionResponse: Resource<ActionResponse>) {
        if (actionResponse.status == Status.SUCCESS) {
            actionResponse.data?.let { data ->
                iAstroRevampTracking.trackAction(data.actions, profileID)
                profileSwipeHandler?.onActionsUpdated( data.actions, profileID)
                iAstroClickListener?.onCtaRefresh()

            }
        }
    }

    /**
     * Copies the payload so the caller's map is not changed. put replaces any payload value under
     * parent_source or payment_referral, so these two keys always carry the values set here.
     */
    private fun launchPaymentFlow(data: Map<String, Any>) {
        val map: MutableMap<String, Any> = data.toMutableMap().apply {
            put("parent_source", AppConstants.PANEL_ITEMS.PROFILE.ordinal)
            put("payment_referral", PaymentUtils.getPaymentReferralModel(prinoVan, "astro"))
        }
        PaymentLauncher.launch(context = context, data = map, doNotInvokeCompletionHandler = false,prinoVan=prinoVan)
    }

    /**
     * Creates the channel first, because the manager factory reads the lateinit
     * ctaViewChangeChannel and would throw if it were still unset. The status fetch starts before
     * the manager exists, and the status listener reads the view model's current status when
     * called.
     */
    private fun setupRelationshipViews() {
        ctaViewChangeChannel = Channel()
        relationshipViewModel.fetchRelationshipStatus(profileID, MetaKey(prinoVan))

        relationshipViewManager = getRelationShipViewManagerForProfileDetails()
        // The manager is given a new, empty EventJourney, not the fragment's prinoVan. The
        // fragment's journey is only used for the status fetch and for payment.
        relationshipViewManager.initPrinoVan(prinoVan = EventJourney())

        // The CTA view is bound to the manager before start() is called.
        binding.relationshipCtaView.setupWithManager(relationshipViewManager)
        relationshipViewManager.setActionResponseListener {
            forwardActionResponse(it)
        }
        relationshipViewManager.start()
        // For declined, hidden, blocked or cancelled statuses, the CTA view and its divider are
        // removed from layout with GONE. Every other non-null status shows them again.
        relationshipViewManager.setStatusListener {
            when(relationshipViewModel.currentStatus()) {
                RelationshipStatus.PROFILE_DECLINED,
                RelationshipStatus.PROFILE_HIDDEN,
                RelationshipStatus.MEMBER_BLOCKED,
                RelationshipStatus.PROFILE_CANCELLED ->{
                    binding.relationshipCtaView.visibility = View.GONE
                    binding.ctaDivider.visibility = View.GONE
                }

                // No status yet: leave the CTA views as they are
                null -> Unit

                else -> {
                    binding.relationshipCtaView.visibility = View.VISIBLE
                    binding.ctaDivider.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Anchored to the info icon with a touch on the icon set to dismiss it; the margins 24 and 14
     * are passed through to TooltipBuilder as they are.
     */
    private fun showCompatibilityTooltip() {
        context?.let {
            val tooltip = TooltipBuilder(it)
                .setLayoutWithString(R.layout.tooltip_astro, resources.getString(R.string.tooltip_astro))
                .setGravity(1)
                .setColor(ContextCompat.getColor(it, R.color.colorTextPrimary))
                .setAnchor(binding.compatibilityInfoIcon)
                .setTouchToDismissWithView(true, binding.compatibilityInfoIcon)
                .setFullWidth(false)
                .setMargins(24, 14)

            tooltip.show2()
        }
    }

    /**
     * Fills every section from astroMemberProfileData and the preferences. It runs on every
     * attach, so re-attaching after the data changes shows the new data.
     */
    private fun bindProfileViews() {
        // The when has no else branch, so it compiles only while it covers every GenderEnum value.
        // A MALE gender in preferences picks the female placeholder, and FEMALE picks the male
        // one.
        val placeholder = when (preferenceHelper.getGender()) {
            GenderEnum.MALE -> R.drawable.ic_female_round_placeholder_56dp
            GenderEnum.FEMALE -> R.drawable.ic_male_round_placeholder_150dp
        }

        val member = astroMemberProfileData?.member
        val profile = astroMemberProfileData?.profile

        // Top section
        binding.compatibilityTitle.text = resources.getString(R.string.your_compatibility_with) + " " + (profile?.profile_info?.display_name ?: "")

        // Load images
        val profilePic = profile?.photo_details?.displayPicture?.smallImage
        val profileImgCount = profile?.photo_details?.count ?: 0
        // A photo is shown only when the photo count is non-zero and a small image URL exists; for
        // example, count 2 with a null URL falls to initials. The same URL loads into both the top
        // image and the chart image.
        if (profileImgCount != 0 && profilePic != null) {
            Glide.with(context).load(profilePic).placeholder(placeholder).into(binding.profileImage)
            Glide.with(context).load(profilePic).placeholder(placeholder).into(binding.profileChartImage)
            binding.profileImage.visibility = View.VISIBLE
            binding.profileChartImage.visibility = View.VISIBLE
            binding.profileInitials.visibility = View.INVISIBLE
            binding.profileChartInitials.visibility = View.INVISIBLE
        } else {
            // INVISIBLE keeps the image's space in the layout. The initials views get the first
            // letter of the display name, but their visibility is not changed here.
            binding.profileImage.visibility = View.INVISIBLE
            binding.profileChartImage.visibility = View.INVISIBLE
            // Show initials instead of the photo
            binding.profileInitials.text = profile?.profile_info?.display_name?.substring(0, 1) ?: ""
            binding.profileChartInitials.text = profile?.profile_info?.display_name?.substring(0, 1) ?: ""

        }

        val memberProfilePic = member?.photo_details?.displayPicture?.smallImage
        val memberProfileImgCount = member?.photo_details?.count ?: 0
        // Unlike the profile images, the member image and initials use GONE, so the hidden view
        // takes no space.
        if (memberProfileImgCount != 0 && memberProfilePic != null) {
            Glide.with(context).load(memberProfilePic).placeholder(placeholder).into(binding.memberImage)
            binding.memberImage.visibility = View.VISIBLE
            binding.memberInitials.visibility = View.GONE
        } else {
            binding.memberImage.visibility = View.GONE
            binding.memberInitials.text = member?.profile_info?.display_name?.substring(0, 1) ?: ""
        }

        // Bind the list of astro details dynamically
        val astroDetailsList = listOf(
            MemberAstroDetails(
                title = resources.getString(R.string.astro_time_of_birth),
                details = member?.profile_info?.time_of_birth ?: ""
            ),
            MemberAstroDetails(
                title = resources.getString(R.string.place_of_birth),
                details = "${member?.profile_info?.city}, ${member?.profile_info?.state}, ${member?.profile_info?.country}"
            ),
            MemberAstroDetails(
                title = resources.getString(R.string.manglik_dosha),
                details = member?.profile_info?.manglik ?: ""
            ),
            MemberAstroDetails(
                title = resources.getString(R.string.raashi),
                details = member?.astro_score?.horoscope?.raashi ?: ""
            ),
            MemberAstroDetails(
                title = resources.getString(R.string.nakshatra),
                details = member?.astro_score?.horoscope?.nakshatra ?: ""
            )
        )

        // Five fixed rows in a horizontal list. Missing values become empty strings, except place
        // of birth, which is built by string interpolation.
        astroMemberDetailsItemAdapter.submitList(astroDetailsList)
        binding.memberDetailsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        binding.memberDetailsList.adapter = astroMemberDetailsItemAdapter

        // The numeric branch fills the guna grid and shows the score as received over max, for
        // example received 24 and max 36 giving 24 and /36.
        if(!tamilMember) {

        // Setup RecyclerView for Guna Score
        val list = mutableListOf<CompatibilityData>()

        // Each guna entry becomes one CompatibilityData, with its title resolved by
        // AstroConstants.fromName. A missing ashtakoot or guna list leaves the grid empty.
        profile?.astro_score?.ashtakoot?.guna_score?.forEach {
            val title = AstroConstants.fromName(it.name)
            val score = it.received
            val maxScore = it.max

            val item = CompatibilityData(title, score, maxScore)
            list.add(item)
        }

        val gunaScoreAdapter = GunaScoreAdapter()
        gunaScoreAdapter.submitList(list)

        // Three columns, so for example seven guna items make three rows of three, three and one.
        binding.gunaScoreList.layoutManager = GridLayoutManager(context, 3)
        binding.gunaScoreList.adapter = gunaScoreAdapter
            val s1 = profile?.astro_score?.ashtakoot?.total_score?.received?.toString()
            // Missing received score shows "0". If max is missing, the suffix is empty.
            binding.compatibilityScore.text = s1 ?.let { AstroConstants.formatScore(it) } ?: "0"
            val s =profile?.astro_score?.ashtakoot?.total_score?.max?.toString()
            binding.compatibilityMaxScore.text = s?.let { "/$it" } ?: ""
        }
        else
        {
            // The label path uses only the received total; the max score view is hidden.
            val score = profile?.astro_score?.ashtakoot?.total_score?.received

            binding.compatibilityScore.text = getCompatibilityLabel(score)
            binding.compatibilityMaxScore.visibility = View.GONE
        }


        // Bottom section
        binding.birthChartTitle.text = "${profile?.profile_info?.display_name}'s Birth Chart"
        binding.dateOfBirth.text = profile?.profile_info?.date_of_birth
        binding.timeOfBirth.text = profile?.profile_info?.time_of_birth

        // Show/hide edit based on premium
        val isPremium = preferenceHelper.isMemberPremium()
        // Only an explicit false counts as absent. A null flag keeps the missing-time view hidden,
        // as does a non-premium member.
        val isTimeOfBirthAbsent = profile?.profile_info?.is_time_of_birth_present == false
        binding.timeOfBirthMissingView.visibility = if (isPremium && isTimeOfBirthAbsent) android.view.View.VISIBLE else android.view.View.INVISIBLE

        binding.placeOfBirth.text = "${profile?.profile_info?.city}, ${profile?.profile_info?.state}, ${profile?.profile_info?.country}"
        binding.nakshatra.text = profile?.astro_score?.horoscope?.nakshatra
        binding.manglik.text = profile?.profile_info?.manglik

        // Handle raashi text
        val raashiText = profile?.astro_score?.horoscope?.raashi
        // The two views are filled only when the raashi has at least two space-separated words;
        // for example "A B C" gives "A" and "B", and the rest is dropped. A single word or null
        // leaves both views unchanged.
        raashiText?.split(" ")?.let {
            if (it.size > 1) {
                binding.raashiFirstPart.text = it[0]
                binding.raashiSecondPart.text = it[1]
            }
        }



    }

    /**
     * Read from preferences on each access, not cached.
     */
    private val gender: GenderEnum
        get() = preferenceHelper.getGender()

    /**
     * The bounds are max / 2.0f = 18 and max / 1.5f = 24. For example, 17.5 gives Satisfactory, 18
     * and 24 give Good, 24.5 gives Favourable, and null gives Satisfactory.
     */
    private fun getCompatibilityLabel(score: Double?): String {
        val max = 36
        return when {
            score == null -> "Satisfactory"
            score < (max / 2.0f) -> "Satisfactory"
            score > (max / 1.5f) -> "Favourable"
            else -> "Good"
        }
    }

private fun inflateBinding() {
    InjectionComponentProvider.component().inject(this)
    val layoutInflater = LayoutInflater.from(context)
    binding = FragmentAstroBinding.inflate(layoutInflater, this, true)

}

    /**
     * The CTA path is chosen first, then click listeners and data binding follow. Each attach
     * repeats all of this, so on the non-kmmExperiment path a new channel and manager replace the
     * previous ones.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
if (kmmExperiment) {
    AstroViewTracker.trackView(this@AstroFragment, profileID, EventJourneyMapper.toTrackingMap(prinoVan))
    ctaViewManager?.setActionListener(false, object : CtaActionListener {
        override fun onResult(result: DataResult<CtaAction>) {
            // The result is handled inside the view's scope on the IO dispatcher, so tracking, the
            // swipe handler and onCtaRefresh are called from that dispatcher's thread. Non-success
            // results are ignored.
            ViewScopeProvider.viewScope(this@AstroFragment).launch(appCoroutineDispatchers.io()) {
                when (result) {
                    is DataResultSuccess<CtaAction> -> {
                        val action = result.data
                        // Maps the CTA action to ACTIONS by constant name. Enum valueOf throws
                        // IllegalArgumentException if no ACTIONS constant has that name.
                        iAstroRevampTracking.trackAction(ACTIONS.valueOf(action.action.name), profileID)
                        profileSwipeHandler?.onActionsUpdated(ACTIONS.valueOf(action.action.name), profileID)
                        iAstroClickListener?.onCtaRefresh()
                    }
                   else -> Unit
                }
            }
        }
    })
} else {
    // Requires profileID, prinoVan and coroutineScope to be set, since the status fetch and the
    // manager read all three.
    setupRelationshipViews()
}
        setClickListeners()
        bindProfileViews()
    }

    /**
     * Only ctaViewManager is disposed here.
     */
    override fun onDetachedFromWindow() {
        ctaViewManager?.dispose()
        super.onDetachedFromWindow()
    }
    /**
     * Each listener delegates to a private handler. Edit and tooltip clicks are tracked with
     * profileID before they act, and the details click calls openDetails(true) without tracking.
     */
    fun setClickListeners() = with(binding) {
        editButton.setOnClickListener { onEditClick(it) }
        compatibilityInfoIcon.setOnClickListener { onTooltipClick(it) }
        detailsButton.setOnClickListener { onDetailsClick(it) }
    }

}
