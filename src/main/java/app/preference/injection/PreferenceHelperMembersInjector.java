/*
 * Static helper that stores an IPreferenceHelper in the preferenceHelper field of a
 * PreferenceAwareTarget, replacing any earlier value.
 */
package app.preference.injection;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.inject2.MembersInjector;

public final class PreferenceHelperMembersInjector implements MembersInjector<PreferenceAwareTarget> {
  public static void injectPreferenceHelper(PreferenceAwareTarget instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
