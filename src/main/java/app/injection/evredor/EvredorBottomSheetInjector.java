/*
 * Writes a payment launcher, a payment-flow navigator and a view-model factory into the matching
 * fields of an EvredorBottomSheet. Each of the three static setters stands alone, so the calls can
 * come in any order.
 */
package app.injection.evredor;

import androidx.lifecycle.ViewModelProvider;

import app.payments.launch.PaymentFlowNavigator;

import com.zalvara.android.feature.evredor_layer.ui.EvredorBottomSheet;

import payment.launch.PaymentLauncher;

import app.inject2.MembersInjector;

public final class EvredorBottomSheetInjector implements MembersInjector<EvredorBottomSheet> {
  public static void injectPaymentsFlowLauncher(EvredorBottomSheet sheet,
      PaymentLauncher paymentsFlowLauncher) {
    // Any existing launcher is replaced, and null is stored as given.
    sheet.paymentsFlowLauncher = paymentsFlowLauncher;
  }

  /**
   * The pp2FlowIntentProvider field takes a PaymentFlowNavigator.
   */
  public static void injectPp2FlowIntentProvider(EvredorBottomSheet sheet,
      PaymentFlowNavigator pp2FlowIntentProvider) {
    sheet.pp2FlowIntentProvider = pp2FlowIntentProvider;
  }

  public static void injectViewModelFactory(EvredorBottomSheet sheet,
      ViewModelProvider.Factory viewModelFactory) {
    sheet.viewModelFactory = viewModelFactory;
  }
}
