/*
 * Writes the supplied ViewModelProvider.Factory straight into an EditEmailFragment's
 * viewModelFactory field. The static method does no other work and overwrites any earlier value.
 */
package app.emailverification.injector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment;

import app.inject2.MembersInjector;

public final class EditEmailFragmentMembersInjector implements MembersInjector<EditEmailFragment> {
  public static void injectViewModelFactory(EditEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
