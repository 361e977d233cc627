/*
 * Builds the NotificationLabel from an IPreferenceHelper through
 * RelationshipModule.INSTANCE.provideHiddenStatusRepository. It takes the same helper type as
 * PreferenceSettingsFactory but calls a different module method and yields a different type. The
 * result matches the preferenceStore input of EngagementTrackerFactory.
 */
package app.inject.chat;

import com.zalvara.android.data.preference.IPreferenceHelper;
import interaction.NotificationLabel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<NotificationLabel> {
  private final Provider<IPreferenceHelper> preferenceHelper;

  public PreferenceStoreFactory(Provider<IPreferenceHelper> preferenceHelper) {
    this.preferenceHelper = preferenceHelper;
  }

  public static PreferenceStoreFactory create(Provider<IPreferenceHelper> preferenceHelper) {
    return new PreferenceStoreFactory(preferenceHelper);
  }

  /**
   * The result passes Preconditions.checkNotNull before it is returned.
   */
  public static NotificationLabel newInstance(IPreferenceHelper preferenceHelper) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideHiddenStatusRepository(preferenceHelper));
  }

  @Override
  public NotificationLabel get() {
    // The helper is resolved anew on each call.
    return newInstance(preferenceHelper.get());
  }
}
