package app.preference.injection;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.inject2.a_2;

public final class PreferenceHelperMembersInjector implements a_2<PreferenceAwareTarget> {
  /**
   * Writes the field directly, so it must stay non-final and reachable from this package.
   */
  public static void injectPreferenceHelper(PreferenceAwareTarget instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
