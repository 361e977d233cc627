/*
 * Shows a bottom sheet that pitches a premium upgrade from the compliments flow. newInstance puts
 * a profile id and a journey into the fragment arguments, and the lazy properties read them back
 * when first used. onCreate injects the payment launcher and tracker before any other code uses
 * them. onViewCreated logs the shown event and wires the two buttons. Upgrade logs a click, starts
 * the payment flow and dismisses, while close logs a click and dismisses.
 */
package com.zalvara.android.feature.compliments.presentation

import analytics.ComplimentTracking
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import bindings.FragmentComplimentsPremiumProposalBottomSheetBinding
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.profile.compliments.domain.tracking.ComplimentTrackingEvents
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import app.tracking.mapping.toJourneySource
import app.tracking.mapping.toPrinoVan
import di.InjectionComponentProvider
import di.factories.TrackingParams
import javax.inject.Inject
import payment.launch.PaymentLauncher
import tracking.events2.PrinoVan
import upgrade.PaymentsFlowStarter

class ComplimentsPremiumProposalBottomSheet : BaseBottomSheetDialogFragment<FragmentComplimentsPremiumProposalBottomSheetBinding>() {

    /**
     * Filled by injectDependencies in onCreate, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var complimentTracking: ComplimentTracking

    @LayoutRes
    override fun getLayoutResId(): Int {
        // Inflates fragment_compliments_premium_proposal_bottom_sheet.xml as underlying root layout
        return R.layout.fragment_compliments_premium_proposal_bottom_sheet
    }

    /**
     * Must run in onCreate before the click handlers or trackEvent touch the lateinit fields.
     */
    private fun injectDependencies() = InjectionComponentProvider.getInstance().injectComplimentsPremiumProposal(this)

    /**
     * This is null when the arguments lack the key, and it is passed on as null to the payment
     * flow.
     */
    private val profileId: String? by lazy {
        arguments?.getString(ARG_PROFILE_ID)
    }


    private val prinoVan: PrinoVan? by lazy {
        // The cast is to the non-null type, so a missing journey throws here on first access
        // instead of yielding null. The built PrinoVan is no Serializable: the journey travels as its TrackingParams.
        (arguments?.get(ARG_EVENT_JOURNEY) as TrackingParams).toPrinoVan()
    }


    companion object {
        private const val ARG_PROFILE_ID = "profile_id"
        private const val ARG_EVENT_JOURNEY = "event_journey"

        // Factory function for creating instances
        fun newInstance(
            profileId: String,
            prinoVan: PrinoVan
        ): ComplimentsPremiumProposalBottomSheet {
            val fragment = ComplimentsPremiumProposalBottomSheet()
            // Values go through the argument Bundle, not constructor fields, so the framework can
            // restore them when it recreates the fragment.
            val args = Bundle()
            args.putString(ARG_PROFILE_ID, profileId) // Pass profileId
            args.putSerializable(
                ARG_EVENT_JOURNEY,
                prinoVan.toJourneySource()
            )  // Pass event journey
            fragment.arguments = args
            return fragment
        }
    }

    private fun openPaymentFlow() {
        // PaymentsFlowStarter receives the context, the possibly null profileId, the journey, the
        // fixed "compliments" string and the injected launcher.
        prinoVan?.let { prinoVan ->
            PaymentsFlowStarter.start(
                requireContext(),
                profileId,
                prinoVan,
                "compliments",
                paymentsFlowLauncher
            )

            // dismissAllowingStateLoss does not throw IllegalStateException if the host has
            // already saved its state, which can happen once the payment screen opens.
            dismissAllowingStateLoss()
        }
    }

    private fun onUpgradeClicked(view: View) {
        // The click is logged before navigation starts and before the sheet closes.
        trackEvent(ComplimentTrackingEvents.PREMIUM_PITCH_UPGRADE_NOW_CLICKED)
        openPaymentFlow()
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(view: View) {
        trackEvent(ComplimentTrackingEvents.PREMIUM_PITCH_CLOSE_CTA_CLICKED)
        dismissAllowingStateLoss()
    }


    /**
     * Every event carries this class's simple name as its source, so all three events from the
     * sheet share one label.
     */
    private fun trackEvent(events: ComplimentTrackingEvents) {
        complimentTracking.trackEvent(
            ComplimentTracking.Event(
                events,
                ComplimentsPremiumProposalBottomSheet::class.java.simpleName
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // setStyle only takes effect before the dialog is built, so it has to be called from
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated sheet logs "shown" again.
        trackEvent(ComplimentTrackingEvents.PREMIUM_PITCH_SHOWN)

        binding.btnUpgrade.setOnClickListener {
            onUpgradeClicked(it)
        }

        binding.ivCancel.setOnClickListener {
            onCloseClicked(it)
        }
    }
}
