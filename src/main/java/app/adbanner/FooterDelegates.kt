/*
 * Builds the adapter delegate that shows a profile section's request footer and turns taps into
 * request events. createFooterDelegate hands the shared inflater, matcher and FooterViewBinder to
 * the adapter-delegates DSL. On each bind, the binder reads the section's footer and picks the
 * phone row, the photo row or both by its action type. It then fills their texts and click
 * listeners and sets the visibilities. Taps launch a coroutine in the view's viewScope that offers
 * a RequestEvent to the parent's channel.
 */
package app.adbanner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.View
import androidx.core.view.isVisible
import app.databinding.RequestSectionBinding
import app.matches.listing.ListItem
import app.text.trimEachWord
import app.view.coroutines.viewScope
import kotlinx.coroutines.channels.SendChannel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getOppKmmGender
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.ProfileDetailsEvent
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.ProfileDetailsEvent.RequestEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import kotlinx.coroutines.launch
import gender.toSubjectPronoun

/**
 * The binder captures the channel and the preference helper, and every view holder this delegate
 * creates shares them.
 */
fun createFooterDelegate(
    parentActionSendChannel: SendChannel<ProfileDetailsEvent>, iPreferenceHelper: IPreferenceHelper
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding(
        BindingInflater, ProfileRequestMatcher, FooterViewBinder(parentActionSendChannel,iPreferenceHelper
        ), InflaterProvider
    )
}

private class FooterViewBinder(
    private val parentActionSendChannel: SendChannel<ProfileDetailsEvent>,
    private val iPreferenceHelper: IPreferenceHelper
) : (AdapterDelegateViewBindingViewHolder<ProfileSection, RequestSectionBinding>) -> Unit {
    /**
     * This runs once per created view holder, but the bind block below runs again each time the
     * holder gets a new item, so the block must set every view it relies on.
     */
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ProfileSection, RequestSectionBinding>) {
        adapterDelegateViewBinding.bind {
            val binding = adapterDelegateViewBinding.binding
            // requireNotNull throws IllegalArgumentException when a matched section has no footer,
            // so a profileRequests section must carry one.
            val footer = requireNotNull(adapterDelegateViewBinding.item.footer)

            // Each branch sets all three visibilities because a recycled holder still shows
            // whatever the previous item left. An action type that matches none of the branches
            // binds nothing and keeps those earlier views and listeners.
            when (footer.actionType) {
                Footer.FooterAction.PhoneAndPhotoRequest.actionType -> {
                    bindPhoneAndPhotoViews(binding, iPreferenceHelper,parentActionSendChannel, footer)
                    binding.divider.isVisible = true
                    binding.phoneVerifyGroup.isVisible = true
                    binding.photoVerifyGroup.isVisible = true
                }
                Footer.FooterAction.PhoneRequest.actionType -> {
                    bindPhoneRequestViews(binding, parentActionSendChannel, footer)
                    binding.phoneVerifyGroup.isVisible = true
                    binding.divider.isVisible = false
                    binding.photoVerifyGroup.isVisible = false
                }
                Footer.FooterAction.PhotoRequest.actionType -> {
                    bindPhotoRequestViews(binding, parentActionSendChannel, footer)
                    binding.phoneVerifyGroup.isVisible = false
                    binding.divider.isVisible = false
                    binding.photoVerifyGroup.isVisible = true
                }
            }
        }
    }
}

/**
 * Unlike the single-request binders, this fills both rows from fixed strings and the action
 * display values rather than from footer.text and buttonText. Only footer.profileId is read,
 * inside the click handlers.
 */
private fun bindPhoneAndPhotoViews(
    binding: RequestSectionBinding,
    iPreferenceHelper: IPreferenceHelper,
    parentActionSendChannel: SendChannel<ProfileDetailsEvent>,
    footer: Footer
) {
    // One pronoun string, derived from the stored opposite gender, starts both request lines.
    val oppGender = iPreferenceHelper.getOppKmmGender().toSubjectPronoun().trimEachWord()
    binding.subtitleText.text = "${oppGender} requested you to verify your Phone No."
    binding.titleText.text = Footer.FooterAction.PhoneRequest.actionDisplay
    binding.titleText.setOnClickListener { view: View ->
        onPhoneAndPhotoClick(parentActionSendChannel, footer, view)
    }
    binding.actionText.text = "${oppGender} requested your Photo"
    binding.bodyText.text = Footer.FooterAction.PhotoRequest.actionDisplay
    binding.bodyText.setOnClickListener { view: View ->
        onPhotoRequestClick(
            parentActionSendChannel, footer, view
        )
    }
    // The phone row is bound again here, replacing the texts and listener set above.
    binding.subtitleText.text = "${oppGender} requested you to verify your Phone no."
    binding.titleText.text = Footer.FooterAction.PhoneRequest.actionDisplay
    binding.titleText.setOnClickListener { view: View ->
        onPhoneRequestClick(
            parentActionSendChannel, footer, view
        )
    }
}

/**
 * Fills only the photo row: footer.text becomes the prompt and footer.buttonText the tappable
 * label.
 */
private fun bindPhotoRequestViews(
    binding: RequestSectionBinding,
    channel: SendChannel<ProfileDetailsEvent>,
    footer: Footer
) {
    binding.actionText.text = footer.text
    binding.bodyText.text = footer.buttonText
    binding.bodyText.setOnClickListener { view: View ->
        onPhotoRequestFooterClick(
            channel, footer, view
        )
    }
}

/**
 * Phone-row counterpart of the photo binder, using subtitleText and titleText.
 */
private fun bindPhoneRequestViews(
    binding: RequestSectionBinding,
    channel: SendChannel<ProfileDetailsEvent>,
    footer: Footer
) {
    binding.subtitleText.text = footer.text
    binding.titleText.text = footer.buttonText
    binding.titleText.setOnClickListener { view: View ->
        onPhoneRequestFooterClick(
            channel, footer, view
        )
    }
}

private fun onPhoneAndPhotoClick(
    parentActionSendChannel: SendChannel<ProfileDetailsEvent>,
    footer: Footer,
    view: View
) {
    // trySend does not suspend and its result is not checked here, so a full or closed channel
    // drops the event without an error.
    view.viewScope.launch {
        parentActionSendChannel.trySend(
            RequestEvent(
                Footer.FooterAction.PhoneRequest.actionType, footer.profileId, false, ""
            )
        )
    }
}

/**
 * Sends PhotoRequest's action type whatever type the footer itself carries.
 */
private fun onPhotoRequestClick(
    parentActionSendChannel: SendChannel<ProfileDetailsEvent>,
    footer: Footer,
    view: View
) {
    view.viewScope.launch {
        parentActionSendChannel.trySend(
            RequestEvent(
                Footer.FooterAction.PhotoRequest.actionType, footer.profileId, false, ""
            )
        )
    }
}

private fun onPhoneRequestClick(
    parentActionSendChannel: SendChannel<ProfileDetailsEvent>,
    footer: Footer,
    view: View
) {
    view.viewScope.launch {
        parentActionSendChannel.trySend(
            RequestEvent(
                Footer.FooterAction.PhoneRequest.actionType, footer.profileId, false, ""
            )
        )
    }
}

/**
 * Echoes the footer's own action type, so the event matches whichever single request was bound.
 */
private fun onPhotoRequestFooterClick(
    parentActionSendChannel: SendChannel<ProfileDetailsEvent>,
    footer: Footer,
    view: View
) {
    view.viewScope.launch {
        parentActionSendChannel.trySend(RequestEvent(footer.actionType, footer.profileId, false, ""))
    }
}

private fun onPhoneRequestFooterClick(
    parentActionSendChannel: SendChannel<ProfileDetailsEvent>,
    footer: Footer,
    view: View
) {
    view.viewScope.launch {
        parentActionSendChannel.trySend(RequestEvent(footer.actionType, footer.profileId, false, ""))
    }
}
