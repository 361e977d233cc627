/*
 * Stores a ViewModelProvider.Factory into an UpdateEmailCtaView by assigning its field directly,
 * so that field must be reachable from this package.
 */
package app.animation;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView;

import app.inject2.MembersInjector;

public final class UpdateEmailCtaViewInjector implements MembersInjector<UpdateEmailCtaView> {
  /**
   * Any factory already on the view is replaced, and a null argument is stored as given.
   */
  public static void injectViewModelFactory(UpdateEmailCtaView view, ViewModelProvider.Factory viewModelFactory) {
    view.viewModelFactory = viewModelFactory;
  }
}
