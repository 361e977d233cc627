/*
 * Sets the fragment's viewModelFactory field to the given factory; injectViewModelFactory is
 * static and only assigns, so a caller must run it before the fragment reads that field.
 */
package app.emailverification.inject;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment;

public final class EmailVerificationLayerFragmentInjector implements app.inject2.MembersInjector<EmailVerificationLayerFragment> {
  public static void injectViewModelFactory(EmailVerificationLayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
