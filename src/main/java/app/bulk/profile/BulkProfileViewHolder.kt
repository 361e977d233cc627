/*
 * Binds one call-log profile row. bind() posts the profile id into contactIdLive, and while the
 * row is attached, a profile stream switched to that id renders either brief info or a contact
 * pitch, depending on relationship status. A relationship card manager created in init drives the
 * CTA view. Its CONNECT dispatch hides the pitches, calls onConnect, sets skipNextUpdate and
 * starts a 1500 ms DelayedAction that later reveals the pitch. An ERROR action response cancels
 * pending timers and falls back to quick info. The profile observer is registered only in onAttach
 * and removed in onDetach, so rows receive profile data only between those calls.
 */
package app.bulk.profile

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.ListAdapter
import androidx.transition.TransitionManager
import app.actions.CtaPresenter
import app.calllog.items.CallLogProfileItem
import app.databinding.CallLogItemBinding
import app.di5.InjectorHolder
import app.meet2.startPrivateChat
import app.profile.db.ProfileConverters
import app.text.spans.SpannableBuilder
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.profile.state.ShowChatScreenState
import app.profile.state2.ProfileDataSource
import app.profile.state2.ProfileDetailIntentFactory
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.PaymentUtils
import com.evvitix.helpers.arch.Status
import di.factories.TrackingParams
import java.util.Locale
import javax.inject.Inject
import payment.launch.PaymentLauncher
import relationship.cta2.CtaScene
import relationship.transition.RelationshipStateTransition

/**
 * Row holder that observes its own profile stream and receives chat-screen states from its card
 * manager through ActionStateReceiver.
 */
internal class BulkProfileViewHolder(
    val binding: CallLogItemBinding,
    val prinoVan: TrackingParams,
    private val onConnect: (profileId: String) -> Unit
) :
    BaseItemViewHolder<CallLogProfileItem>(
        binding.root
    ), Observer<Profile?>,
    ActionStateReceiver<ProfileUiState> {

    private val logTag = "BulkProfileItem"

    @Inject
    lateinit var relationshipViewModel: CtaPresenter

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    internal lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    @Inject
    lateinit var repo: ProfileDataSource

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    /**
     * Set only by bind through postValue, so the new id reaches switchMap and the click handlers
     * on a later main-thread pass, not within bind itself.
     */
    private val contactIdLive = MutableLiveData<String>()
    private val itemContext: Context
        get() = binding.root.context
    private var cardManager: BaseRelationshipView? = null
    /**
     * Raised on CONNECT and cleared by the first bindProfile that reaches the status check, so one
     * profile emission leaves the pitch views as the timer left them.
     */
    private var skipNextUpdate = false
    private val countDowns: MutableList<DelayedAction> = mutableListOf()
    /**
     * Lazy so the injected repo exists before first use. switchMap drops the old id's stream
     * whenever a new id is posted, and distinctUntilChanged stops equal profiles from rebinding.
     */
    private val profileDataSource: LiveData<Profile?> by lazy {
        contactIdLive.switchMap { contactId ->
            return@switchMap repo.observeProfileUpdates(contactId!!).distinctUntilChanged()
        }
    }
    /**
     * Read once per holder with no locking, so a premium change after first access is not seen by
     * this row.
     */
    val isPremium: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        preferenceHelper.isMemberPremium()
    }

    /**
     * Injection must come first, because createCardManager reads relationshipViewModel and
     * preferenceHelper.
     */
    init {
        InjectorHolder.injector.inject(this)
        setupCardManager()
    }

    /**
     * Name, avatar, tag and click target are refreshed on every emission, even a skipped one. Only
     * the pitch or quick-info choice below can be skipped.
     */
    private fun bindProfile(profile: Profile) {
        binding.statusText.text = profile.basic.displayName
        binding.avatarWidget.setRemoteUrl(profile.photoDetails.displayPicture?.smallImage.orEmpty())

        // Compared with Locale.ROOT, so "FREE" or "Free" also show the image, whatever the device
        // locale.
        binding.profileImage.isVisible =
            profile.account.membershipTag.lowercase(Locale.ROOT) == "free"
        binding.rootLayout.setOnClickListener {
            openProfileDetails(profile)
        }

        val currentState = ProfileConverters().parseRelationshipStatus(profile.relationshipActions.contactStatus)

        // The first update after a connect is skipped so the pitch shown by the timer stays
        if (skipNextUpdate) {
            skipNextUpdate = false
            return
        }

        // Contacted, accepted and filtered-contacted states show the pitch for the member's own
        // plan. Any other status, including one the converter cannot match, shows brief info
        // instead.
        when (currentState) {
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                if (isPremium) {
                    showPremiumPitch()
                } else {
                    showFreePitch()
                }
            }

            else -> {
                showBriefInfo(profile)
                showQuickInfo()
            }
        }
    }

    /**
     * Passing this as parentActionListener is what routes states into onActionStateReceived.
     */
    private fun createCardManager(context: Context): RelationshipStateTransition {
        return RelationshipStateTransition(
            context,
            relationshipViewModel = relationshipViewModel,
            currentUserGender = preferenceHelper.getGender(),
            animationController = AlwaysAllowCallback(),
            parentActionListener = this
        )
    }

    private fun setupCardManager() {
        createCardManager(binding.root.context).also { tempCardManager ->
            cardManager = tempCardManager
        }
        cardManager?.apply {
            binding.ctaView.setupWithManager(this)
            initPrinoVan(this@BulkProfileViewHolder.prinoVan)
            // Only CONNECT is handled here. All other actions are left to the manager.
            setActionDispatchListener { action, screen ->
                when (action) {
                    ACTIONS.CONNECT -> {
                        // Set before onConnect so the next profile emission, which reports the new
                        // contacted status, does not show a pitch before the timer does.
                        skipNextUpdate = true
                        onConnect.invoke(contactIdLive.value.orEmpty())
                        hideAllPitches()
                        if (isPremium) {
                            // DelayedAction(1500) ticks every 100 ms with no effect and runs the
                            // callback about 1.5 s after start, giving the CTA time to change
                            // before the pitch appears.
                            registerCountDown(DelayedAction(1500), countDowns).startWithCallback {
                                // Animates the visibility switch made by the pitch method that
                                // follows.
                                TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                                showPremiumPitch()
                            }
                        } else {
                            registerCountDown(DelayedAction(1500), countDowns).startWithCallback {
                                TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                                showFreePitch()
                            }
                        }
                    }

                    else -> Unit
                }
            }

            setActionResponseListener(true) { result: Resource<ActionResponse> ->
                when (result.status) {
                    // Cancelling first stops a pending timer from overwriting quick info with a
                    // pitch after a failed action.
                    Status.ERROR -> {
                        cancelCountDowns()
                        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                        showQuickInfo()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Does nothing for premium members. For a gender other than MALE or FEMALE the texts keep
     * their old values, but the visibility changes still apply.
     */
    private fun showFreePitch() {
        if (!isPremium) {
            when (preferenceHelper.getGender()) {
                GenderEnum.MALE -> {
                    binding.contactInfo.view1.text =
                        itemContext.getString(R.string.bulk_free_pitch_female)
                    setContactText(GenderEnum.MALE)
                }

                GenderEnum.FEMALE -> {
                    binding.contactInfo.view1.text =
                        itemContext.getString(R.string.bulk_free_pitch_male)
                    setContactText(GenderEnum.FEMALE)
                }

                else -> {}
            }
            binding.nameText.isVisible = false
            binding.contactInfo.root.isVisible = true
            binding.quickInfoWidget.isVisible = false
        }
    }

    /**
     * Premium pitch is only nameText. The contact block and quick info are hidden.
     */
    private fun showPremiumPitch() {
        if (isPremium) {
            binding.nameText.isVisible = true
            binding.contactInfo.root.isVisible = false
            binding.quickInfoWidget.isVisible = false
        }
    }

    private fun hideAllPitches() {
        binding.contactInfo.root.isVisible = false
        binding.nameText.isVisible = false
        binding.quickInfoWidget.isVisible = false
    }

    private fun showQuickInfo() {
        binding.contactInfo.root.isVisible = false
        binding.nameText.isVisible = false
        binding.quickInfoWidget.isVisible = true
    }


    /**
     * Timers stay in the list after cancel. Cancelling one that already finished has no effect.
     */
    private fun cancelCountDowns() {
        countDowns.forEach {
            it.cancel()
        }
    }

    /**
     * Two label pairs. For example, age 28 and height 5'4" give "28, 5'4"" paired with the
     * profession, and mother tongue and caste give a line paired with the location.
     */
    private fun showBriefInfo(profile: Profile) {
        binding.quickInfoWidget.setData(
            "${profile.briefInfo.age}, ${profile.briefInfo.height}" to
                    profile.briefInfo.profession.toString(),

            "${profile.briefInfo.motherTongue}, ${profile.briefInfo.caste}" to
                    profile.briefInfo.location
        )
    }

    /**
     * The detail screen gets a one-element "profiles" list holding this profile's id, along with
     * "static" set to true.
     */
    private fun openProfileDetails(profile: Profile) {
        val detailIntent = profileDetailsIntentHandler.createIntent()
        val extras = Bundle().apply {
            putString(
                "profile_type",
                ProfileTypeConstants.zalvara_live_call_log.toString()
            )
            putBoolean("static", true)
            putString("profile_id", profile.id)

            putStringArrayList("profiles", arrayListOf(profile.id))
        }
        detailIntent.putExtras(extras)
        BaseFragment.addPrinoVan(detailIntent, prinoVan)
        itemContext.startActivity(
            detailIntent
        )
    }

    /**
     * A MALE member sees the "her" text and a FEMALE member sees the "him" text. The trailing
     * "Upgrade" span launches payment for the current contact id and does nothing while no id has
     * been posted.
     */
    private fun setContactText(gender: GenderEnum) {
        binding.contactInfo.view2.text = SpannableBuilder().apply {
            if (gender == GenderEnum.MALE) {
                appendText(itemContext.getString(R.string.to_contact_her_directly_2))
            } else {
                appendText(itemContext.getString(R.string.to_contact_him_directly_2))
            }

            clickable(
                onClick = {
                    contactIdLive.value?.let { profileId ->
                        paymentsFlowLauncher.launchPayment(
                            context = itemContext,
                            paymentSource = "zalvara_live_call_log",
                            paymentReferralModel = PaymentUtils.getPaymentReferralModel(
                                prinoVan
                            ),
                            profileId = profileId
                        )
                    }
                },
                styleLink = {
                    isUnderlineText = false
                    color = ContextCompat.getColor(itemContext, R.color.blue_4)
                }
            ) {
                appendText("Upgrade")
            }
        }.build()
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.contactInfo.view2.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Reports animating on every call.
     */
    class AlwaysAllowCallback : CtaScene.AnimationController {
        override fun isAnimating(): Boolean {
            return true
        }
    }

    /**
     * Returns the same timer, so registration and startWithCallback can chain in one expression.
     */
    private fun registerCountDown(timer: DelayedAction, countDowns: MutableList<DelayedAction>): DelayedAction {
        countDowns.add(timer)
        return timer
    }

    /**
     * Returns true only for ShowChatScreenState, after opening a private chat from the state's
     * data map. False leaves other states unhandled here.
     */
    override fun onActionStateReceived(state: ProfileUiState): Boolean {
        if (state is ShowChatScreenState) {
            val distinctId = state.data.toMap()

            itemContext.startPrivateChat(
                distinctId.toMutableMap(),
                isFromCard = false
            )
            return true
        }
        return false
    }


    /**
     * lamda is set only by startWithCallback. Starting the timer through plain start() would leave
     * it uninitialised, and onFinish would throw.
     */
    class DelayedAction(time: Long = 0) : CountDownTimer(time, 100) {
        lateinit var lamda: () -> Unit

        fun startWithCallback(lamda: () -> Unit) {
            this.lamda = lamda
            start()
        }

        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            lamda()
        }

    }

    /**
     * A null profile is logged and ignored, so the row keeps whatever it last showed.
     */
    override fun onChanged(t: Profile?) {
        Log.d(logTag, "onChanged: " + (t?.basic?.displayName ?: "No Data"))

        t?.let {
            bindProfile(t)
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so each onAttach must be matched by onDetach, or
     * the holder keeps receiving updates after it leaves the screen.
     */
    override fun onAttach() {
        Log.d(logTag, "attach:" + contactIdLive.value)
        cardManager?.start()

        profileDataSource.observeForever(this)
    }

    /**
     * Timers are cancelled here, so a pitch cannot be applied to a row after it detaches.
     */
    override fun onDetach() {
        Log.d(logTag, "detach:" + contactIdLive.value)
        cancelCountDowns()
        cardManager?.stop()
        profileDataSource.removeObserver(this)
    }

    /**
     * The card manager gets the new id directly, while the profile stream switches only after
     * postValue is delivered.
     */
    override fun bind(data: CallLogProfileItem, position: Int, size: Int) {
        Log.d(logTag, "[${hashCode()}]bind: $data")
        val meta = MetaKey(prinoVan)
        relationshipViewModel.updateProfile(data.profileId, metaKey = meta)


        contactIdLive.postValue(data.profileId)

        // No separator under the last profile row or above a row of another kind (the feedback
        // card), wherever the header and that card stand in the list.
        val isLastItem =
            (bindingAdapter as? ListAdapter<*, *>)?.currentList?.getOrNull(position + 1) !is CallLogProfileItem
        binding.separatorView.isVisible = isLastItem.not()
    }
}
