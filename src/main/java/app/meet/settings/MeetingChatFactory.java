/*
 * Dagger factory for MeetSettingsStoreImpl, which is built from an Android Context, an app
 * preference helper, a persistable preferences helper and a MeetingSettingsRepo. The factory
 * stores the four providers and resolves them only inside get(), which builds one new store per
 * call. The instances are passed through newInstance in constructor order.
 */
package app.meet.settings;

import android.content.Context;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MeetingChatFactory implements Factory<MeetSettingsStoreImpl> {

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<IPersistablePreferencesHelper> persistablePreferencesHelperProvider;

  private final Provider<MeetingSettingsRepo> meetingSettingsRepoProvider;

  /**
   * Takes providers rather than instances so that creating the factory resolves nothing; the
   * Context provider alone decides which Context the store receives.
   */
  public MeetingChatFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<IPersistablePreferencesHelper> persistablePreferencesHelperProvider,
      Provider<MeetingSettingsRepo> meetingSettingsRepoProvider) {
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.persistablePreferencesHelperProvider = persistablePreferencesHelperProvider;
    this.meetingSettingsRepoProvider = meetingSettingsRepoProvider;
  }

  public static MeetingChatFactory create(Provider<Context> contextProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<IPersistablePreferencesHelper> persistablePreferencesHelperProvider,
      Provider<MeetingSettingsRepo> meetingSettingsRepoProvider) {
    return new MeetingChatFactory(contextProvider, preferenceHelperProvider,
        persistablePreferencesHelperProvider, meetingSettingsRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies; it adds no
   * checks and passes them in this order.
   */
  public static MeetSettingsStoreImpl newInstance(Context context,
      AppPreferenceHelper appPreferenceHelper,
      IPersistablePreferencesHelper persistablePreferencesHelper,
      MeetingSettingsRepo meetingSettingsRepo) {
    return new MeetSettingsStoreImpl(context, appPreferenceHelper, persistablePreferencesHelper,
        meetingSettingsRepo);
  }

  @Override
  public MeetSettingsStoreImpl get() {
    // Resolves the four providers in field order on every call; nothing is cached between calls.
    return newInstance(contextProvider.get(), preferenceHelperProvider.get(),
        persistablePreferencesHelperProvider.get(), meetingSettingsRepoProvider.get());
  }
}
