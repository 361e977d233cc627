/*
 * Fills the matches container fragment's payment launcher and its view-model factory, one static
 * method per field.
 */
package app.di.fenterio;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.fragment.FenteRioMatchesContainerFragment;

import payment.launch.PaymentLauncher;
import app.inject2.MembersInjector;

public final class FenteRioMatchesContainerFragmentInjector
        implements MembersInjector<FenteRioMatchesContainerFragment> {

  public static void injectPaymentLauncher(FenteRioMatchesContainerFragment instance, PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  /**
   * The value is an androidx ViewModelProvider.Factory, the type a ViewModelProvider uses to
   * create view models.
   */
  public static void injectViewModelFactory(
          FenteRioMatchesContainerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
