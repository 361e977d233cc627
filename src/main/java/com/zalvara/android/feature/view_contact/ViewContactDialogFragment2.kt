/*
 * Reads everything it needs from the argument bundle built by newInstance. In onViewCreated it
 * asks the view model to start the contact fetch and fills the header and card from the LiveData
 * result. A success attaches the card for the given ViewContactType and reports true to the
 * contact-viewed listener. A failure fetches a label for the returned short codes and reports
 * false. The public helpers for dialling, SMS, email, WhatsApp, phone visibility, tracking and
 * scene changes go through open, which swallows a missing handler app. Injection happens in
 * onAttach. viewModel is ready only after onViewCreated, so smsConfig's check must not run before
 * then, and showContactCard needs the binding from onCreateView.
 */
package com.zalvara.android.feature.view_contact

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.databinding.ViewContactNewBinding
import app.di5.InjectorHolder
import app.tracking2.TrackerManager
import app.viewcontact.FailedForCause
import app.viewcontact.Initial
import app.viewcontact.Loading
import app.viewcontact.Success
import app.viewcontact.ViewContactViewModel
import app.viewcontact.attachContactCard
import app.viewcontact.toRelationshipStatus
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.bumptech.glide.Glide
import di.factories.TrackingParams

/**
 * The view-contact dialog that BaseRelationshipView (ViewContactHelper's create) shows for a ViewContactDetail event
 * (in no file: written from its callers, ViewContactHelper and the contact cards of ViewContactCards). It asks
 * ViewContactViewModel for the profile's contact and shows the card of its type and visibility under the profile's
 * name, or the service's refusal, worded from its short code.
 */
class ViewContactDialogFragment2 : DialogFragment() {

    /**
     * Left to the injector call in onAttach. viewModelFactory builds the view model in
     * onViewCreated, and tracker serves trackEvent.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var tracker: TrackerManager

    private lateinit var viewModel: ViewContactViewModel
    private lateinit var binding: ViewContactNewBinding

    /**
     * Read from the arguments on every access, and a missing id reads as empty. requireArguments
     * throws if the dialog was given no arguments.
     */
    val profileId: String get() = requireArguments().getString(PROFILE_ID).orEmpty()
    val metaKey: MetaKey
        get() = requireArguments().let {
            // Rebuilt on each access from the parts newInstance stored, so every call gives a new
            // MetaKey. The cast throws if PRINO_VAN is absent.
            MetaKey(it.getSerializable(PRINO_VAN) as TrackingParams, profileId, it.getString(FROM_ACTION).orEmpty(), it.getString(TEMP).orEmpty())
        }
    val relationshipStatus: RelationshipStatus
        get() = runCatching { requireArguments().getString(CONTACT_STATUS).orEmpty().toRelationshipStatus() }
            .getOrDefault(RelationshipStatus.NOT_CONTACTED)

    /** The cards' close buttons (the "chat" buttons of the not-verified and no-WhatsApp cards): they close the dialog, or open the chat the host sets. */
    var closeAction: (() -> Unit)? = { dismiss() }

    /** The cards' message buttons: the profile, its key, the draft, the gender's name and the search key. */
    var messageAction: ((String, MetaKey, String, String, String) -> Unit)? = null
    /**
     * Stays null unless setOnContactViewedListener is called; until then the ?.invoke calls do
     * nothing.
     */
    private var contactViewedListener: ((Boolean) -> Unit)? = null

    /** The SMS buttons show where the member has a draft to send. */
    fun interface SmsConfig {
        fun isSmsEnabled(): Boolean
    }

    /**
     * The lambda reads viewModel only when it is called, so isSmsEnabled throws
     * UninitializedPropertyAccessException before onViewCreated.
     */
    val smsConfig = SmsConfig { viewModel.canSendSms() }

    val isWhatsappInstalled: Boolean
        get() = runCatching { requireContext().packageManager.getPackageInfo(WHATSAPP, 0) }.isSuccess

    /**
     * Held between showContactCard and the next setSceneTransition, which uses it once.
     */
    private var pendingTransition: Transition? = null

    fun setOnContactViewedListener(listener: (Boolean) -> Unit) {
        contactViewedListener = listener
    }

    /**
     * Replaces the default dismiss, so a close button then dismisses only if the listener does.
     */
    fun setOnChatClickListener(listener: () -> Unit) {
        closeAction = listener
    }

    fun setOnSendSmsListener(listener: (String, MetaKey, String, String, String) -> Unit) {
        messageAction = listener
    }

    /** The host's answers to a verification request, a refresh and a relationship change (no card of this dialog raises them yet). */
    var verificationRequestSentListener: (() -> Unit)? = null
    var refreshListener: (() -> Unit)? = null
    var relationshipUpdateListener: (() -> Unit)? = null

    fun setOnVerificationRequestSentListener(listener: () -> Unit) {
        verificationRequestSentListener = listener
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    fun setOnRelationshipUpdateListener(listener: () -> Unit) {
        relationshipUpdateListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the returned root becomes the dialog's
        // content.
        binding = ViewContactNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Scoped to this fragment, so a re-created view gets the same view model back while the
        // fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[ViewContactViewModel::class.java]
        // The creator's name fills the body until a failure replaces it with the error message.
        binding.bodyText.text = args.getString(CREATED_BY)
        // With no picture argument, the avatar stays as the layout sets it.
        args.getString(DISPLAY_PICTURE)?.let { Glide.with(this).load(it).into(binding.avatarImage) }
        // The cast throws if the argument is missing; newInstance always sets it.
        val type = args.getSerializable(VIEW_CONTACT_TYPE) as ViewContactType
        // A VIP profile's contact is free of cost to a member who is not premium.
        val isFocApplicable = args.getBoolean(IS_EXCLUSIVE_USER) && !args.getBoolean(IS_CURRENT_PREMIUM_USER)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed. The
        // initial and loading states change nothing.
        viewModel.startViewContact(profileId, metaKey, isFocApplicable).observe(viewLifecycleOwner) { result ->
            when (result) {
                Initial, Loading -> {}
                is Success -> {
                    binding.titleText.text = result.generalInformation.displayName
                    attachContactCard(false, result.contactInformation, result.generalInformation, binding, type, isFocApplicable)
                    // The listener hears true only after the card is attached.
                    contactViewedListener?.invoke(true)
                }
                is FailedForCause -> {
                    binding.titleText.text = result.generalInformation.displayName
                    // Each failure observes its own label LiveData. The header goes to the
                    // subtitle and the message replaces the body text.
                    viewModel.getErrorLabelForShortCode(result.shortCodes).observe(viewLifecycleOwner) { label ->
                        binding.subtitleText.text = label.header
                        binding.bodyText.text = label.message
                    }
                    contactViewedListener?.invoke(false)
                }
            }
        }
    }

    /** Shows the card of another type, entering it with the given transition. */
    fun showContactCard(
        contactInformation: ViewContactUseCase.ContactInformation,
        generalInformation: ViewContactUseCase.GeneralInformation,
        viewContactType: ViewContactType,
        transition: Transition,
    ) {
        // Stored before the card is attached, so a scene change that goes through
        // setSceneTransition uses this transition.
        pendingTransition = transition
        // The free-of-cost flag is recomputed from the arguments exactly as in onViewCreated.
        attachContactCard(false, contactInformation, generalInformation, binding, viewContactType,
            requireArguments().getBoolean(IS_EXCLUSIVE_USER) && !requireArguments().getBoolean(IS_CURRENT_PREMIUM_USER))
    }

    fun setSceneTransition(scene: Scene) {
        // The transition is taken and cleared first, so it animates one scene change only. With
        // none pending, the scene is entered without animation.
        val transition = pendingTransition
        pendingTransition = null
        if (transition == null) scene.enter() else TransitionManager.go(scene, transition)
    }

    /**
     * Example: "" gives GONE, while any other string, even one of spaces, gives VISIBLE.
     */
    fun phoneVisibility(number: String): Int = if (number.isEmpty()) View.GONE else View.VISIBLE

    fun trackEvent(event: String) {
        // Each event carries the profile id alongside its type.
        tracker.dispatch(mapOf("event_type" to event, "profile_id" to profileId))
    }

    /**
     * ACTION_DIAL opens the dialler with the number filled in; it does not place the call.
     */
    fun dialPhone(number: String) = open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

    fun sendSms(number: String, message: String) =
        open(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")).putExtra("sms_body", message))

    fun sendEmail(email: String) = open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

    fun openWhatsapp(number: String, message: String) =
        open(Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=${Uri.encode(number)}&text=${Uri.encode(message)}")).setPackage(WHATSAPP))

    private fun open(intent: Intent) {
        // A missing handler app is only logged, and the member sees no error.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The keys are written by newInstance and read back by the getters and onViewCreated, so
         * both sides must use the same constant.
         */
        private const val WHATSAPP = "com.whatsapp"
        private const val PROFILE_ID = "profile_id"
        private const val PRINO_VAN = "prino_van"
        private const val FROM_ACTION = "from_action"
        private const val TEMP = "temp"
        private const val IS_EXCLUSIVE_USER = "is_exclusive_user"
        private const val IS_CURRENT_PREMIUM_USER = "is_current_premium_user"
        private const val DISPLAY_PICTURE = "display_picture"
        private const val CONTACT_STATUS = "profile_contact_status"
        private const val CREATED_BY = "created_by_name"
        private const val VIEW_CONTACT_TYPE = "view_contact_type"

        fun newInstance(
            profileId: String,
            key: MetaKey,
            isExclusiveUser: Boolean,
            isCurrentPremiumUser: Boolean,
            displayPicture: String?,
            profileContactStatus: String,
            createdByName: String,
            viewContactType: ViewContactType,
        ) = ViewContactDialogFragment2().apply {
            // MetaKey is split into its parts here and rebuilt by the metaKey getter. prinoVan
            // goes in as a Serializable because the getter reads it back with getSerializable.
            arguments = bundleOf(
                PROFILE_ID to profileId, PRINO_VAN to key.prinoVan, FROM_ACTION to key.from_action, TEMP to key.temp, IS_EXCLUSIVE_USER to isExclusiveUser,
                IS_CURRENT_PREMIUM_USER to isCurrentPremiumUser, DISPLAY_PICTURE to displayPicture,
                CONTACT_STATUS to profileContactStatus, CREATED_BY to createdByName, VIEW_CONTACT_TYPE to viewContactType,
            )
        }
    }
}
