/*
 * A bottom sheet that either opens the payment flow or just closes. The companion helpers add it
 * to a fragment manager with its tracking parameters already set. onCreate injects dependencies
 * and records the layer as shown. onCreateView wires both buttons and feeds the view model's draft
 * state into DraftStateCollector. Any dismissal saves that the layer may no longer show.
 */
package com.zalvara.android.feature.free2free

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.PaymentUtils
import app.databinding.FreeBottomSheetBinding
import app.draft2.Free2FreeDraftViewModelImpl
import app.onboarding.storage.ContextualLayerState
import app.di5.InjectorHolder
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * This component can be shown via a method from the activity who launched this with a fragment
 * manager
 * or from a fragment who has a children fragment manager, this launcher doesn't depend on the
 * launch criteria but does handle some stuff once shown,
 * like marking the layer as shown and also maintaining the shown state of this
 * component so it can be hidden, please check the visibility checker interface to get
 * started
 */
class Free2FreeChooseDraftBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: FreeBottomSheetBinding

    companion object {

        /**
         * Adds the sheet under the tag "free_2_free". commitAllowingStateLoss lets this run even
         * after the activity has saved its state, but the add can then be lost on restore.
         */
        fun showInActivity(
            activity: FragmentActivity,
            prinoVan: TrackingParams
        ) {
            activity.supportFragmentManager.beginTransaction().apply {
                val free2f = Free2FreeChooseDraftBottomSheet().apply {
                    this.prinoVan = prinoVan
                }
                add(free2f, "free_2_free").commitAllowingStateLoss()
            }
        }

        /**
         * Same as showInActivity, for any given fragment manager, such as a fragment's child
         * manager.
         */
        fun showInFragmentManager(
            fragmentManager: FragmentManager,
            prinoVan: TrackingParams
        ) {
            fragmentManager.beginTransaction().apply {
                val free2f = Free2FreeChooseDraftBottomSheet().apply {
                    this.prinoVan = prinoVan
                }
                add(free2f, "free_2_free").commitAllowingStateLoss()
            }
        }
    }

    /**
     * Kept only as a field, not in the fragment arguments. It must be set before the add, as the
     * helpers do, and it is read when payment starts.
     */
    lateinit var prinoVan: TrackingParams

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read only after onCreate has injected it.
     */
    val viewModel: Free2FreeDraftViewModelImpl by lazy {
        ViewModelProvider(this, viewModelFactory)[Free2FreeDraftViewModelImpl::class.java]
    }

    @Inject
    lateinit var contextualLayerExtraDataHolder: ContextualLayerState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.ConnectBottomSheetTheme
        )
        // Must run before the next line, which uses an injected field.
        InjectorHolder.injector.inject(this)
        contextualLayerExtraDataHolder.setConnectMessageLayerShown(show = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FreeBottomSheetBinding.inflate(inflater, container, false).also {
            binding = it
            it.secondaryButton.setOnClickListener(this::launchPaymentFlow)
            it.icon.setOnClickListener(::dismissSheet)

            // Collection is tied to the fragment's lifecycleScope, so it lasts until the fragment
            // is destroyed, not just its view.
            lifecycleScope.launch {
                viewModel.observeDraftState().collect(DraftStateCollector(binding, this@Free2FreeChooseDraftBottomSheet))
            }
        }.root
    }

    /**
     * Both buttons, back and outside taps all end here, so every close marks the layer as not
     * showable.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.saveCanShowLayer(canShowLayer = false)
    }

    /**
     * Starts payment with the host activity and the referral model built from prinoVan, then
     * closes the sheet, which also triggers onDismiss.
     */
    private fun launchPaymentFlow(view: View) {
        val activity = requireActivity()
        paymentsFlowLauncher.launchPayment(
            context = activity,
            paymentSource = "f2f_draft_layer",
            paymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan)
        )
        dismissAllowingStateLoss()
    }

    /**
     * The unused View parameter is there only to fit the click listener's method reference.
     */
    private fun dismissSheet(view: View) {
        dismissAllowingStateLoss()
    }
}
