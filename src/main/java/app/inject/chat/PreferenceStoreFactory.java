package app.inject.chat;

import com.zalvara.android.data.preference.IPreferenceHelper;
import interaction.NotificationLabel;
import app.file.Factory;
import app.file.NullChecks;

import javax.inject.Provider;

/**
 * Exposes IPreferenceHelper as a NotificationLabel through provideHiddenStatusRepository. The
 * helper is resolved afresh on every get().
 */
public final class PreferenceStoreFactory implements Factory<NotificationLabel> {
  private final Provider<IPreferenceHelper> preferenceHelper;

  public PreferenceStoreFactory(Provider<IPreferenceHelper> preferenceHelper) {
    this.preferenceHelper = preferenceHelper;
  }

  public static PreferenceStoreFactory create(Provider<IPreferenceHelper> preferenceHelper) {
    return new PreferenceStoreFactory(preferenceHelper);
  }

  /**
   * The result passes NullChecks.checkNotNull before it is returned.
   */
  public static NotificationLabel newInstance(IPreferenceHelper preferenceHelper) {
    return NullChecks.checkNotNull(RelationshipModule.INSTANCE.provideHiddenStatusRepository(preferenceHelper));
  }

  @Override
  public NotificationLabel get() {
    return newInstance(preferenceHelper.get());
  }
}
