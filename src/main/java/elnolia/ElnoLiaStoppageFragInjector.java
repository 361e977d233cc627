/*
 * Static setters put a PaymentLauncher into the fragment's navigator field and a factory into its
 * viewModelFactory field; each touches one field, so call order does not matter.
 */
package elnolia;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.MembersInjector;

import com.zalvara.android.feature.main.pay2stay.ElnoLiaStoppageFrag;

import payment.launch.PaymentLauncher;

public final class ElnoLiaStoppageFragInjector implements MembersInjector<ElnoLiaStoppageFrag> {
  public static void injectNavigator(ElnoLiaStoppageFrag instance, PaymentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(
      ElnoLiaStoppageFrag instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
