/*
 * Sets the view model factory on a LayerConfirmEmailCtaView by assigning its field directly. That
 * field must be public, because the view lives in another package.
 */
package di.emailverify;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView;

import app.inject2.MembersInjector;

public final class LayerConfirmEmailCtaViewInjector implements MembersInjector<LayerConfirmEmailCtaView> {
  public static void injectViewModelFactory(LayerConfirmEmailCtaView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
