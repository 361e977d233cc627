/*
 * Builds an AccountDeleteRepository on each get() call by pulling values from nine injected
 * providers and handing them to the repository constructor through the static
 * provideApiRepository. Six providers are resolved at call time. The three Map providers are
 * passed through unresolved, so the repository receives the providers themselves and decides when
 * to read the maps. The constructor and create only store providers; nothing is resolved until
 * get() runs.
 */
package accountdeletion;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.image.bitmap.BitmapLoader;
import dagger.internal.Factory;
import moderation.report.ModerationActionBuilder;
import retrofit2.Retrofit;
import app.tracking2.TrackerManager;

import java.util.Map;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<AccountDeleteRepository> {
  /**
   * This provider and retrofitSecondary share the Retrofit type, so only argument position tells
   * them apart. get() passes this one first and retrofitSecondary second, and a swap would still
   * compile.
   */
  private final Provider<Retrofit> retrofit;

  private final Provider<Retrofit> retrofitSecondary;

  /**
   * The three Map providers also share one type and reach the repository by position, in the order
   * defaultHeaders, queryParams, extraParams.
   */
  private final Provider<Map<String, String>> defaultHeaders;

  private final Provider<Map<String, String>> queryParams;

  private final Provider<Map<String, String>> extraParams;

  private final Provider<IPreferenceHelper> preferenceHelper;

  /**
   * settings supplies the BitmapLoader, sessionStore the TrackerManager and tokenProvider the
   * ModerationActionBuilder; get() passes them in that order after preferenceHelper.
   */
  private final Provider<BitmapLoader> settings;

  private final Provider<TrackerManager> sessionStore;

  private final Provider<ModerationActionBuilder> tokenProvider;

  public ApiRepositoryFactory(Provider<Retrofit> retrofit,
      Provider<Retrofit> retrofitSecondary, Provider<Map<String, String>> defaultHeaders,
      Provider<Map<String, String>> queryParams, Provider<Map<String, String>> extraParams,
      Provider<IPreferenceHelper> preferenceHelper, Provider<BitmapLoader> settings,
      Provider<TrackerManager> sessionStore, Provider<ModerationActionBuilder> tokenProvider) {
    this.retrofit = retrofit;
    this.retrofitSecondary = retrofitSecondary;
    this.defaultHeaders = defaultHeaders;
    this.queryParams = queryParams;
    this.extraParams = extraParams;
    this.preferenceHelper = preferenceHelper;
    this.settings = settings;
    this.sessionStore = sessionStore;
    this.tokenProvider = tokenProvider;
  }

  public static ApiRepositoryFactory create(Provider<Retrofit> retrofit,
      Provider<Retrofit> retrofitSecondary, Provider<Map<String, String>> defaultHeaders,
      Provider<Map<String, String>> queryParams, Provider<Map<String, String>> extraParams,
      Provider<IPreferenceHelper> preferenceHelper, Provider<BitmapLoader> settings,
      Provider<TrackerManager> sessionStore, Provider<ModerationActionBuilder> tokenProvider) {
    return new ApiRepositoryFactory(retrofit, retrofitSecondary, defaultHeaders, queryParams, extraParams, preferenceHelper, settings, sessionStore, tokenProvider);
  }

  /**
   * Static, so callers holding already-resolved values can build the repository without a factory
   * instance. Each call creates a new repository with new, so the result is never null.
   */
  public static AccountDeleteRepository provideApiRepository(Retrofit retrofit,
      Retrofit retrofitSecondary, Provider<Map<String, String>> defaultHeaders,
      Provider<Map<String, String>> queryParams, Provider<Map<String, String>> extraParams,
      IPreferenceHelper preferenceHelper, BitmapLoader bitmapLoader, TrackerManager trackerManager,
      ModerationActionBuilder moderationActionBuilder) {
    return new AccountDeleteRepository(retrofit, retrofitSecondary, defaultHeaders, queryParams, extraParams, preferenceHelper, bitmapLoader, trackerManager, moderationActionBuilder);
  }

  @Override
  public AccountDeleteRepository get() {
    // Providers are resolved in field order, and nothing is cached, so every call yields a
    // separate repository.
    return provideApiRepository(retrofit.get(), retrofitSecondary.get(), defaultHeaders, queryParams, extraParams, preferenceHelper.get(), settings.get(), sessionStore.get(), tokenProvider.get());
  }
}
