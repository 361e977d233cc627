package app.injection.verifyid;

import androidx.lifecycle.m1_2;

import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView;

import app.inject2.a_2;

public final class VerifyIdCtaViewInjector implements a_2<VerifyIdCtaView> {
  /**
   * Writes the field directly, so viewModelFactory must stay public on VerifyIdCtaView.
   */
  public static void injectViewModelFactory(VerifyIdCtaView view, m1_2.c_2 viewModelFactory) {
    view.viewModelFactory = viewModelFactory;
  }
}
