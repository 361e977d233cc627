/*
 * Builds the ReminderStore from an IPreferenceHelper through
 * RelationshipModule.INSTANCE.providePreferenceProvider, resolving the helper on every get(). A
 * null result from the module throws NullPointerException. ReminderStore is the type that
 * ProfileStatusProviderFactory takes as draftSettings.
 */
package app.inject.chat;

import com.zalvara.android.data.preference.IPreferenceHelper;
import interaction.ReminderStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceSettingsFactory implements Factory<ReminderStore> {
  private final Provider<IPreferenceHelper> preferenceHelper;

  public PreferenceSettingsFactory(Provider<IPreferenceHelper> preferenceHelper) {
    this.preferenceHelper = preferenceHelper;
  }

  public static PreferenceSettingsFactory create(Provider<IPreferenceHelper> preferenceHelper) {
    return new PreferenceSettingsFactory(preferenceHelper);
  }

  /**
   * Named newInstance, but it delegates to the module instead of calling a constructor.
   */
  public static ReminderStore newInstance(IPreferenceHelper preferenceHelper) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.providePreferenceProvider(preferenceHelper));
  }

  @Override
  public ReminderStore get() {
    return newInstance(preferenceHelper.get());
  }
}
