/*
 * Builds the gated-profile page from its layout once injection has filled the three helper fields
 * in onAttach. onViewCreated then picks the pictures, wires the two buttons and reports the banner
 * as shown. Each tap sends a tracking event before leaving the page. The upgrade path reads both
 * values that newInstance put into the arguments.
 */
package com.zalvara.android.feature.profile.profile_view_gating.presentation.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.di5.InjectorHolder
import app.tracking.mapping.toJourneySource
import app.tracking.preference.BlueTickTracker
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import tracking.events2.PrinoVan
import java.util.Locale

/**
 * The profile-view gating page of the profile pager (its "VelviRoUsingIdVerificationBannerFragment" entry) and of the
 * profile list (VelviRoDelegate): blurred pictures of the other gender; "verify" opens the blue tick flow (the ID
 * verification that lifts the gating), the upgrade text the payment flow, as the listing's banner (VelviRoBanners) does.
 */
class VelviRoUsingIdVerificationBannerFragment : Fragment() {

    /**
     * Set by the injector in onAttach; reading any of them before that throws.
     */
    lateinit var bannerHelper: BlueTickTracker
    lateinit var eventTracker: PaymentLauncher
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * Injecting here, before onCreateView, means the fields are ready when onViewCreated uses
     * them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_profile_view_gating_using_id_verification_banner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing member info or gender becomes an empty string. Anything that does not map to
        // MALE counts as not male and gets the male pictures, while "male" becomes "MALE" and gets
        // the female ones.
        val male = preferenceHelper.memberInfo?.gender.orEmpty().uppercase(Locale.ROOT).toGenderEnum() == GenderEnum.MALE
        view.findViewById<ImageView>(R.id.iv_pic_1).setImageResource(if (male) R.drawable.ic_female_blurred_pic_1 else R.drawable.ic_male_blurred_pic_1)
        view.findViewById<ImageView>(R.id.iv_pic_2).setImageResource(if (male) R.drawable.ic_female_blurred_pic_2 else R.drawable.ic_male_blurred_pic_2)
        view.findViewById<View>(R.id.btnVerifyNow).setOnClickListener {
            track("verify_tapped")
            startActivity(Intent(requireContext(), BlueTickFlowActivity::class.java).putExtra("entry_point", BlueTickEntryPoint.VelviRo))
        }
        view.findViewById<View>(R.id.tvUpgradeToPremium).setOnClickListener {
            track("upgrade_to_premium_tapped")
            // The stack's placement key when opened from the matches swipe, else the listing's (VelviRoBanners' keys).
            val placement = if (requireArguments().getBoolean(IS_FROM_MATCHES_SWIPE)) "stack" else "listing"
            // requireArguments throws for an instance not made by newInstance, and the stored
            // prino_van value is cast to TrackingParams for the referral model. Opened from the
            // matches swipe, the key becomes profile_view_gating_id_verification_stack.
            eventTracker.launchPayment(requireContext(), "profile_view_gating_id_verification_$placement",
                PaymentUtils.getPaymentReferralModel(requireArguments().getSerializable(PRINO_VAN) as TrackingParams))
        }
        // Sent on every view creation, so a recreated view reports the banner again.
        track("banner_shown")
    }

    /**
     * All three events share the VelviRo entry point and the screen name, differing only in the
     * event text.
     */
    private fun track(event: String) = bannerHelper.trackEvent(BlueTickEntryPoint.VelviRo, event, "PROFILE_VIEW_GATING_SCREEN")

    companion object {
        private const val IS_FROM_MATCHES_SWIPE = "isFromMatchesSwipe"
        private const val PRINO_VAN = "prino_van"

        // Both values go into the arguments bundle so they outlast recreation of the fragment,
        // which fields would not.
        fun newInstance(isFromMatchesSwipe: Boolean, prinoVan: PrinoVan) = VelviRoUsingIdVerificationBannerFragment().apply {
            arguments = bundleOf(IS_FROM_MATCHES_SWIPE to isFromMatchesSwipe, PRINO_VAN to prinoVan.toJourneySource())
        }
    }
}
