/*
 * Builds a SuggestionPoolViewModel on demand from three injected providers: partner preferences,
 * sub-values and suggestion visibility. create only wraps the constructor. get resolves each
 * provider and passes the results to newInstance, which calls the view model constructor in the
 * same order.
 */
package app.core.factories;

import dagger.internal.Factory;
import app.rensato.repository.SubValueRepository;
import app.rensato.repository.PartnerPreferencesRepository;

import javax.inject.Provider;

import com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase;

public final class PairFactory implements Factory<SuggestionPoolViewModel> {
  private final Provider<PartnerPreferencesRepository> firstProvider;

  private final Provider<SubValueRepository> secondProvider;

  private final Provider<SuggestionVisibilityUseCase> thirdProvider;

  public PairFactory(Provider<PartnerPreferencesRepository> firstProvider,
      Provider<SubValueRepository> secondProvider,
      Provider<SuggestionVisibilityUseCase> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public SuggestionPoolViewModel get() {
    // Each call resolves all three providers again and constructs a new view model, so no instance
    // is kept between calls.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static PairFactory create(Provider<PartnerPreferencesRepository> firstProvider,
      Provider<SubValueRepository> secondProvider,
      Provider<SuggestionVisibilityUseCase> thirdProvider) {
    return new PairFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Works without providers, and its argument order must stay aligned with the view model
   * constructor.
   */
  public static SuggestionPoolViewModel newInstance(
      PartnerPreferencesRepository partnerPreferencesRepo,
      SubValueRepository selectionsRepo, SuggestionVisibilityUseCase sortingStore) {
    return new SuggestionPoolViewModel(partnerPreferencesRepo, selectionsRepo, sortingStore);
  }
}
