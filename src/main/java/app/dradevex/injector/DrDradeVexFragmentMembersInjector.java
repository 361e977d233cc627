package app.dradevex.injector;

import androidx.lifecycle.m1_2;

import com.zalvara.android.feature.dr_addons.personalised_banner.vip.presentation.DrDradeVexFragment;

import app.inject2.a_2;

public final class DrDradeVexFragmentMembersInjector implements a_2<DrDradeVexFragment> {
  /**
   * The fragment field is written directly from another package, so viewModelFactory must stay
   * public.
   */
  public static void injectViewModelFactory(DrDradeVexFragment instance,
      m1_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
