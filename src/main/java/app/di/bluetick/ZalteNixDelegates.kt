/*
 * Builds adapter delegates that render add-on rows of a list of list items, and each delegate
 * claims only an AddOn whose addOnType matches its own. Each delegate's setup block runs once per
 * created ViewHolder: it inflates a binding, gives the row's custom view a view model, and ties
 * the view model's connection to window attach and detach. Each bind then sends an initialize
 * request to that view model, so the row refreshes whenever an item is bound again. The
 * ID-verification type is split between two delegates by the experiment bucket.
 */
package app.di.bluetick

import android.content.Intent
import app.databinding.BluetickVerificationBinding
import app.databinding.DrEmailVerificationAddOnBinding
import app.databinding.DrSelectAddOnDelegateBinding
import app.databinding.DrDradeVexAddOnDelegateBinding
import app.databinding.IdVerificationAddOnBinding
import app.di5.InjectorHolder
import app.inject.emailcta.AnimationCallback
import app.ui.action2.PromoBannerAction
import app.view.binding.ViewModelBinder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.dr_addons.DrAddOnType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import emailverification2.EmailVerificationAction
import app.digitalid3.DigitalIdVerificationAction
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

/**
 * Makes the delegate for DR_VIP_BANNER add-ons; onStackItemDismiss is handed to the view on every
 * bind.
 */
fun createDradeVexDelegate(
    onStackItemDismiss: () -> Unit
): AdapterDelegate<List<cc.contract.di.ListItem>> {
    // The generic arguments are the claimed item type, the list's element type and the view
    // binding type; the second lambda is the view-type check the adapter runs for each position.
    return adapterDelegateViewBinding<AddOn, cc.contract.di.ListItem, DrDradeVexAddOnDelegateBinding>(
        { layoutInflater, root -> DrDradeVexAddOnDelegateBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is AddOn && item.addOnType == DrAddOnType.DR_VIP_BANNER }
    ) {
        // Asked from the injector once per ViewHolder, not per bind, so a recycled holder keeps
        // its view model across items.
        val viewModel = InjectorHolder.injector().dradeVexViewModel()
        val connector =
            ViewModelBinder(
                binding.drVipStackItemView,
                viewModel
            )

        binding.drVipStackItemView.setViewModel(viewModel)

        // The connector starts only while the row is attached to a window and stops on detach, so
        // off-screen rows stay idle until scrolled back in.
        onViewAttachedToWindow {
            connector.onStart()
        }

        onViewDetachedFromWindow {
            connector.onStop()
        }

        bind {
            binding.drVipStackItemView.setOnStackItemDismiss(onStackItemDismiss)
            // Runs on every bind, including rebinds of a recycled holder, so the banner
            // re-initializes each time.
            viewModel.handleAction(PromoBannerAction.Initialize(true))
        }
    }
}


/**
 * Same pattern as the VIP banner for DR_SELECT_BANNER, but it takes no dismiss callback and never
 * sets one on the view.
 */
fun createSelectBannerDelegate():
        AdapterDelegate<List<cc.contract.di.ListItem>> {
    return adapterDelegateViewBinding<AddOn, cc.contract.di.ListItem, DrSelectAddOnDelegateBinding>(
        { layoutInflater, root ->
            DrSelectAddOnDelegateBinding.inflate(
                layoutInflater,
                root,
                false
            )
        },
        { item, _, _ -> item is AddOn && item.addOnType == DrAddOnType.DR_SELECT_BANNER }
    ) {
        val viewModel = InjectorHolder.injector().selectBannerViewModel()
        val connector =
            ViewModelBinder(
                binding.drSelectStackItemView,
                viewModel
            )

        binding.drSelectStackItemView.setViewModel(viewModel)

        onViewAttachedToWindow {
            connector.onStart()
        }


        onViewDetachedFromWindow {
            connector.onStop()
        }

        bind {
            viewModel.handleAction(PromoBannerAction.Initialize(true))
        }
    }
}

/**
 * The bucket is read from the Provider at each view-type check, not once when the delegate is
 * made. With a bucket other than A or B, neither this delegate nor the blue tick one claims
 * DR_ID_VERIFICATION.
 */
fun createIdVerificationDelegate(
    onStackItemDismiss: () -> Unit,
    bluetickExperiment: Provider<ExperimentBucket>
): AdapterDelegate<List<cc.contract.di.ListItem>> {
    return adapterDelegateViewBinding<AddOn, cc.contract.di.ListItem, IdVerificationAddOnBinding>(
        { layoutInflater, root -> IdVerificationAddOnBinding.inflate(layoutInflater, root, false) },
        // Bucket A gets this item, bucket B gets the blue tick one
        { item, _, _ ->
            item is AddOn && item.addOnType == DrAddOnType.DR_ID_VERIFICATION
                    && bluetickExperiment.get() == ExperimentBucket.A
        }
    ) {
        val viewModel = InjectorHolder.injector().digitalIdVerificationViewModel()
        val connector = ViewModelBinder(
            binding.drIdVerificationItemView,
            viewModel
        )
        binding.drIdVerificationItemView.setViewModel(viewModel)

        onViewAttachedToWindow {
            connector.onStart()
        }


        onViewDetachedFromWindow {
            connector.onStop()
        }

        bind {
            // The view model is initialized before the dismiss callback is set on the view.
            viewModel.handleAction(DigitalIdVerificationAction.Initialize)
            binding.drIdVerificationItemView.setOnStackItemDismiss(onStackItemDismiss)
        }
    }
}

/**
 * drConfirmEmailCtaViewParentAction is set once per ViewHolder, while the dismiss callback is set
 * again on each bind.
 */
fun createEmailVerificationDelegate(
    drConfirmEmailCtaViewParentAction: AnimationCallback,
    onStackItemDismiss: () -> Unit
): AdapterDelegate<List<cc.contract.di.ListItem>> {
    return adapterDelegateViewBinding<AddOn, cc.contract.di.ListItem, DrEmailVerificationAddOnBinding>(
        { layoutInflater, root -> DrEmailVerificationAddOnBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is AddOn && item.addOnType == DrAddOnType.DR_EMAIL_VERIFICATION }
    ) {
        val viewModel = InjectorHolder.injector().emailVerificationViewModel()
        val connector = ViewModelBinder(
            binding.drEmailVerificationItemView,
            viewModel
        )
        binding.drEmailVerificationItemView.setViewModel(viewModel)
        binding.drEmailVerificationItemView.setDrConfirmEmailCtaViewParentAction(drConfirmEmailCtaViewParentAction)

        onViewAttachedToWindow {
            connector.onStart()
        }


        onViewDetachedFromWindow {
            connector.onStop()
        }

        bind {
            // The view is reset before initializing, so state left from the item a recycled holder
            // last showed does not carry over.
            binding.drEmailVerificationItemView.reset()
            viewModel.handleAction(EmailVerificationAction.Initialize)
            binding.drEmailVerificationItemView.setOnStackItemDismiss(onStackItemDismiss)
        }
    }
}

/**
 * Unlike the other delegates, the view model, coroutine scope and launchers come from the caller,
 * so every row this delegate creates shares one blueTickFlowViewModel.
 */
fun createBlueTickDelegate(
    onStackItemDismiss: () -> Unit,
    bluetickExperiment: Provider<ExperimentBucket>,
    blueTickFlowViewModel: IBlueTickViewModel,
    scope: CoroutineScope,
    blueTickActivityResultLauncher: ActivityResultLauncher<Intent>,
    loadPaymentSuccessLayer: () -> Unit,
    pp2Launcher: ActivityResultLauncher<OrderSummaryDetails>,
): AdapterDelegate<List<cc.contract.di.ListItem>> {
    return adapterDelegateViewBinding<AddOn, cc.contract.di.ListItem, BluetickVerificationBinding>(
        { layoutInflater, root -> BluetickVerificationBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            item is AddOn && item.addOnType == DrAddOnType.DR_ID_VERIFICATION
                    && bluetickExperiment.get() == ExperimentBucket.B
        }
    ) {
        // FlowVMConnector2 is connected with the caller's scope rather than started and stopped
        // like ViewModelBinder.
        val connector =
            FlowVMConnector2(binding.drBlueTickVerificationItemView, blueTickFlowViewModel)
        binding.drBlueTickVerificationItemView.setBlueTickViewModel(blueTickFlowViewModel)
        onViewAttachedToWindow{
            // Runs on each attach, so a row that is detached and attached again calls connect once
            // more on the same connector.
            connector.connect(scope)
        }

        onViewDetachedFromWindow {

        }

        // All callbacks and launchers are set before the Initialize request, so they are in place
        // on the view when the view model starts.
        bind {
            binding.drBlueTickVerificationItemView.setOnStackItemDismiss(onStackItemDismiss)
            binding.drBlueTickVerificationItemView.setPp2Launcher(pp2Launcher)
            binding.drBlueTickVerificationItemView.setBlueTickActivityResultLauncher(
                blueTickActivityResultLauncher
            )
            binding.drBlueTickVerificationItemView.setLoadPaymentSuccessLayer(loadPaymentSuccessLayer)
            // Sent through add() as a Request2, not handleAction, and repeated on each bind of any
            // row from this delegate.
            blueTickFlowViewModel.add(IBlueTickViewModel.Request2.Initialize)
        }
    }
}
