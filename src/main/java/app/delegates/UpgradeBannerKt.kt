/*
 * Builds the view-binding adapter delegate for the upgrade banner and fills its footer with offer
 * text read from preferences. Each bind reads the preference helper again, so the footer and the
 * visible button follow the current preference values rather than anything carried on the list
 * item. getBannerOfferText turns the stored offer type and value into styled text through
 * Html.fromHtml in legacy mode.
 */
package app.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import androidx.core.view.isVisible
import app.databinding.UpgradeCardBinding
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

private fun getBannerOfferText(iPreferenceHelper: IPreferenceHelper, context: Context): Spanned {
    val bannerOfferType = iPreferenceHelper.bannerOfferType
    val bannerOfferValue = iPreferenceHelper.bannerOfferValue
    if (bannerOfferType != null) {
        // The offer type picks the string: "days" selects the plural form of the day-count text by
        // the value, while "perc" and "amount" pass the value into the percent or rupee string.
        // For example, type "perc" with value 20 fills offer_info_percent_black with 20. Any other
        // type yields empty text.
        return when (bannerOfferType) {
            "days" -> Html.fromHtml(
                context.getString(
                    R.string.offer_info_days_black,
                    context.resources.getQuantityString(
                        R.plurals.upgrade_card_plurals_number_of_days,
                        bannerOfferValue
                    )
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
            "perc" -> Html.fromHtml(
                context.getString(
                    R.string.offer_info_percent_black,
                    bannerOfferValue
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
            "amount" -> Html.fromHtml(
                context.getString(
                    R.string.offer_info_rupees_black,
                    bannerOfferValue
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
            else -> SpannedString("")
        }
    }
    // A missing offer type also yields empty text, so a recycled footer is cleared instead of
    // keeping an earlier row's offer.
    return SpannedString("")
}

/**
 * Matches only UpgradeBanner items; the item's own fields are never read while binding, only the
 * preference helper.
 */
internal fun getUpgradePlanDelegate(
    iPreferenceHelper: IPreferenceHelper,
    onUpgradeClickListener: () -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<ProfileListBannerType.UpgradeBanner, UpgradeCardBinding>(
    UpgradeBannerBindingInflater,
    { item: Any?, _: List<ListItem>, _: Int -> item is ProfileListBannerType.UpgradeBanner },
    { adapterDelegateBinding ->
        adapterDelegateBinding.bind {
            // Recomputed on every bind because views are recycled and the stored offer may have
            // changed since the last bind.
            adapterDelegateBinding.binding.footerText.setText(getBannerOfferText(iPreferenceHelper, adapterDelegateBinding.context))
            // Exactly one of the two buttons is shown: renew when isRenewMembership is true, view
            // plans otherwise. Both buttons trigger the same upgrade callback.
            val isRenewMembership = iPreferenceHelper.isRenewMembership()
            adapterDelegateBinding.binding.btnRenewPremium.isVisible = isRenewMembership
            adapterDelegateBinding.binding.btnViewPlans.isVisible = !isRenewMembership
            adapterDelegateBinding.binding.btnViewPlans.setOnClickListener { onUpgradeClickListener() }
            adapterDelegateBinding.binding.btnRenewPremium.setOnClickListener { onUpgradeClickListener() }
        }
    },
    LayoutInflaterProvider
)
