/*
 * Assigns two dependencies to an AcceptGatingProfileDetailsFragment through static setters that
 * write its public fields directly. The setters share no state, so they may run in either order,
 * but both must run before the fragment uses those fields.
 */
package app.di.acceptgating;

import app.inject2.MembersInjector;

import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment;
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingViewModel;

import javax.inject.Provider;

import payment.launch.PaymentLauncher;

public final class AcceptGatingProfileDetailsFragmentMembersInjector
    implements MembersInjector<AcceptGatingProfileDetailsFragment> {
  public static void injectViewModelProvider(AcceptGatingProfileDetailsFragment instance,
      Provider<AcceptGatingViewModel> viewModelProvider) {
    // The fragment receives a Provider rather than a view model, so the view model is not created
    // until the fragment calls get().
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectPaymentsFlowLauncher(AcceptGatingProfileDetailsFragment instance,
      PaymentLauncher paymentsFlowLauncher) {
    instance.paymentsFlowLauncher = paymentsFlowLauncher;
  }
}
