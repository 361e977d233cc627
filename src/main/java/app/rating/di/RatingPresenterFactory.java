/*
 * Builds HomeCountsUseCaseImpl for dependency injection from four providers held as fields. get()
 * asks every provider for an instance on each call and passes them to newInstance, so each get()
 * builds a new use case. create wraps the providers in a factory, and newInstance constructs
 * directly from ready objects.
 */
package app.rating.di;

import app.count.ChatSettings;
import app.count.ProfileCountCache;
import app.di.experiments.ResponseMapper;

import com.zalvara.android.feature.app_rating.AppRatingLauncher;

import javax.inject.Provider;

public final class RatingPresenterFactory implements dagger.internal.Factory<HomeCountsUseCaseImpl> {
  private final Provider<ChatSettings> chatSettingsProvider;

  private final Provider<ProfileCountCache> profileCountCacheProvider;

  private final Provider<AppRatingLauncher> appRatingProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  public RatingPresenterFactory(Provider<ChatSettings> chatSettingsProvider,
      Provider<ProfileCountCache> profileCountCacheProvider,
      Provider<AppRatingLauncher> appRatingProvider,
      Provider<ResponseMapper> responseMapperProvider) {
    this.chatSettingsProvider = chatSettingsProvider;
    this.profileCountCacheProvider = profileCountCacheProvider;
    this.appRatingProvider = appRatingProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public HomeCountsUseCaseImpl get() {
    // Provider order must match the constructor's parameters: chat settings, profile count cache,
    // rating launcher, response mapper.
    return newInstance(chatSettingsProvider.get(), profileCountCacheProvider.get(), appRatingProvider.get(), responseMapperProvider.get());
  }

  public static RatingPresenterFactory create(Provider<ChatSettings> chatSettingsProvider,
      Provider<ProfileCountCache> profileCountCacheProvider,
      Provider<AppRatingLauncher> appRatingProvider,
      Provider<ResponseMapper> responseMapperProvider) {
    return new RatingPresenterFactory(chatSettingsProvider, profileCountCacheProvider, appRatingProvider, responseMapperProvider);
  }

  /**
   * Skips the providers; the caller supplies all four instances.
   */
  public static HomeCountsUseCaseImpl newInstance(ChatSettings chatSettings,
      ProfileCountCache profileCountCache, AppRatingLauncher appRating,
      ResponseMapper responseMapper) {
    return new HomeCountsUseCaseImpl(chatSettings, profileCountCache, appRating, responseMapper);
  }
}
