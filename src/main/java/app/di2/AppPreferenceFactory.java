/*
 * Builds ChatNotificationApi objects for dependency injection. The constructor and create only
 * store two providers. Each get call asks both providers for a value, then passes the
 * MemberRepository and AppPreferenceHelper to the ChatNotificationApi constructor through
 * newInstance. newInstance can also be called directly with ready values, skipping the providers.
 */
package app.di2;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import javax.inject.Provider;

import member.flow.MemberRepository;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPreferenceFactory implements Factory<ChatNotificationApi> {
  private final Provider<MemberRepository> sourceProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  public AppPreferenceFactory(Provider<MemberRepository> sourceProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.sourceProvider = sourceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static AppPreferenceFactory create(Provider<MemberRepository> sourceProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new AppPreferenceFactory(sourceProvider, preferenceHelperProvider);
  }

  public static ChatNotificationApi newInstance(MemberRepository source,
      AppPreferenceHelper preferenceHelper) {
    return new ChatNotificationApi(source, preferenceHelper);
  }

  @Override
  public ChatNotificationApi get() {
    // Nothing is resolved before this call, and each get reads both providers anew.
    return newInstance(sourceProvider.get(), preferenceHelperProvider.get());
  }
}
