/*
 * Builds two adapter delegates that render an RvGatingBannerItem inside a List<ListItem> adapter:
 * one with a visitor sentence plus an upgrade prompt, one with a bold visitor count. Each picks
 * its layout from the banner layout type, finds its views once per view holder and fills them on
 * every bind. Binding resets the photo slots, shows one per URL, picks gendered or plural wording
 * from the visitor count, and wires the upgrade button to report a source tag set by the layout
 * type.
 */
package app.delegates

import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import app.matches.listing.ListItem
import app.text.spans.buildSpannable

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.RvGatingBannerItem

fun createNewBannerDelegate(
    memberGender: GenderEnum,
    rvBannerLayoutType: RvBannerLayoutType = RvBannerLayoutType.LISTING,
    onUpgradeClickListener: (source: String) -> Unit,
): AdapterDelegate<List<ListItem>> {
    // CAROUSEL uses the card layout; LISTING and any other value use the listing variant.
    val layoutId = if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) R.layout.layout_rv_gating_banner_card_new else R.layout.layout_rv_gating_banner_card_listing_new
    return adapterDelegateLayoutContainer<RvGatingBannerItem, ListItem>(layoutId) {
        // These lookups run once per created view holder, so bind only updates cached views
        // instead of searching the hierarchy for each item.
        val profilePic1 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_1)
        val profilePic2 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_2)
        val profilePic3 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_3)
        val totalVisitorsTv = itemView.findViewById<TextView>(R.id.tv_rv_gating_total_visitors)
        val interestedVisitorsTv = itemView.findViewById<TextView>(R.id.tv_rv_gating_interested_visitors)
        val upgradeToPremiumTv = itemView.findViewById<TextView>(R.id.tv_rv_gating_to_premium)
        // Declared nullable, so when the chosen layout has no such button the click wiring below
        // is skipped instead of failing.
        val upgradeButton = itemView.findViewById<Button?>(R.id.btn_go_premium)
        bind {
            // Only the first three URLs are shown; extra URLs are ignored, and image views
            // without a URL are hidden.
            profilePic1?.isVisible = false
            profilePic2?.isVisible = false
            profilePic3?.isVisible = false
            // Hiding all slots first matters because view holders are reused: a holder last bound
            // with three URLs would otherwise keep old photos for an item with one.
            item.profilePhotoUrls.forEachIndexed { index, profilePicUrl ->
                when (index) {
                    0 -> {
                        profilePic1?.isVisible = true
                        profilePic1.loadCircularImageOfProfile(profilePicUrl)
                    }
                    1 -> {
                        profilePic2?.isVisible = true
                        profilePic2?.loadCircularImageOfProfile(profilePicUrl)
                    }
                    2 -> {
                        profilePic3?.isVisible = true
                        profilePic3?.loadCircularImageOfProfile(profilePicUrl)
                    }
                }
            }
            val totalVisitorsCount = item.visitorCount

            totalVisitorsTv.text = buildSpannable {
                // Exactly one visitor gets the singular sentence; any other count, zero included,
                // uses the plural one, e.g. 4 gives "4 Members has visited" then a line break and
                // "your profile".
                if (totalVisitorsCount == 1) {
                    appendText("$totalVisitorsCount Member has visited your\nprofile")
                } else {
                    appendText("$totalVisitorsCount Members has visited \nyour profile")
                }
            }.build()

            // With one visitor, a MALE member gets the "she" strings and any other gender value
            // the "he" strings; any other count gets the "they" and "all profile" strings.
            if (totalVisitorsCount == 1) {
                if (memberGender == GenderEnum.MALE) {
                    interestedVisitorsTv.text = getString(R.string.she_seems_interested_in_you)
                    upgradeToPremiumTv.text = getString(R.string.upgrade_to_premium_to_view_her_profile)
                } else {
                    interestedVisitorsTv.text = getString(R.string.he_seems_interested_in_you)
                    upgradeToPremiumTv.text = getString(R.string.upgrade_to_premium_to_view_his_profile)
                }
            } else {
                interestedVisitorsTv.text = getString(R.string.they_seems_interested_in_you)
                upgradeToPremiumTv.text = getString(R.string.upgrade_to_premium_to_view_all_profile)
            }
            // Reassigning on each bind replaces the earlier listener; the tag passed out is the
            // widget tag for CAROUSEL and the list tag otherwise.
            upgradeButton?.setOnClickListener {
                onUpgradeClickListener(if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) "app_rv_premiumpitch_widget" else "app_rv_premiumpitch_list")
            }
        }
    }
}

fun createBannerDelegate(
    memberGender: GenderEnum,
    rvBannerLayoutType: RvBannerLayoutType = RvBannerLayoutType.LISTING,
    onUpgradeClickListener: (source: String) -> Unit,
): AdapterDelegate<List<ListItem>> {
    // Same layout split as createNewBannerDelegate, but this builder sets only the visitor and
    // interest texts, with no upgrade prompt text.
    val layoutId =
        if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) R.layout.layout_rv_gating_banner_card else R.layout.layout_rv_gating_banner_card_listing
    return adapterDelegateLayoutContainer<RvGatingBannerItem, ListItem>(layoutId) {
        val profilePic1 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_1)
        val profilePic2 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_2)
        val profilePic3 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_3)
        val totalVisitorsTv = itemView.findViewById<TextView>(R.id.tv_rv_gating_total_visitors)
        val interestedVisitorsTv = itemView.findViewById<TextView>(R.id.tv_rv_gating_interested_visitors)
        val upgradeButton = itemView.findViewById<Button?>(R.id.btn_go_premium)
        bind {
            // Reset before showing one slot per URL so a recycled holder drops its previous item's
            // photos; URLs past the third are ignored.
            profilePic1?.isVisible = false
            profilePic2?.isVisible = false
            profilePic3?.isVisible = false
            item.profilePhotoUrls.forEachIndexed { index, profilePicUrl ->
                when (index) {
                    0 -> {
                        profilePic1?.isVisible = true
                        profilePic1.loadCircularImageOfProfile(profilePicUrl)
                    }
                    1 -> {
                        profilePic2?.isVisible = true
                        profilePic2?.loadCircularImageOfProfile(profilePicUrl)
                    }
                    2 -> {
                        profilePic3?.isVisible = true
                        profilePic3?.loadCircularImageOfProfile(profilePicUrl)
                    }
                }
            }
            // Formats as a whole number with locale grouping separators after converting to Float,
            // e.g. 12345 becomes "12,345" under a US-style locale.
            val formattedVisitorsCount = String.format("%,.0f", item.visitorCount.toFloat())
            totalVisitorsTv.text = buildSpannable {
                appendText("You have ")
                // The count is drawn bold at 1.1 times the surrounding size, so 1234 reads "You
                // have 1,234" then a line break and "more Profile Visitors".
                relativeSize(proportion = 1.1f) {
                    bold {
                        appendText(formattedVisitorsCount)
                    }
                }
                appendText("\nmore Profile Visitors")
            }.build()
            // One visitor gives the "she" or "he" string by member gender; any other count, zero
            // included, gives the "they" string.
            interestedVisitorsTv.text = if (item.visitorCount == 1) {
                if (memberGender == GenderEnum.MALE)
                    getString(R.string.she_maybe_interested_in_you)
                else
                    getString(R.string.he_maybe_interested_in_you)
            } else {
                getString(R.string.they_maybe_interested_in_you)
            }
            upgradeButton?.setOnClickListener {
                onUpgradeClickListener(if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) "app_rv_premiumpitch_widget" else "app_rv_premiumpitch_list")
            }
        }
    }
}
