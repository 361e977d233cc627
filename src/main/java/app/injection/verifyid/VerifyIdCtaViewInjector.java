package app.injection.verifyid;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView;

import app.inject2.a_2;

public final class VerifyIdCtaViewInjector implements a_2<VerifyIdCtaView> {
  /**
   * Writes the field directly, so viewModelFactory must stay public on VerifyIdCtaView.
   */
  public static void injectViewModelFactory(VerifyIdCtaView view, ViewModelProvider.Factory viewModelFactory) {
    view.viewModelFactory = viewModelFactory;
  }
}
