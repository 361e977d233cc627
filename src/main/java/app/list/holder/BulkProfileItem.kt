package app.list.holder

import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.transition.TransitionManager
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import app.viewcontact.toRelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.PaymentUtils
import com.evvitix.helpers.arch.Status
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.profile.state.ShowChatScreenState
import app.databinding.CallLogItemBinding
import app.di5.InjectorHolder
import app.meet2.startPrivateChat
import app.actions.CtaPresenter
import app.profile.state2.ProfileDataSource
import relationship.cta2.CtaScene
import relationship.cta2.CtaScene.AnimationController
import di.factories.TrackingParams
import filteredout.injection.ContactFilterTracker
import payment.launch.PaymentLauncher
import app.text.spans.buildSpannable
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Binds one profile id per row: bind feeds the id into dataLiveData, and clear/release attach and
 * detach the Profile observer. A CTA scene built from the activity decides which of three panels
 * (quickInfoWidget, nameText, contactInfo) is visible.
 */
class BulkProfileItem constructor(
    private val activity: AppCompatActivity?,
    val item: CallLogItemBinding,
    val prinoVan: TrackingParams,
    private val onConnect: (String) -> Unit,
    private val animationController: AnimationController
) : BaseViewHolder(item.root), Observer<Profile?>, ActionStateReceiver<ProfileUiState> {

    /**
     * A CountDownTimer that ticks every 100 ms and does nothing until it finishes, then runs the
     * stored callback once.
     */
    class ActionCountDown(time: Long = 0) : CountDownTimer(time, 100) {
        lateinit var lamda: () -> Unit
        /**
         * Stores the callback before calling start. onFinish reads the lateinit lamda, so the
         * timer must be started through this method rather than through start directly.
         */
        fun startWith(lamda: () -> Unit) {
            this.lamda = lamda
            start()
        }

        override fun onTick(millisUntilFinished: Long) {


        }

        override fun onFinish() {
            lamda()
        }
    }

    /**
     * Injected fields are filled by InjectorHolder in init. createRelationshipView needs
     * relationshipViewModel and preferenceHelper, so they must be set before setupRelationshipView
     * runs.
     */
    @Inject
    lateinit var relationshipViewModel: CtaPresenter

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var helper: ContactFilterTracker

    @Inject
    lateinit var repo: ProfileDataSource

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    private var relationshipView: BaseRelationshipView? = null

    /**
     * Set when CONNECT is dispatched so that the next profile emission does not replace the pitch
     * panel that the countdown is about to show.
     */
    private var ignoreNextUpdate = false


    private val logTag = "BulkProfileItem"

    /**
     * Held weakly. If no activity was passed, or it has been collected, relationshipView stays
     * null and every relationshipView?. call below is skipped.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    init {
        // Injection has to come first, because setupRelationshipView reads injected fields.
        InjectorHolder.injector.inject(this)
        if (activity != null) activityRef = WeakReference(activity)
        // dataLiveData and countDowns are declared below this init block, so they are still unset
        // while it runs. They are only read inside the listener lambdas, which run later.
        setupRelationshipView()
    }

    private fun createRelationshipView(activity: AppCompatActivity): CtaScene {
        val myGender = preferenceHelper.getGender()
        return CtaScene(activity, relationshipViewModel, myGender, this, animationController)
    }

    private val dataLiveData = MutableLiveData<String>()

    /**
     * Created on first use in clear. switchMap drops the previous id's source each time bind posts
     * a new id, and distinctUntilChanged suppresses equal consecutive profiles.
     */
    private val profileDataSource: LiveData<Profile?> by lazy {
        dataLiveData.switchMap { data ->
            repo.observeProfileUpdates(data).distinctUntilChanged()
        }
    }

    /**
     * Read from preferences once and cached for the life of this holder. LazyThreadSafetyMode.NONE
     * assumes main-thread access only.
     */
    val isMemberPremium: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        preferenceHelper.isMemberPremium()
    }

    /**
     * Collects every countdown started on CONNECT so that an error response or release can cancel
     * the pending pitch.
     */
    private val countDowns: MutableList<ActionCountDown> = mutableListOf<ActionCountDown>()


    private fun setupRelationshipView() {
        relationshipView = activityRef?.get()?.let { createRelationshipView(it) }
        relationshipView?.let { views ->
            item.ctaView.setupWithManager(views)
            views.initPrinoVan(prinoVan)
            views.setActionDispatchListener { action, extras ->
                when (action) {
                    ACTIONS.CONNECT -> {
                        // Hides all panels right away, then shows the premium or free pitch 1500
                        // ms later with an animated transition.
                        ignoreNextUpdate = true
                        // postValue in bind delivers later on the main thread, so this reads
                        // whichever id has been delivered so far.
                        onConnect(dataLiveData.value ?: "")
                        hidePitches()
                        if (isMemberPremium) ActionCountDown(1500)
                            .addCountDownTo(countDowns)
                            .startWith {
                                TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                                showPremiumPitch()
                            }
                        else ActionCountDown(1500).addCountDownTo(countDowns).startWith {
                            TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                            showFreePitch()
                        }

                    }
                    else -> {}
                }
            }
            views.setActionResponseListener(true) { resource ->
                when (resource.status) {
                    // On a failed action, pending pitches are cancelled first so that a countdown
                    // finishing later cannot cover the quick info restored here.
                    Status.ERROR -> {
                        cancelCountDowns()
                        TransitionManager.beginDelayedTransition(item.root as ViewGroup)
                        showQuickInfo()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun hidePitches() {
        item.contactInfo.root.isVisible = false
        item.nameText.isVisible = false
        item.quickInfoWidget.isVisible = false
    }

    private fun showQuickInfo() {
        item.contactInfo.root.isVisible = false
        item.nameText.isVisible = false
        item.quickInfoWidget.isVisible = true
    }

    /**
     * Re-checks premium status itself, so calling it for a free member changes nothing.
     */
    private fun showPremiumPitch() {

        if (isMemberPremium) {
            item.nameText.isVisible = true
            item.contactInfo.root.isVisible = false
            item.quickInfoWidget.isVisible = false
        }
    }

    private fun showFreePitch() {
        if (!isMemberPremium) {
            // The branch follows the user's own gender. A MALE user gets the
            // bulk_free_pitch_female text and MALE is passed on to setContactLink.
            when (preferenceHelper.getGender()) {
                GenderEnum.MALE -> {
                    item.contactInfo.view1.text =
                        itemContext.getString(R.string.bulk_free_pitch_female)
                    setContactLink(GenderEnum.MALE)
                }
                GenderEnum.FEMALE -> {
                    item.contactInfo.view1.text =
                        itemContext.getString(R.string.bulk_free_pitch_male)
                    setContactLink(GenderEnum.FEMALE)

                }
                else -> {}
            }
            // This runs for any gender, including genders whose text was not set above.
            item.nameText.isVisible = false
            item.contactInfo.root.isVisible = true
            item.quickInfoWidget.isVisible = false
        }
    }

    /**
     * A MALE argument selects to_contact_her_directly_2; any other value selects
     * to_contact_him_directly_2. The string is followed by a clickable, non-underlined blue_4
     * "Upgrade" link.
     */
    private fun setContactLink(targetGender: GenderEnum) {
        item.contactInfo.view2.text = buildSpannable {
            appendText(
                itemContext.getString(if (targetGender == GenderEnum.MALE) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2)
            )
            clickable({
                // Launches payment for the currently bound profile id. The click does nothing
                // while no id has been delivered.
                dataLiveData.value?.let {
                    paymentsFlowLauncher.launchPayment(
                        itemContext,
                        "resurface_new",
                        PaymentUtils.getPaymentReferralModel(prinoVan),
                        profileId = it
                    )
                }
            }, {
                isUnderlineText = false
                color = ContextCompat.getColor(itemContext, R.color.blue_4)
            }) {
                appendText("Upgrade")
            }
        }.build()
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        item.contactInfo.view2.movementMethod =
            LinkMovementMethod.getInstance()
    }


    override fun bind(data: String, position: Int, size: Int) {
        // The presenter is updated synchronously, while the profile stream switches only once the
        // posted id arrives.
        relationshipViewModel.updateProfile(data, MetaKey(prinoVan))
        dataLiveData.postValue(data)
        // The separator is hidden only on the last row. For example, with size 5, position 4 is
        // GONE and positions 0 to 3 are VISIBLE.
        item.separatorView.visibility =
            if (((position == size - 1).not())) View.VISIBLE
            else View.GONE
    }

    private fun bindProfile(profile: Profile) {
        item.statusText.text = profile.basic.displayName
        item.avatarWidget.setRemoteUrl(profile.photoDetails.displayPicture?.smallImage ?: "")
        // The comparison ignores case, so "Free" and "FREE" also show profileImage.
        item.profileImage.visibility =
            if (profile.account.membershipTag.lowercase() == "free") View.VISIBLE else View.GONE
        var status = profile.relationshipActions.contactStatus.toRelationshipStatus()

        // Name, avatar and the free marker are still refreshed. Only the status-driven panel
        // choice is skipped, and only for one emission.
        if (ignoreNextUpdate) {
            ignoreNextUpdate = false
            return
        }
        // Already-contacted statuses show the pitch at once, without a countdown. Every other
        // status shows quick info.
        when (status) {
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED
            -> {
                if (isMemberPremium) showPremiumPitch()
                else showFreePitch()
            }

            else -> {
                bindBriefInfo(profile)
                showQuickInfo()
            }
        }
    }

    private fun bindBriefInfo(profile: Profile) {
        val sub01 = "${profile.briefInfo.age}, ${profile.briefInfo.height}"
        val sub02 = "${profile.briefInfo.motherTongue}, ${profile.briefInfo.caste}"
        val sub03 = "${profile.briefInfo.profession}"
        val sub04 = profile.briefInfo.location
        // Fills quickInfoWidget with two pairs, (age/height, profession) and (mother tongue/caste,
        // location).
        item.quickInfoWidget.setData(sub01 to sub03, sub02 to sub04)
    }

    /**
     * Null emissions are ignored, so the row keeps its last bound profile.
     */
    override fun onChanged(t: Profile?) {
        t?.let { bindProfile(it) }
    }

    private val itemContext get() = item.root.context

    /**
     * Starts the scene and attaches the observer with observeForever, which is not tied to a
     * lifecycle. Each call must be matched by release, or the observer stays registered.
     */
    override fun clear() {
        relationshipView?.start()
        profileDataSource.observeForever(this)
    }

    /**
     * Countdowns are cancelled before stopping, so no pitch callback touches the views after
     * release.
     */
    override fun release() {
        cancelCountDowns()
        relationshipView?.stop()
        profileDataSource.removeObserver(this)
    }

    /**
     * Opens the private chat when a chat screen state is received.
     */
    override fun onActionStateReceived(state: ProfileUiState): Boolean {
        // Returns true only for ShowChatScreenState, which reports that the state was handled. The
        // chat receives a mutable copy of state.data.
        return when (state) {
            is ShowChatScreenState -> {
                itemContext.startPrivateChat(state.data.toMutableMap(), false)
                true
            }
            else -> false
        }
    }


    private fun cancelCountDowns() {
        countDowns.forEach {
            it.cancel()
        }
    }

    /**
     * Registers the timer for cancelCountDowns and returns it, so startWith can be chained.
     */
    private fun ActionCountDown.addCountDownTo(
        countDowns: MutableList<ActionCountDown>
    ): ActionCountDown {
        countDowns.add(this);return this
    }
}
