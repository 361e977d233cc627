/*
 * Static helpers that write injected dependencies straight into fields of an
 * EvvaNorLayerFragmentRevamp, one field per method. They do no null checks and have no ordering
 * rules between them. Each call simply overwrites the field, so calling one twice keeps the last
 * value.
 */
package app.nearme2;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking;
import com.zalvara.android.feature.near_me.presentation.fragment.EvvaNorLayerFragmentRevamp;

import javax.inject.Provider;

import app.location.request.LocationCaptureHandler;
import app.nearme.priming.EvvaNorViewModel;
import location.capture.LocationStatusTracker;
import requestvalidation.PreferenceRequestFilter;
import app.inject2.MembersInjector;

public final class EvvaNorMembersInjector implements MembersInjector<EvvaNorLayerFragmentRevamp> {
  public static void injectJ(EvvaNorLayerFragmentRevamp instance, PreferenceRequestFilter j) {
    instance.j = j;
  }

  public static void injectTracking(EvvaNorLayerFragmentRevamp instance,
      LocationBasedNearMeTracking tracking) {
    // The tracking argument is stored in the field n, not in a field named after the parameter.
    instance.n = tracking;
  }

  public static void injectPreferenceHelper(EvvaNorLayerFragmentRevamp instance,
      IPreferenceHelper preferenceHelper) {
    instance.h = preferenceHelper;
  }

  public static void injectI(EvvaNorLayerFragmentRevamp instance, LocationStatusTracker i) {
    instance.i = i;
  }

  public static void injectK(EvvaNorLayerFragmentRevamp instance, LocationCaptureHandler k) {
    instance.k = k;
  }

  public static void injectQ(EvvaNorLayerFragmentRevamp instance,
      Provider<EvvaNorViewModel> q) {
    // Stores the provider itself, so the fragment can obtain the view model later rather than at
    // injection time.
    instance.q = q;
  }
}
