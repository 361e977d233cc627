/*
 * Builds the ProfileTypeCountSource type that AppComponentFactory takes as its matches input. It
 * resolves a ProfileListCountRepository and a ProfileTypeNameMapper and passes them to
 * ProfileCountModule.provideProfileCountUseCase. It depends on ProfileCountModule rather than
 * ProfileEngagementModule, so its module instance is supplied separately.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.ProfileListCountRepository;
import app.tabcount.ProfileTypeCountSource;
import app.tabcount.ProfileTypeNameMapper;

import javax.inject.Provider;

public final class SearchFilterFactory implements Factory<ProfileTypeCountSource> {
  private final ProfileCountModule module;

  /**
   * matchesQuery supplies the count repository, which is resolved first.
   */
  private final Provider<ProfileListCountRepository> matchesQuery;

  /**
   * matchesParams supplies the name mapper, which is resolved second.
   */
  private final Provider<ProfileTypeNameMapper> matchesParams;

  public SearchFilterFactory(ProfileCountModule module,
      Provider<ProfileListCountRepository> matchesQuery,
      Provider<ProfileTypeNameMapper> matchesParams) {
    this.module = module;
    this.matchesQuery = matchesQuery;
    this.matchesParams = matchesParams;
  }

  public static SearchFilterFactory create(ProfileCountModule module,
      Provider<ProfileListCountRepository> matchesQuery,
      Provider<ProfileTypeNameMapper> matchesParams) {
    return new SearchFilterFactory(module, matchesQuery, matchesParams);
  }

  public static ProfileTypeCountSource provide(ProfileCountModule module,
      ProfileListCountRepository matchesQuery, ProfileTypeNameMapper matchesParams) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideProfileCountUseCase(matchesQuery, matchesParams));
  }

  @Override
  public ProfileTypeCountSource get() {
    return provide(module, matchesQuery.get(), matchesParams.get());
  }
}
