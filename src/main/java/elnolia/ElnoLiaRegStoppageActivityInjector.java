/*
 * Writes the supplied ViewModelProvider.Factory straight into the activity's viewModelFactory
 * field; it sets nothing else and checks nothing.
 */
package elnolia;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.MembersInjector;

import com.zalvara.android.feature.main.pay2stay.ElnoLiaRegStoppageActivity;

public final class ElnoLiaRegStoppageActivityInjector
    implements MembersInjector<ElnoLiaRegStoppageActivity> {
  public static void injectViewModelFactory(
      ElnoLiaRegStoppageActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
