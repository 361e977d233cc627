package app.injection.verifyid;

import androidx.lifecycle.m1_2;

import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView2;

import app.inject2.a_2;

public final class VerifyIdCtaViewInjector2 implements a_2<VerifyIdCtaView2> {
  /**
   * Writes the field directly, so viewModelFactory must stay public on VerifyIdCtaView2.
   */
  public static void injectViewModelFactory(VerifyIdCtaView2 view, m1_2.c_2 viewModelFactory) {
    view.viewModelFactory = viewModelFactory;
  }
}
