/*
 * Dagger members injector for FOCViewContactUpdatedCommBottomSheet, with the same shape as the
 * connect-updated sheet injector. injectMembers resolves the presenter, preference helper and
 * tracker providers in that order. It assigns each result directly to the sheet's field through a
 * static method, so those fields must be visible to this package.
 */
package filteredout.injection;

import dagger.MembersInjector;
import app.profile.state2.ProfileDataSource;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet;

import javax.inject.Provider;

public final class ContactUpdatedSheetMembersInjector implements MembersInjector<FOCViewContactUpdatedCommBottomSheet> {
  private final Provider<CampaignSelector> presenterProvider;
  private final Provider<IPreferenceHelper> preferenceHelperProvider;
  /**
   * Feeds the sheet's tracker field, whose type is ProfileDataSource.
   */
  private final Provider<ProfileDataSource> trackerProvider;

  public ContactUpdatedSheetMembersInjector(Provider<CampaignSelector> presenterProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDataSource> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(FOCViewContactUpdatedCommBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
  /**
   * Other generated code can call this directly to set a single field without running the full
   * injection.
   */
  public static void injectPresenter(FOCViewContactUpdatedCommBottomSheet instance, CampaignSelector presenter) {
    instance.presenter = presenter;
  }
  public static void injectPreferenceHelper(FOCViewContactUpdatedCommBottomSheet instance, IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
  public static void injectTracker(FOCViewContactUpdatedCommBottomSheet instance, ProfileDataSource tracker) {
    instance.tracker = tracker;
  }
}
