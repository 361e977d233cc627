/*
 * Builds two RecyclerView adapter delegates that show the same ID-verification banner. One handles
 * VelviRo items in ListItem lists and the other VerifiedVelviRo items in ProfileListItem lists.
 * Each delegate picks a carousel or standard layout from the banner type, inflates it through its
 * view factory, and looks up its views once per holder. The bind step then sets the vertical bias,
 * fills two blurred pictures chosen by member gender, and wires the verify and upgrade taps. Taps
 * and every bind report to BlueTickTracker under one fixed entry point and placement; verify opens
 * BlueTickFlowActivity, and upgrade launches payment with a key derived from the banner type.
 */
package app.velviro

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.matches.listing.ListItem
import app.tracking.preference.BlueTickTracker
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.profile.profile_view_gating.presentation.delegates.PVGatingBannerType
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.velviRo.usecase.VelviRo
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import verification.VerifiedVelviRo

/**
 * Forwards to the private updateLayoutBias extension; both bind functions below apply the bias
 * through it.
 */
fun setBannerBias(
    layout: LinearLayout,
    bannerType: PVGatingBannerType,
) {
    layout.updateLayoutBias(bannerType)
}

/**
 * Opens BlueTickFlowActivity from the given context, tagged with the VelviRo entry point (see
 * openBlueTickFlow).
 */
fun startBlueTickFlow(context: Context) {
    context.openBlueTickFlow()
}

/**
 * Hands off to the launcher with a source key from bannerTypeKey and a referral model built from
 * prinoVan (see startPaymentFlow).
 */
fun startUpgradeFlow(
    context: Context,
    paymentsFlowLauncher: PaymentLauncher,
    bannerType: PVGatingBannerType,
    prinoVan: TrackingParams,
) {
    context.startPaymentFlow(paymentsFlowLauncher, bannerType, prinoVan)
}

/**
 * Sends one banner event, with the entry point and placement fixed in trackBannerEvent.
 */
fun trackEvent(
    tracker: BlueTickTracker,
    event: String,
) {
    tracker.trackBannerEvent(event)
}

/**
 * LISTING and STACK both get a vertical bias of 0.26; CAROUSEL, the only other type, keeps
 * whatever bias the layout already has. The view's layoutParams must be
 * ConstraintLayout.LayoutParams, or the cast throws ClassCastException.
 */
private fun LinearLayout.updateLayoutBias(bannerType: PVGatingBannerType) {
    val bias =
        when (bannerType) {
            PVGatingBannerType.LISTING -> 0.26f
            PVGatingBannerType.STACK -> 0.26f
            else -> null
        }
    with(this.layoutParams as ConstraintLayout.LayoutParams) {
        bias?.let { verticalBias = it }
        // Assigning the params back to the view makes it request a new layout, so the changed bias
        // takes effect; mutating the params object alone would not.
        this@updateLayoutBias.layoutParams = this
    }
}

/**
 * Maps each banner type to the string key passed to launchPayment. The when has no else branch, so
 * a new banner type will not compile until it gets a key here.
 */
fun PVGatingBannerType.bannerTypeKey(): String =
    when (this) {
        PVGatingBannerType.CAROUSEL -> "profile_view_gating_id_verification_carousel"
        PVGatingBannerType.LISTING -> "profile_view_gating_id_verification_listing"
        PVGatingBannerType.STACK -> "profile_view_gating_id_verification_stack"
    }

/**
 * The layout choice and the view lookups are fixed when the delegate is created, so one delegate
 * serves one banner type. An omitted bannerType means LISTING, which gives the standard layout and
 * a bias of 0.26.
 */
internal fun createProfileBannerDelegate(
    memberGender: GenderEnum,
    bannerType: PVGatingBannerType = PVGatingBannerType.LISTING,
    paymentsFlowLauncher: PaymentLauncher,
    tracker: BlueTickTracker,
    prinoVan: TrackingParams,
): AdapterDelegate<List<ListItem>> {
    // CAROUSEL gets the carousel layout; LISTING and STACK share the standard banner layout.
    val layoutRes =
        if (bannerType == PVGatingBannerType.CAROUSEL) {
            R.layout.layout_profile_view_gating_using_id_verification_carousel_banner
        } else {
            R.layout.layout_profile_view_gating_using_id_verification_banner
        }
    return adapterDelegateLayoutContainer<VelviRo, ListItem>(
        layout = layoutRes,
        on = { item, _, _ -> item is VelviRo },
        block = {
            bindProfileBanner(
                memberGender = memberGender,
                layout = itemView.findViewById(R.id.pics_container),
                picOne = itemView.findViewById(R.id.iv_pic_1),
                picTwo = itemView.findViewById(R.id.iv_pic_2),
                button = itemView.findViewById(R.id.btnVerifyNow),
                upgradeText = itemView.findViewById(R.id.tvUpgradeToPremium),
                bannerType = bannerType,
                paymentsFlowLauncher = paymentsFlowLauncher,
                tracker = tracker,
                prinoVan = prinoVan,
            )
        },
        layoutInflater = ProfileBannerViewFactory,
    )
}

/**
 * The container and both buttons are nullable, so a layout missing those ids skips the bias,
 * verify or upgrade step. picOne and picTwo are used without a null check, so they must exist.
 */
private fun AdapterDelegateLayoutContainerViewHolder<VelviRo>.bindProfileBanner(
    memberGender: GenderEnum,
    layout: LinearLayout?,
    picOne: CircleImageView,
    picTwo: CircleImageView,
    button: Button?,
    upgradeText: TextView?,
    bannerType: PVGatingBannerType,
    paymentsFlowLauncher: PaymentLauncher,
    tracker: BlueTickTracker,
    prinoVan: TrackingParams,
) {
    // A MALE member sees the two female blurred pictures; any other gender value sees the male
    // ones.
    val pics =
        if (memberGender == GenderEnum.MALE) {
            listOf(R.drawable.ic_female_blurred_pic_1, R.drawable.ic_female_blurred_pic_2)
        } else {
            listOf(R.drawable.ic_male_blurred_pic_1, R.drawable.ic_male_blurred_pic_2)
        }
    // This runs on every bind of the holder, not once. Each bind replaces the click listeners and
    // tracks banner_shown again, for example when a recycled holder is bound anew.
    bind {
        layout?.let {
            setBannerBias(it, bannerType)
        }

        // The list holds exactly two entries, so first and last select the two different pictures.
        picOne.setImageResource(pics.first())
        picTwo.setImageResource(pics.last())

        button?.setOnClickListener {
            trackEvent(tracker, "verify_tapped")
            startBlueTickFlow(context)
        }
        upgradeText?.setOnClickListener {
            trackEvent(tracker, "upgrade_to_premium_tapped")
            startUpgradeFlow(context, paymentsFlowLauncher, bannerType, prinoVan)
        }

        trackEvent(tracker, "banner_shown")
    }
}

/**
 * Builds an explicit intent for BlueTickFlowActivity, puts the VelviRo entry point under the
 * entry_point extra, and starts it from this context.
 */
private fun Context.openBlueTickFlow() =
    Intent(this, BlueTickFlowActivity::class.java).run {
        putExtra("entry_point", BlueTickEntryPoint.VelviRo)
        startActivity(this)
    }

private fun Context.startPaymentFlow(
    paymentsFlowLauncher: PaymentLauncher,
    bannerType: PVGatingBannerType,
    prinoVan: TrackingParams,
) {
    // The context, the banner type's key and the referral model are passed in that order.
    paymentsFlowLauncher.launchPayment(
        this,
        bannerType.bannerTypeKey(),
        PaymentUtils.getPaymentReferralModel(prinoVan),
    )
}

/**
 * This mirrors createProfileBannerDelegate but matches VerifiedVelviRo items in
 * ProfileListItem lists. Changes to one usually belong in both.
 */
internal fun createVerifiedBannerDelegate(
    bannerType: PVGatingBannerType,
    memberGender: GenderEnum,
    paymentsFlowLauncher: PaymentLauncher,
    tracker: BlueTickTracker,
    prinoVan: TrackingParams,
): AdapterDelegate<List<profiles.ProfileListItem>> {
    // Same rule as createProfileBannerDelegate: CAROUSEL uses the carousel layout, every other
    // type the standard one.
    val layoutRes =
        if (bannerType == PVGatingBannerType.CAROUSEL) {
            R.layout.layout_profile_view_gating_using_id_verification_carousel_banner
        } else {
            R.layout.layout_profile_view_gating_using_id_verification_banner
        }
    // Uses VerifiedBannerViewFactory, which inflates exactly as ProfileBannerViewFactory does; the
    // view ids below must exist in both layouts just as for the other delegate.
    return adapterDelegateLayoutContainer<VerifiedVelviRo, profiles.ProfileListItem>(
        layout = layoutRes,
        on = { item, _, _ -> item is VerifiedVelviRo },
        block = {
            bindVerifiedBanner(
                memberGender = memberGender,
                layout = itemView.findViewById(R.id.pics_container),
                picOne = itemView.findViewById(R.id.iv_pic_1),
                picTwo = itemView.findViewById(R.id.iv_pic_2),
                button = itemView.findViewById(R.id.btnVerifyNow),
                upgradeText = itemView.findViewById(R.id.tvUpgradeToPremium),
                bannerType = bannerType,
                paymentsFlowLauncher = paymentsFlowLauncher,
                tracker = tracker,
                prinoVan = prinoVan,
            )
        },
        layoutInflater = VerifiedBannerViewFactory,
    )
}

/**
 * Its body matches bindProfileBanner step for step: gender-based pictures, bias, the verify and
 * upgrade listeners, and a banner_shown event on each bind.
 */
private fun AdapterDelegateLayoutContainerViewHolder<VerifiedVelviRo>.bindVerifiedBanner(
    memberGender: GenderEnum,
    layout: LinearLayout?,
    picOne: CircleImageView,
    picTwo: CircleImageView,
    button: Button?,
    upgradeText: TextView?,
    bannerType: PVGatingBannerType,
    paymentsFlowLauncher: PaymentLauncher,
    tracker: BlueTickTracker,
    prinoVan: TrackingParams,
) {
    val pics =
        if (memberGender == GenderEnum.MALE) {
            listOf(R.drawable.ic_female_blurred_pic_1, R.drawable.ic_female_blurred_pic_2)
        } else {
            listOf(R.drawable.ic_male_blurred_pic_1, R.drawable.ic_male_blurred_pic_2)
        }
    bind {
        layout?.let {
            setBannerBias(it, bannerType)
        }

        picOne.setImageResource(pics.first())
        picTwo.setImageResource(pics.last())

        button?.setOnClickListener {
            trackEvent(tracker, "verify_tapped")
            startBlueTickFlow(context)
        }
        upgradeText?.setOnClickListener {
            trackEvent(tracker, "upgrade_to_premium_tapped")
            startUpgradeFlow(context, paymentsFlowLauncher, bannerType, prinoVan)
        }

        trackEvent(tracker, "banner_shown")
    }
}

/**
 * Every banner event shares the VelviRo entry point and the PROFILE_VIEW_GATING_SCREEN placement,
 * and only the action string varies. this.trackEvent resolves to the tracker's own member, not to
 * the top-level trackEvent in this file.
 */
private fun BlueTickTracker.trackBannerEvent(event: String) =
    this.trackEvent(
        entryPoint = BlueTickEntryPoint.VelviRo,
        eventAction = event,
        eventPlacement = "PROFILE_VIEW_GATING_SCREEN",
    )
