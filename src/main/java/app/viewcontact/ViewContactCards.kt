/*
 * Builds the contact card shown in the view-contact dialog and binds each button to a dial, SMS,
 * email, WhatsApp, message or close action. attachContactCard is the entry point: it picks a
 * candidate card from the ViewContactType and WhatsApp availability. bindContactCardByVisibility
 * then keeps that card only when the contact is VISIBLE, and otherwise swaps in a hidden,
 * visible-on-accept or not-verified card. Each ByBucket helper chooses between a Kmm variant,
 * whose click handlers run their actions inside lifecycleScope coroutines, and a plain variant
 * that calls them directly. The cards read shared fragment state such as relationshipStatus,
 * smsConfig, isWhatsappInstalled, profileId and metaKey, and the chosen card is finally wrapped in
 * a Scene on avatarContainer.
 */
package app.viewcontact

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.profile.detail.data.heOrShe
import com.zalvara.android.feature.profile.detail.data.himOrHer
import com.zalvara.android.feature.profile.detail.data.hisOrHer
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.feature.view_contact.ViewContactType
import kotlinx.coroutines.launch
import app.databinding.ContactCallBinding
import app.databinding.ContactFullStateBinding
import app.databinding.ContactHiddenOrVisibleBinding
import app.databinding.ContactNotAvailableBinding
import app.databinding.ContactStateWhatsappBinding
import app.databinding.ContactWhatsappBinding2
import app.databinding.ContactWhatsappNotInstalledBinding
import app.databinding.ViewContactNewBinding
import app.databinding.WhatsappCtaBinding2

/**
 * Card used when WhatsApp is not on the device: it shows the number and, if present, the email,
 * with dial, email, SMS and close buttons. It is inflated against avatarContainer with
 * attachToRoot false, so it takes that parent's layout params but is added only when the Scene
 * built in attachContactCard is entered.
 */
private fun ViewContactDialogFragment2.createWhatsappNotInstalledCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding
): ContactWhatsappNotInstalledBinding = ContactWhatsappNotInstalledBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    false
).also {
    // Gives the dialog's root the transition name "whatsapp_case". The default cards target this
    // name with the second Slide of their TransitionSet when they switch to this card.
    ViewCompat.setTransitionName(binding.root, "whatsapp_case")
    with(it.subtitleText) {
        // phoneVisibility decides whether the number line is shown at all; the text is set either
        // way.
        visibility = phoneVisibility(contactInformation.mobileNumber)
        text = contactInformation.mobileNumber
    }
    // Close is on the fourth button. The first dials, the second emails and the third sends an SMS
    // with the contact's prepared text message.
    it.fourthButton.setOnClickListener {
        closeAction?.invoke()
    }
    // An empty email hides the whole details group; any other value is shown as the title text.
    if (generalInformation.email.isEmpty()) {
        it.detailsGroup.visibility = View.GONE
    } else {
        it.detailsGroup.visibility = View.VISIBLE
        it.titleText.text = generalInformation.email
    }

    it.thirdButton.setOnClickListener {
        sendSms(contactInformation.mobileNumber, contactInformation.textMessage)
    }
    it.secondButton.setOnClickListener {
        sendEmail(generalInformation.email)
    }
    it.firstButton.setOnClickListener {
        dialPhone(contactInformation.mobileNumber)
    }
}

/**
 * Uses the same layout and visibility rules as createWhatsappNotInstalledCard. Only the click
 * handlers differ: each launches its action in the fragment's lifecycleScope, so the work runs as
 * a coroutine that is cancelled when that lifecycle is destroyed.
 */
private fun ViewContactDialogFragment2.createWhatsappNotInstalledKmmCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding
): ContactWhatsappNotInstalledBinding = ContactWhatsappNotInstalledBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    false
).also {
    ViewCompat.setTransitionName(binding.root, "whatsapp_case")
    with(it.subtitleText) {
        visibility = phoneVisibility(contactInformation.mobileNumber)
        text = contactInformation.mobileNumber
    }
    // Close stays a direct call here too. closeAction is nullable, so the tap does nothing when it
    // is unset.
    it.fourthButton.setOnClickListener {
        closeAction?.invoke()
    }
    if (generalInformation.email.isEmpty()) {
        it.detailsGroup.visibility = View.GONE
    } else {
        it.detailsGroup.visibility = View.VISIBLE
        it.titleText.text = generalInformation.email
    }

    it.thirdButton.setOnClickListener {
        lifecycleScope.launch {
            sendSms(contactInformation.mobileNumber, contactInformation.textMessage)
        }
    }
    it.secondButton.setOnClickListener {
        lifecycleScope.launch {
            sendEmail(generalInformation.email)
        }
    }
    it.firstButton.setOnClickListener {
        lifecycleScope.launch {
            dialPhone(contactInformation.mobileNumber)
        }
    }
}

/**
 * Picks the Kmm variant when isExpBucketEnabled is true and the plain variant otherwise. Both
 * return the same binding type, so callers need not know which one was built.
 */
private fun ViewContactDialogFragment2.createWhatsappNotInstalledByBucket(
    isExpBucketEnabled: Boolean,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding
): ContactWhatsappNotInstalledBinding = if (isExpBucketEnabled) {
    createWhatsappNotInstalledKmmCard(contactInformation, generalInformation, binding)
} else {
    createWhatsappNotInstalledCard(contactInformation, generalInformation, binding)
}

/**
 * Card for CONTACT_MERGED when WhatsApp is installed and a number exists. The number is the
 * call-to-action text, and the buttons open WhatsApp, send an SMS or dial.
 */
private fun ViewContactDialogFragment2.createMergedContactCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    root: ViewContactNewBinding
): WhatsappCtaBinding2 = WhatsappCtaBinding2.inflate(
    layoutInflater,
    root.avatarContainer,
    false
).also {
    it.ctaText.text = contactInformation.mobileNumber
    // Unlike the SMS and call taps, the WhatsApp tap records no trackEvent. whatsappMessage.value
    // is read and cast inside the listener, so the message used is the one held at tap time, not
    // at build time.
    it.thirdButton.setOnClickListener {
        openWhatsapp(
            contactInformation.mobileNumber,
            contactInformation.whatsappMessage.value as String
        )
    }
    it.secondButton.setOnClickListener {
        // Each tracked tap logs its event name first and only then starts the action.
        trackEvent("contact_sms")
        sendSms(contactInformation.mobileNumber, contactInformation.textMessage)
    }
    it.firstButton.setOnClickListener {
        trackEvent("contact_call")
        dialPhone(contactInformation.mobileNumber)
    }
}

/**
 * Decides which card is actually shown, from contactInformation.visibilityType. The caller builds
 * the candidate contactCardBinding before this runs; it is returned only for VISIBLE, and every
 * other type inflates a new card and drops the candidate. isWhatsapp picks between the
 * WhatsApp-styled and plain hidden cards. isExpBucketEnabled is passed only to the cards whose
 * email tap depends on it.
 */
private fun ViewContactDialogFragment2.bindContactCardByVisibility(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    root: ViewContactNewBinding,
    contactCardBinding: ViewDataBinding,
    focApplicable: Boolean,
    isWhatsapp: Boolean,
    isExpBucketEnabled: Boolean
): ViewDataBinding = when (contactInformation.visibilityType) {
    ViewContactUseCase.ContactInformation.VisibilityType.VISIBLE -> {
        contactCardBinding
    }
    ViewContactUseCase.ContactInformation.VisibilityType.HIDDEN -> {
        // HIDDEN passes isHidden true, so the card's text says the number is kept hidden.
        if (isWhatsapp) {
            createHiddenWhatsappCard(
                contactInformation,
                generalInformation,
                root,
                true,
                focApplicable
            )
        } else {
            createHiddenContactCard(
                contactInformation,
                generalInformation,
                root,
                true,
                focApplicable,
                isExpBucketEnabled
            )
        }
    }
    // This is the only caller of createVisibleOnAcceptCard, and it passes isHidden false, so that
    // card always shows the visible-on-accept text. isWhatsapp is not consulted for this type.
    ViewContactUseCase.ContactInformation.VisibilityType.VISIBLE_ON_ACCEPT -> {
        createVisibleOnAcceptCard(
            contactInformation,
            generalInformation,
            root,
            false,
            isExpBucketEnabled
        )
    }
    // All three not-verified types share one card, regardless of isWhatsapp or the bucket.
    ViewContactUseCase.ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED,
    ViewContactUseCase.ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUEST,
    ViewContactUseCase.ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED -> {
        createNotVerifiedCard(contactInformation, root)
    }
    // NOT_AVAILABLE is handled exactly like HIDDEN, including isHidden true and therefore the
    // hidden-number text.
    ViewContactUseCase.ContactInformation.VisibilityType.NOT_AVAILABLE -> {
        if (isWhatsapp) {
            createHiddenWhatsappCard(contactInformation, generalInformation, root, true, focApplicable)
        } else {
            createHiddenContactCard(
                contactInformation,
                generalInformation,
                root,
                true,
                focApplicable,
                isExpBucketEnabled
            )
        }
    }
}

/**
 * Call-now card: it shows the number according to phoneVisibility and binds SMS, dial and email
 * directly.
 */
private fun ViewContactDialogFragment2.createCallNowCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding
): ContactCallBinding = ContactCallBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    false
).also {
    // The group is hidden unconditionally in this card, whereas the other cards tie their group to
    // relationshipStatus.
    it.group.visibility = View.GONE
    with(it.detailText) {
        visibility = phoneVisibility(contactInformation.mobileNumber)
        text = contactInformation.mobileNumber
    }
    it.thirdButton.setOnClickListener {
        sendSms(contactInformation.mobileNumber, contactInformation.textMessage)
    }
    it.firstButton.setOnClickListener {
        dialPhone(contactInformation.mobileNumber)
    }
    it.secondButton.setOnClickListener {
        sendEmail(generalInformation.email)
    }
}

/**
 * Card for an installed WhatsApp: it shows the number and binds email to the first button, SMS to
 * the second and WhatsApp to the third. This differs from the call card, where the first button
 * dials.
 */
private fun ViewContactDialogFragment2.createWhatsappCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    root: ViewContactNewBinding
): ContactWhatsappBinding2 = ContactWhatsappBinding2.inflate(
    layoutInflater,
    root.avatarContainer,
    false
).also {
    it.subtitleText.text = contactInformation.mobileNumber
    it.secondButton.setOnClickListener {
        sendSms(contactInformation.mobileNumber, contactInformation.textMessage)
    }
    it.thirdButton.setOnClickListener {
        // The message is read from whatsappMessage.value when tapped, so a later change to that
        // value is what gets sent.
        openWhatsapp(
            contactInformation.mobileNumber,
            contactInformation.whatsappMessage.value as String
        )
    }
    it.firstButton.setOnClickListener {
        sendEmail(generalInformation.email)
    }
}

/**
 * Same as createCallNowCard, except that SMS, dial and email are each launched in lifecycleScope.
 */
private fun ViewContactDialogFragment2.createCallNowKmmCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding
): ContactCallBinding = ContactCallBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    false
).also {
    it.group.visibility = View.GONE
    with(it.detailText) {
        visibility = phoneVisibility(contactInformation.mobileNumber)
        text = contactInformation.mobileNumber
    }
    it.thirdButton.setOnClickListener {
        lifecycleScope.launch {
            sendSms(contactInformation.mobileNumber, contactInformation.textMessage)
        }
    }
    it.firstButton.setOnClickListener {
        lifecycleScope.launch {
            dialPhone(contactInformation.mobileNumber)
        }
    }
    it.secondButton.setOnClickListener {
        lifecycleScope.launch {
            sendEmail(generalInformation.email)
        }
    }
}

/**
 * Same as createWhatsappCard, except that each action is launched in lifecycleScope. The WhatsApp
 * message is read only when the tap's coroutine runs.
 */
private fun ViewContactDialogFragment2.createWhatsappKmmCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    root: ViewContactNewBinding
): ContactWhatsappBinding2 = ContactWhatsappBinding2.inflate(
    layoutInflater,
    root.avatarContainer,
    false
).also {
    it.subtitleText.text = contactInformation.mobileNumber
    it.secondButton.setOnClickListener {
        lifecycleScope.launch {
            sendSms(contactInformation.mobileNumber, contactInformation.textMessage)
        }
    }
    it.thirdButton.setOnClickListener {
        lifecycleScope.launch {
            openWhatsapp(
                contactInformation.mobileNumber,
                contactInformation.whatsappMessage.value as String
            )
        }
    }
    it.firstButton.setOnClickListener {
        lifecycleScope.launch {
            sendEmail(generalInformation.email)
        }
    }
}

/**
 * Selects the call-now variant by bucket. It is also CONTACT_MERGED's fallback when the merged
 * card cannot be used.
 */
private fun ViewContactDialogFragment2.createCallNowCardByBucket(
    isExpBucketEnabled: Boolean,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    root: ViewContactNewBinding
): ContactCallBinding = if (isExpBucketEnabled) {
    createCallNowKmmCard(contactInformation, generalInformation, root)
} else {
    createCallNowCard(contactInformation, generalInformation, root)
}

/**
 * Full card used for the VIEW_DETAILS_LISTING and DEFAULT types. Unlike the other cards it
 * inflates with attachToRoot true, so it is added to avatarContainer as soon as it is built.
 */
private fun ViewContactDialogFragment2.createDefaultContactCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding
): ContactFullStateBinding = ContactFullStateBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    true
).also {
    it.tvWhatsappLabel.text = contactInformation.mobileNumber
    // The action group shows only for NOT_CONTACTED, MEMBER_CANCELLED and MEMBER_FILTERED; every
    // other status, including PROFILE_FILTERED_CONTACTED, hides it. The same three-status test
    // recurs in the hidden, WhatsApp, not-verified and visible-on-accept cards.
    if (relationshipStatus == RelationshipStatus.NOT_CONTACTED || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || relationshipStatus == RelationshipStatus.MEMBER_FILTERED) {
        it.groupActions.visibility = View.VISIBLE
    } else {
        it.groupActions.visibility = View.GONE
    }
    // An empty email hides the contacted group; otherwise the email is shown in tvMessage.
    if (generalInformation.email.isEmpty()) {
        it.groupContacted.visibility = View.GONE
    } else {
        it.groupContacted.visibility = View.VISIBLE
        it.tvMessage.text = generalInformation.email
    }
    it.btnPrimary.setOnClickListener {
        sendEmail(generalInformation.email)
    }

    it.btnSecondary.setOnClickListener {
        sendSms(contactInformation.mobileNumber, contactInformation.textMessage)
    }
    // btnWhatsapp only closes the dialog; the WhatsApp action itself is bound to frameContainer
    // below.
    it.btnWhatsapp.setOnClickListener {
        closeAction?.invoke()
    }
    // A tap on the frame opens WhatsApp directly when it is installed. Otherwise it passes
    // CHAT_ON_WHATSAPP and a transition to showContactCard, and attachContactCard maps that type,
    // with WhatsApp missing, to the not-installed card.
    it.frameContainer.setOnClickListener {
        if (!isWhatsappInstalled) {
            // Slide the dialog first, then the card tagged "whatsapp_case", one after the other
            showContactCard(
                contactInformation, generalInformation,
                ViewContactType.CHAT_ON_WHATSAPP,
                TransitionSet().apply {
                    // The first Slide moves the dialog root in from the bottom at the default
                    // duration.
                    addTransition(Slide(Gravity.BOTTOM).apply { addTarget(binding.root) })
                    addTransition(Slide(Gravity.BOTTOM).apply {
                        // The second Slide runs for 320 ms. Because of ORDERING_SEQUENTIAL it
                        // starts only after the first slide ends, so the switch lasts the first
                        // slide's duration plus 320 ms.
                        duration = 320L
                        addTarget("whatsapp_case")
                    })
                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                }
            )
        } else {
            (contactInformation.whatsappMessage.value as String).let {
                openWhatsapp(
                    contactInformation.mobileNumber,
                    it
                )
            }
        }
    }
    it.btnCall.setOnClickListener {
        dialPhone(contactInformation.mobileNumber)
    }
}

/**
 * Same as createDefaultContactCard, except that the email, SMS, WhatsApp and dial taps launch in
 * lifecycleScope. The close tap and the card switch stay direct calls.
 */
private fun ViewContactDialogFragment2.createDefaultKmmCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding
): ContactFullStateBinding = ContactFullStateBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    true
).also {
    it.tvWhatsappLabel.text = contactInformation.mobileNumber
    if (relationshipStatus == RelationshipStatus.NOT_CONTACTED || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || relationshipStatus == RelationshipStatus.MEMBER_FILTERED) {
        it.groupActions.visibility = View.VISIBLE
    } else {
        it.groupActions.visibility = View.GONE
    }
    if (generalInformation.email.isEmpty()) {
        it.groupContacted.visibility = View.GONE
    } else {
        it.groupContacted.visibility = View.VISIBLE
        it.tvMessage.text = generalInformation.email
    }
    it.btnPrimary.setOnClickListener {
        lifecycleScope.launch {
            sendEmail(generalInformation.email)
        }
    }

    it.btnSecondary.setOnClickListener {
        lifecycleScope.launch {
            sendSms(contactInformation.mobileNumber, contactInformation.textMessage)
        }
    }
    it.btnWhatsapp.setOnClickListener {
        closeAction?.invoke()
    }
    it.frameContainer.setOnClickListener {
        if (!isWhatsappInstalled) {
            // Slide the dialog first, then the card tagged "whatsapp_case", one after the other
            showContactCard(
                contactInformation, generalInformation,
                ViewContactType.CHAT_ON_WHATSAPP,
                TransitionSet().apply {
                    addTransition(Slide(Gravity.BOTTOM).apply { addTarget(binding.root) })
                    addTransition(Slide(Gravity.BOTTOM).apply {
                        duration = 320L
                        addTarget("whatsapp_case")
                    })
                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                }
            )
        } else {
            // Both the cast and the WhatsApp call happen inside the coroutine, after the tap.
            lifecycleScope.launch {
                openWhatsapp(
                    contactInformation.mobileNumber,
                    contactInformation.whatsappMessage.value as String
                )
            }
        }
    }
    it.btnCall.setOnClickListener {
        lifecycleScope.launch {
            dialPhone(contactInformation.mobileNumber)
        }
    }
}

/**
 * Bucket chooser for the full card, used by both VIEW_DETAILS_LISTING and DEFAULT.
 */
private fun ViewContactDialogFragment2.createDefaultCardByBucket(
    isExpBucketEnabled: Boolean,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding
): ContactFullStateBinding = if (isExpBucketEnabled) {
    createDefaultKmmCard(contactInformation, generalInformation, binding)
} else {
    createDefaultContactCard(contactInformation, generalInformation, binding)
}

/**
 * Shows the button when enableSms is true; otherwise sets it to GONE so it takes no layout space.
 */
private fun setSmsButtonVisibility(
    enableSms: Boolean,
    btnSendSms: AppCompatButton
) {
    if (enableSms) {
        btnSendSms.visibility = View.VISIBLE
    } else {
        btnSendSms.visibility = View.GONE
    }
}

/**
 * Plain-style card for a hidden or unavailable number. The options group is always hidden, the
 * footer explains why, and the buttons offer a message, email or close.
 */
private fun ViewContactDialogFragment2.createHiddenContactCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding,
    isHidden: Boolean,
    focApplicable: Boolean,
    isExpBucketEnabled: Boolean
): ContactHiddenOrVisibleBinding = ContactHiddenOrVisibleBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    false
).also {
    it.optionsGroup.visibility = View.GONE

    if (relationshipStatus == RelationshipStatus.NOT_CONTACTED || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || relationshipStatus == RelationshipStatus.MEMBER_FILTERED) {
        it.group.visibility = View.VISIBLE
    } else {
        it.group.visibility = View.GONE
    }

    // Sets the message button's visibility. PROFILE_FILTERED_CONTACTED always shows it.
    // MEMBER_CANCELLED follows smsConfig unless isFiltered, whatever focApplicable is. Other
    // statuses follow smsConfig only when focApplicable is false and isFiltered is false, and all
    // remaining cases hide it. Example: NOT_CONTACTED with focApplicable true gives GONE, while
    // MEMBER_CANCELLED with focApplicable true and isFiltered false follows
    // smsConfig.isSmsEnabled().
    if(relationshipStatus == RelationshipStatus.PROFILE_FILTERED_CONTACTED){
        it.secondaryButton.visibility = View.VISIBLE
    }else if(relationshipStatus == RelationshipStatus.MEMBER_CANCELLED && !generalInformation.isFiltered){
        setSmsButtonVisibility(smsConfig.isSmsEnabled(), it.secondaryButton)
    }else if(!focApplicable && relationshipStatus != RelationshipStatus.MEMBER_CANCELLED && !generalInformation.isFiltered){
        setSmsButtonVisibility(smsConfig.isSmsEnabled(), it.secondaryButton)
    }else{
        it.secondaryButton.visibility = View.GONE
    }

    // isHidden true yields the two-argument hidden-number string; false yields the three-argument
    // visible-on-accept string. In both, the first argument is heOrShe with its first letter
    // upper-cased.
    it.footerText.text = if (isHidden) {
        getString(
            R.string.he_or_she_has_chosen_to_keep_his_or_her_phone_no_hidden,
            contactInformation.gender.heOrShe.capitalize(),
            contactInformation.gender.hisOrHer
        )
    } else {
        getString(
            R.string.contact_visible_on_acccept_text,
            contactInformation.gender.heOrShe.capitalize(),
            contactInformation.gender.hisOrHer,
            contactInformation.gender.heOrShe
        )
    }

    // The button whose visibility follows the SMS rule above calls messageAction with profileId,
    // metaKey, the text message, the gender's enum name and se. Nothing happens when messageAction
    // is null.
    it.secondaryButton.setOnClickListener {
        messageAction?.invoke(
            profileId,
            metaKey,
            contactInformation.textMessage,
            contactInformation.gender.name,
            generalInformation.se
        )
    }
    it.primaryButton.setOnClickListener {
        // Only the email tap depends on the bucket here: it is launched in lifecycleScope when the
        // bucket is enabled and called directly otherwise.
        if (isExpBucketEnabled) {
            lifecycleScope.launch {
                sendEmail(generalInformation.email)
            }
        } else {
            sendEmail(generalInformation.email)
        }
    }
    it.tertiaryButton.setOnClickListener {
        closeAction?.invoke()
    }
}

/**
 * WhatsApp-styled card for hidden or unavailable numbers. It applies the same relationship and
 * message-button rules as createHiddenContactCard, but to buttonGroup and primaryButton, and it
 * offers no email action.
 */
private fun ViewContactDialogFragment2.createHiddenWhatsappCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding,
    isHidden: Boolean,
    focApplicable: Boolean
): ContactStateWhatsappBinding = ContactStateWhatsappBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    false
).also {

    if (relationshipStatus == RelationshipStatus.NOT_CONTACTED || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || relationshipStatus == RelationshipStatus.MEMBER_FILTERED) {
        it.buttonGroup.visibility = View.VISIBLE
    } else {
        it.buttonGroup.visibility = View.GONE
    }

    // Same four-way rule as in the plain hidden card, here applied to primaryButton. For example,
    // PROFILE_FILTERED_CONTACTED shows it even when isFiltered is true.
    if(relationshipStatus == RelationshipStatus.PROFILE_FILTERED_CONTACTED){
        it.primaryButton.visibility = View.VISIBLE
    }else if(relationshipStatus == RelationshipStatus.MEMBER_CANCELLED && !generalInformation.isFiltered){
        setSmsButtonVisibility(smsConfig.isSmsEnabled(), it.primaryButton)
    }else if(!focApplicable && relationshipStatus != RelationshipStatus.MEMBER_CANCELLED && !generalInformation.isFiltered){
        setSmsButtonVisibility(smsConfig.isSmsEnabled(), it.primaryButton)
    }else{
        it.primaryButton.visibility = View.GONE
    }

    // Same choice between hidden and visible-on-accept text as in the plain card, shown here in
    // the subtitle.
    it.subtitleText.text = if (isHidden) {
        getString(
            R.string.he_or_she_has_chosen_to_keep_his_or_her_phone_no_hidden,
            contactInformation.gender.heOrShe.capitalize(),
            contactInformation.gender.hisOrHer
        )
    } else {
        getString(
            R.string.contact_visible_on_acccept_text,
            contactInformation.gender.heOrShe.capitalize(),
            contactInformation.gender.hisOrHer,
            contactInformation.gender.heOrShe
        )
    }
    it.primaryButton.setOnClickListener {
        messageAction?.invoke(
            profileId,
            metaKey,
            contactInformation.textMessage,
            contactInformation.gender.name,
            generalInformation.se
        )
    }
    // In this layout secondaryButton only closes the dialog.
    it.secondaryButton.setOnClickListener {
        closeAction?.invoke()
    }
}

/**
 * Card for the three not-verified visibility types. It explains the situation with three gendered
 * forms (heOrShe upper-cased first, hisOrHer, himOrHer), shows the group for the three open
 * statuses, and its single button closes the dialog.
 */
private fun ViewContactDialogFragment2.createNotVerifiedCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    binding: ViewContactNewBinding
): ContactNotAvailableBinding = ContactNotAvailableBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    false
).also {
    it.messageText.text = getString(
        R.string.phone_not_verified_reason_her_or_she,
        contactInformation.gender.heOrShe.capitalize(),
        contactInformation.gender.hisOrHer,
        contactInformation.gender.himOrHer
    )
    if (relationshipStatus == RelationshipStatus.NOT_CONTACTED || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || relationshipStatus == RelationshipStatus.MEMBER_FILTERED) {
        it.group.visibility = View.VISIBLE
    } else {
        it.group.visibility = View.GONE
    }
    it.actionButton.setOnClickListener {
        closeAction?.invoke()
    }
}

/**
 * Card for a number that becomes visible once accepted. It reuses the hidden layout but shows the
 * email in the subtitle, and the options group takes its visibility from phoneVisibility applied
 * to that email.
 */
private fun ViewContactDialogFragment2.createVisibleOnAcceptCard(
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    binding: ViewContactNewBinding,
    isHidden: Boolean,
    isExpBucketEnabled: Boolean
): ContactHiddenOrVisibleBinding = ContactHiddenOrVisibleBinding.inflate(
    layoutInflater,
    binding.avatarContainer,
    false
).also {
    val email = generalInformation.email
    it.optionsGroup.visibility = phoneVisibility(email)
    it.subtitleText.text = email
    if (relationshipStatus == RelationshipStatus.NOT_CONTACTED || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || relationshipStatus == RelationshipStatus.MEMBER_FILTERED) {
        it.group.visibility = View.VISIBLE
    } else {
        it.group.visibility = View.GONE
    }
    it.footerText.text = if (isHidden) {
        getString(
            R.string.he_or_she_has_chosen_to_keep_his_or_her_phone_no_hidden,
            contactInformation.gender.heOrShe.capitalize(),
            contactInformation.gender.hisOrHer
        )
    } else {
        getString(
            R.string.contact_visible_on_acccept_text,
            contactInformation.gender.heOrShe.capitalize(),
            contactInformation.gender.hisOrHer,
            contactInformation.gender.heOrShe
        )
    }
    // Unlike in the hidden cards, the message button here depends only on smsConfig, not on
    // relationshipStatus, focApplicable or isFiltered.
    if(smsConfig.isSmsEnabled()) {
        it.secondaryButton.visibility = View.VISIBLE
    }else {
        it.secondaryButton.visibility = View.GONE
    }
    it.secondaryButton.setOnClickListener {
        messageAction?.invoke(
            profileId,
            metaKey,
            contactInformation.textMessage,
            contactInformation.gender.name,
            generalInformation.se
        )
    }
    // As in the plain hidden card, only the email tap switches between a coroutine and a direct
    // call by bucket.
    it.primaryButton.setOnClickListener {
        if (isExpBucketEnabled) {
            lifecycleScope.launch {
                sendEmail(generalInformation.email)
            }
        } else {
            sendEmail(generalInformation.email)
        }
    }
    it.tertiaryButton.setOnClickListener {
        closeAction?.invoke()
    }
}

/**
 * Bucket chooser for the WhatsApp card, used for CHAT_ON_WHATSAPP when WhatsApp is installed.
 */
private fun ViewContactDialogFragment2.createWhatsappCardByBucket(
    isExpBucketEnabled: Boolean,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    root: ViewContactNewBinding
): ContactWhatsappBinding2 = if (isExpBucketEnabled) {
    createWhatsappKmmCard(contactInformation, generalInformation, root)
} else {
    createWhatsappCard(contactInformation, generalInformation, root)
}

/**
 * Entry point: builds a card for viewContactType, lets bindContactCardByVisibility replace it when
 * the number is not plainly visible, then hands a Scene of avatarContainer and the result to
 * setSceneTransition. Every branch builds its candidate before visibility is checked. Only
 * CHAT_ON_WHATSAPP passes isWhatsapp true, so only that type can get the WhatsApp-styled hidden
 * card.
 */
fun ViewContactDialogFragment2.attachContactCard(
    isExpBucketEnabled: Boolean,
    contactInformation: ViewContactUseCase.ContactInformation,
    generalInformation: ViewContactUseCase.GeneralInformation,
    root: ViewContactNewBinding,
    viewContactType: ViewContactType,
    focApplicable: Boolean
) {
    val contactCardBinding: ViewDataBinding = when (viewContactType) {
        ViewContactType.CALL_NOW -> {
            bindContactCardByVisibility(
                contactInformation,
                generalInformation,
                root,
                createCallNowCardByBucket(
                    isExpBucketEnabled,
                    contactInformation,
                    generalInformation,
                    root
                ),
                focApplicable,
                false,
                isExpBucketEnabled
            )
        }
        // WhatsApp availability picks the candidate: when it is not installed the no-WhatsApp card
        // with dial, SMS and email is built, otherwise the WhatsApp card.
        ViewContactType.CHAT_ON_WHATSAPP -> {
            bindContactCardByVisibility(
                contactInformation,
                generalInformation, root,
                if (!isWhatsappInstalled)
                    createWhatsappNotInstalledByBucket(
                        isExpBucketEnabled,
                        contactInformation,
                        generalInformation,
                        root
                    ) else {
                    createWhatsappCardByBucket(
                        isExpBucketEnabled,
                        contactInformation,
                        generalInformation,
                        root
                    )
                },
                focApplicable,
                true,
                isExpBucketEnabled
            )
        }
        // VIEW_DETAILS_LISTING and DEFAULT build the same full card with identical arguments.
        ViewContactType.VIEW_DETAILS_LISTING -> {
            bindContactCardByVisibility(
                contactInformation,
                generalInformation, root,
                createDefaultCardByBucket(
                    isExpBucketEnabled,
                    contactInformation,
                    generalInformation,
                    root
                ),
                focApplicable,
                false,
                isExpBucketEnabled
            )
        }
        ViewContactType.DEFAULT -> {
            bindContactCardByVisibility(
                contactInformation,
                generalInformation, root, createDefaultCardByBucket(
                    isExpBucketEnabled,
                    contactInformation,
                    generalInformation,
                    root
                ), focApplicable,
                false,
                isExpBucketEnabled
            )
        }
        // The merged card needs WhatsApp installed and a non-empty number. With WhatsApp installed
        // but an empty number, or with WhatsApp missing, the call-now card is used instead.
        ViewContactType.CONTACT_MERGED -> {
            bindContactCardByVisibility(
                contactInformation,
                generalInformation, root, if (isWhatsappInstalled && contactInformation.mobileNumber.length > 0) {
                    createMergedContactCard(contactInformation, root)
                } else {
                    createCallNowCardByBucket(
                        isExpBucketEnabled,
                        contactInformation,
                        generalInformation,
                        root
                    )
                }, focApplicable,
                false,
                isExpBucketEnabled
            )
        }
    }
    // The Scene's root is avatarContainer and its layout is the chosen card's root view, so
    // entering it replaces whatever the container holds with that card.
    setSceneTransition(Scene(root.avatarContainer, contactCardBinding.root))
}
