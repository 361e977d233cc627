/*
 * Supplies a PrivacySelectionListener built by
 * NumberVerificationModule.provideUpdatePhonePreferenceSettings from a PhonePrivacyUpdater. The
 * updater is resolved from its provider on every get.
 */
package app.di.module;

import javax.inject.Provider;

import app.privacy3.PrivacySelectionListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import privacy2.PhonePrivacyUpdater;

public final class PreferencesFactory implements Factory<PrivacySelectionListener> {
  private final NumberVerificationModule module;

  /**
   * The single dependency. The module receives only the resolved updater, never this Provider.
   */
  private final Provider<PhonePrivacyUpdater> phonePrivacyUpdater;

  public PreferencesFactory(
      NumberVerificationModule module,
      Provider<PhonePrivacyUpdater> phonePrivacyUpdater) {
    this.module = module;
    this.phonePrivacyUpdater = phonePrivacyUpdater;
  }

  @Override
  public PrivacySelectionListener get() {
    return create(module, phonePrivacyUpdater.get());
  }

  public static PreferencesFactory of(
      NumberVerificationModule module,
      Provider<PhonePrivacyUpdater> phonePrivacyUpdater) {
    return new PreferencesFactory(module, phonePrivacyUpdater);
  }

  public static PrivacySelectionListener create(
      NumberVerificationModule module,
      PhonePrivacyUpdater phonePrivacyUpdater) {
    // Fails fast with NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUpdatePhonePreferenceSettings(phonePrivacyUpdater));
  }
}
