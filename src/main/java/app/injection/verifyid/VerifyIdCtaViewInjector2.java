/*
 * Stores a ViewModelProvider.Factory into a VerifyIdCtaView2 by direct field assignment, so that
 * field must be reachable from this package.
 */
package app.injection.verifyid;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView2;

import app.inject2.MembersInjector;

public final class VerifyIdCtaViewInjector2 implements MembersInjector<VerifyIdCtaView2> {
  /**
   * Replaces any earlier factory, and a null argument is stored unchanged.
   */
  public static void injectViewModelFactory(VerifyIdCtaView2 view, ViewModelProvider.Factory viewModelFactory) {
    view.viewModelFactory = viewModelFactory;
  }
}
