/*
 * Builds two banner delegates with the adapterdelegates view-binding DSL: one for
 * UpgradeBannerData rows using PromoteProfileBannerBinding, and one for PromoteMyProfileBannerData
 * rows using CardBannerBinding. Both delegates choose their button text through buildButtonText
 * and a gender-specific image. Taps on either the card or the button go to the same onBannerClick
 * callback.
 */
package banners

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.databinding.CardBannerBinding
import app.databinding.PromoteProfileBannerBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.matches.listing.ListItem

/**
 * Premium without renewal gives "Add Now"; any renewal gives "Renew Premium", even when premium
 * (true, true gives "Renew Premium"); otherwise the result is "Upgrade Now".
 */
private fun buildButtonText(
    isPremium: Boolean,
    isRenewMembership: Boolean
): String {
    return if (isPremium && !isRenewMembership)
        "Add Now"
    else if (isRenewMembership)
        "Renew Premium"
    else
        "Upgrade Now"
}

/**
 * The row's UpgradeBannerData item is used only for matching; the text and image come from the
 * bannerData captured when the delegate is built, so every such row looks the same.
 */
fun upgradeBannerDelegate(bannerData: PromoteMyProfileBannerData, onBannerClick: () -> Unit): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding(
    viewBinding = UpgradeBannerViewInflater,
    on = { item, _, _ ->
        item is UpgradeBannerData
    },
    block = fun AdapterDelegateViewBindingViewHolder<UpgradeBannerData, PromoteProfileBannerBinding>.() { val binding = this
        // The bind block runs on each bind, so the text and listeners are set again on recycled
        // views.
        binding.bind {
            binding.binding.actionButton.text =
                buildButtonText(bannerData.isPremium, bannerData.isRenewMembership)

            // Any gender other than MALE gets the female image.
            binding.binding.image.setImageResource(
                if (bannerData.genderEnum == GenderEnum.MALE) R.drawable.image_partner_male else R.drawable.image_partner_female
            )

            binding.binding.card.setOnClickListener {
                onBannerClick()
            }

            binding.binding.actionButton.setOnClickListener {
                onBannerClick()
            }
        }
    },
    layoutInflater = UpgradeBannerParentInflater
)

/**
 * Unlike the upgrade delegate, this one reads premium, renewal and gender from the bound item
 * itself.
 */
fun promoBannerDelegate(onBannerClick: () -> Unit): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding(
    viewBinding = PromoBannerViewInflater,
    on = { item, _, _ ->
        item is PromoteMyProfileBannerData
    },
    block = fun AdapterDelegateViewBindingViewHolder<PromoteMyProfileBannerData, CardBannerBinding>.() { val binding = this
        binding.bind {
            binding.binding.actionButton.text =
                buildButtonText(
                    binding.item.isPremium,
                    binding.item.isRenewMembership
                )
            // Uses the same condition as the "Add Now" branch of buildButtonText, so the title and
            // the button text change together.
            binding.binding.titleText.text = if (binding.item.isPremium && !binding.item.isRenewMembership)
                binding.context.getString(R.string.get_featured_here_using_promote_my_profile)
            else binding.context.getString(R.string.get_featured_here_with_promote_my_profile)

            binding.binding.imageView.setImageResource(
                if (binding.item.genderEnum == GenderEnum.MALE) R.drawable.promote_profile_male else R.drawable.promote_profile_female
            )
            binding.binding.cardView.setOnClickListener {
                onBannerClick()
            }
            binding.binding.actionButton.setOnClickListener {
                onBannerClick()
            }
        }
    },
    layoutInflater = PromoBannerParentInflater
)
