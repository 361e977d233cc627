/*
 * Sets a DrDradeVexFragment's viewModelFactory field by writing the supplied
 * ViewModelProvider.Factory straight into it, replacing any value already there.
 */
package app.dradevex.injector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.dr_addons.personalised_banner.vip.presentation.DrDradeVexFragment;

import app.inject2.MembersInjector;

public final class DrDradeVexFragmentMembersInjector implements MembersInjector<DrDradeVexFragment> {
  public static void injectViewModelFactory(DrDradeVexFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
