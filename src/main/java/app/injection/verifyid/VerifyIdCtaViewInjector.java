/*
 * Stores a ViewModelProvider.Factory into a VerifyIdCtaView by assigning its field directly, so
 * that field must be reachable from this package.
 */
package app.injection.verifyid;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView;

import app.inject2.MembersInjector;

public final class VerifyIdCtaViewInjector implements MembersInjector<VerifyIdCtaView> {
  /**
   * Replaces any earlier factory, and a null argument is stored unchanged.
   */
  public static void injectViewModelFactory(VerifyIdCtaView view, ViewModelProvider.Factory viewModelFactory) {
    view.viewModelFactory = viewModelFactory;
  }
}
