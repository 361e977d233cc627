/*
 * Fills five dependency fields of RegistrationPage1Activity, one static method each, by direct
 * assignment with no checks. Null is stored as passed, and a later call replaces the earlier
 * value. The methods are independent, so order does not matter, but a field is unset until its
 * method runs.
 */
package app.registration4;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity;

import app.factory.screen.LoginTrackingSnowplow;
import app.inject2.MembersInjector;
import app.registration.label.MemberExperimentTracker;

import guest.token.GuestTokenDataSource;

import registration.profile.RegInputDataHolder;

public final class RegistrationPage1MembersInjector implements MembersInjector<RegistrationPage1Activity> {
  public static void injectGuestTokenDataSource(RegistrationPage1Activity instance,
      GuestTokenDataSource guestTokenDataSource) {
    instance.guestTokenDataSource = guestTokenDataSource;
  }

  public static void injectPreferenceHelper(
      RegistrationPage1Activity instance, IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectMemberExperimentTracker(RegistrationPage1Activity instance,
      MemberExperimentTracker memberExperimentTracker) {
    instance.memberExperimentTracker = memberExperimentTracker;
  }

  /**
   * The activity keeps a reference to the holder passed in, so it shares state with anything else
   * holding the same object.
   */
  public static void injectRegInputDataHolder(RegistrationPage1Activity instance,
      RegInputDataHolder regInputDataHolder) {
    instance.regInputDataHolder = regInputDataHolder;
  }

  public static void injectLoginTrackingSnowplow(RegistrationPage1Activity instance,
      LoginTrackingSnowplow loginTrackingSnowplow) {
    instance.loginTrackingSnowplow = loginTrackingSnowplow;
  }
}
