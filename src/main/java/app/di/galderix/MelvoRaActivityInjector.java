/*
 * Stores an androidx ViewModelProvider.Factory in the settings activity's viewModelFactory field
 * through a single static setter.
 */
package app.di.galderix;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.astro_chat_settings.ui.activity.MelvoRaActivity;

import app.inject2.MembersInjector;

public final class MelvoRaActivityInjector
        implements MembersInjector<MelvoRaActivity> {

  public static void injectViewModelFactory(
          MelvoRaActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // No check is made; the value passed, including null, is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

}
