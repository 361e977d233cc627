package app.emailverification.injector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment;

import app.inject2.a_2;

public final class EditEmailFragmentMembersInjector implements a_2<EditEmailFragment> {
  /**
   * The fragment field is written directly from another package, so viewModelFactory must stay
   * public.
   */
  public static void injectViewModelFactory(EditEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
