package app.emailverification.injector;

import androidx.lifecycle.m1_2;

import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment;

import app.inject2.a_2;

public final class EditEmailFragmentMembersInjector implements a_2<EditEmailFragment> {
  /**
   * The fragment field is written directly from another package, so viewModelFactory must stay
   * public.
   */
  public static void injectViewModelFactory(EditEmailFragment instance,
      m1_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
