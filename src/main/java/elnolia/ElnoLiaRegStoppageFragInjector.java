/*
 * Two static helpers fill the fragment's fields: one sets navigator to a PaymentLauncher, the
 * other sets viewModelFactory. Each writes one field directly, so they can run in either order.
 */
package elnolia;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.MembersInjector;

import com.zalvara.android.feature.main.pay2stay.ElnoLiaRegStoppageFrag;

import payment.launch.PaymentLauncher;

public final class ElnoLiaRegStoppageFragInjector
    implements MembersInjector<ElnoLiaRegStoppageFrag> {
  public static void injectNavigator(ElnoLiaRegStoppageFrag instance, PaymentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(
      ElnoLiaRegStoppageFrag instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
