/*
 * Sets two fields of the nested IxbeNorViewHolder by direct assignment with no checks, so null
 * passes through and repeat calls overwrite.
 */
package delegates.profile;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.inject2.MembersInjector;

import filteredout.injection.ContactFilterTracker;

public final class ProfileMembersInjector implements MembersInjector<ActivityIxbeNorDelegate.IxbeNorViewHolder> {
  public static void injectConfig(
      ActivityIxbeNorDelegate.IxbeNorViewHolder instance, ContactFilterTracker config) {
    // A ContactFilterTracker is what fills viewModelFactory.
    instance.viewModelFactory = config;
  }

  public static void injectPreferenceHelper(
      ActivityIxbeNorDelegate.IxbeNorViewHolder instance, IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
