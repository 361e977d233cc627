/*
 * Injects dependencies into FenteRioEventOnboardingContainerFragment. injectFragment writes the
 * given ViewModelProvider.Factory straight into the fragment's viewModelFactory field. The class
 * keeps no state, and the field stays unset until injectFragment has run on that fragment.
 */
package fenterio.injection;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment;

import app.inject2.MembersInjector;

public final class FragmentMembersInjector implements MembersInjector<FenteRioEventOnboardingContainerFragment> {
  public static void injectFragment(FenteRioEventOnboardingContainerFragment fragment,
      ViewModelProvider.Factory factory) {
    fragment.viewModelFactory = factory;
  }
}
