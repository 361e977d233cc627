/*
 * Builds the list delegate that draws ZenleZaState items as a chat profile card, and fills that
 * card from a MiniProfileV2. On each bind, MiniProfileItemBinder shows or hides the card content
 * depending on whether the item has a mini profile, then lets the caller bind the contact button.
 * It then calls bind, which goes through bindMiniProfile to the text, image, blue-tick and
 * membership-tag helpers. Inflation is split in two: LayoutInflaterFactory takes the inflater from
 * the parent's context, and BindingInflater inflates the binding without attaching it.
 */
package app.meet.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.list.ZenleZaState
import app.databinding.ChatProfileCardBinding
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.getCircularPlaceholder
import com.zalvara.android.feature.profile.detail.data.mini_profile.MiniProfileV2
import com.zalvara.android.feature.relationship.views.CustomCTAView
import com.zalvara.android.utils.extensions.bindBlueTickSmall
import com.zalvara.android.utils.extensions.bindMembershipTagSmall
import com.zalvara.android.utils.extensions.setCustomTouchListenerWithAnimation
import app.matches.listing.ListItem

object MiniProfileDelegates {

    // Main public binder that handles all mini profile elements
    fun bind(binding: ChatProfileCardBinding, miniProfileV2: MiniProfileV2) {
        // bind only forwards to bindMiniProfile, and MiniProfileItemBinder calls it only when the
        // item's miniProfileV2 is non-null.
        bindMiniProfile(binding, miniProfileV2)
    }

    private fun bindMiniProfile(
        binding: ChatProfileCardBinding,
        miniProfileV2: MiniProfileV2,
    ) {
        bindTexts(binding, miniProfileV2)
        bindImages(binding, miniProfileV2.gender, miniProfileV2.profileUrl)
        // The blue tick is bound onto footerText, the view that bindTexts fills with the name, and
        // the membership tag is bound onto profileImage.
        binding.footerText.bindBlueTickSmall(miniProfileV2.hasBlueTick)
        binding.profileImage.bindMembershipTagSmall(miniProfileV2.membershipTag)
    }

    private fun bindTexts(binding: ChatProfileCardBinding, data: MiniProfileV2) {
        binding.footerText.text = data.name
        // Two fields are joined with a comma and a space, so age 28 and height 5'6" give the text
        // 28, 5'6".
        binding.nameText.text = "${data.age}, ${data.height}"
        binding.detailText.text = "${data.motherTongue}, ${data.caste}"
        binding.actionText.text = data.profession
        binding.subtitleText.text = data.location

        // Only profession and location hide their views when null or empty; the name, age/height
        // and mother tongue/caste views are always left as they are.
        binding.actionText.visibility =
            if (data.profession.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.subtitleText.visibility =
            if (data.location.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindImages(binding: ChatProfileCardBinding, gender: GenderEnum, profileUrl: String) {
        // The status image always gets the gender's circular placeholder, while the photo at
        // profileUrl is loaded into badgeImage, a different view.
        val placeHolderIcon = gender.getCircularPlaceholder()
        binding.statusImage.setImageResource(placeHolderIcon)

        Glide.with(binding.root.context)
            .load(profileUrl)
            .into(binding.badgeImage)
    }

    // Factory method for creating the delegate
    fun createMiniProfileDelegate(
        onProfileCardClicked: () -> Unit,
        bindCta: (CustomCTAView) -> Unit,
    ): AdapterDelegate<List<ListItem>> {
        // The predicate accepts any ListItem that is a ZenleZaState; the block runs when a view
        // holder is created and registers the binder that then runs on every bind.
        return adapterDelegateViewBinding<ZenleZaState, ListItem, ChatProfileCardBinding>(
            BindingInflater,
            { item, _, _ -> item is ZenleZaState },
            block = {
                bind(MiniProfileItemBinder(this, bindCta, onProfileCardClicked))
            },
            layoutInflater = LayoutInflaterFactory
        )
    }

    object LayoutInflaterFactory : (ViewGroup) -> LayoutInflater {
        override fun invoke(viewGroup: ViewGroup) = LayoutInflater.from(viewGroup.context)
    }

    private object BindingInflater : (LayoutInflater, ViewGroup) -> ChatProfileCardBinding {
        override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ChatProfileCardBinding {
            // attachToParent is false because the RecyclerView attaches item views itself.
            return ChatProfileCardBinding.inflate(layoutInflater, viewGroup, false)
        }
    }

    /**
     * It holds the view holder rather than an item, so binder.item is read fresh on every invoke
     * and matches whatever item is bound at that moment.
     */
    private class MiniProfileItemBinder(
        private val binder: AdapterDelegateViewBindingViewHolder<ZenleZaState, ChatProfileCardBinding>,
        private val bindCta: (CustomCTAView) -> Unit,
        private val onProfileCardClicked: () -> Unit
    ) : (List<Any>) -> Unit {

        override fun invoke(payloads: List<Any>) {
            val binding = binder.binding
            // With no mini profile the content is hidden, but the CTA binding, click listener and
            // touch animation below still run, so the card stays clickable.
            binding.cardContent.visibility =
                if (binder.item.miniProfileV2 != null) View.VISIBLE else View.GONE
            bindCta(binding.contactButton)

            // The item is read into a local so the null check smart-casts it for the bind call.
            val miniProfile = binder.item.miniProfileV2
            if (miniProfile != null) {
                bind(binding, miniProfile)
            }
            // setOnClickListener replaces the listener from the previous bind, so a recycled
            // holder does not build up click handlers.
            binding.cardRoot.setOnClickListener { onProfileCardClicked() }
            binding.cardRoot.setCustomTouchListenerWithAnimation(0.95f)
        }
    }
}
