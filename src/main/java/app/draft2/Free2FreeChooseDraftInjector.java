/*
 * Sets dependencies on a Free2FreeChooseDraftBottomSheet by direct field assignment. Each static
 * method writes one field and overwrites any earlier value, so they must run before the sheet
 * reads those fields, and the fields must be visible from this package.
 */
package app.draft2;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.free2free.Free2FreeChooseDraftBottomSheet;

import app.onboarding.storage.ContextualLayerState;
import payment.launch.PaymentLauncher;
import app.inject2.MembersInjector;

public final class Free2FreeChooseDraftInjector implements MembersInjector<Free2FreeChooseDraftBottomSheet> {
    public static void injectViewModelFactory(Free2FreeChooseDraftBottomSheet target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }

    /**
     * Despite its name, this method writes the paymentsFlowLauncher field.
     */
    public static void injectListener(Free2FreeChooseDraftBottomSheet target, PaymentLauncher paymentsFlowLauncher) {
        target.paymentsFlowLauncher = paymentsFlowLauncher;
    }

    public static void injectHandler(Free2FreeChooseDraftBottomSheet target, ContextualLayerState contextualLayerExtraDataHolder) {
        target.contextualLayerExtraDataHolder = contextualLayerExtraDataHolder;
    }
}
