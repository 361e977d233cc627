/*
 * Creates MotherTonguePoolViewModel instances from four providers: partner preferences,
 * sub-values, mother-tongue country rules and suggestion visibility. get resolves each provider on
 * every call and hands the values to newInstance, which calls the view model constructor in the
 * same order. create simply wraps the constructor.
 */
package app.core.factories;

import dagger.internal.Factory;
import app.rensato.repository.PartnerPreferencesRepository;
import app.rensato.repository.SubValueRepository;

import javax.inject.Provider;

import com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase;
import rensato.rules.MotherTongueCountryRules;

public final class TripleFactory implements Factory<MotherTonguePoolViewModel> {
  private final Provider<PartnerPreferencesRepository> firstProvider;

  private final Provider<SubValueRepository> secondProvider;

  private final Provider<MotherTongueCountryRules> thirdProvider;

  private final Provider<SuggestionVisibilityUseCase> fourthProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get runs.
   */
  public TripleFactory(Provider<PartnerPreferencesRepository> firstProvider,
      Provider<SubValueRepository> secondProvider,
      Provider<MotherTongueCountryRules> thirdProvider,
      Provider<SuggestionVisibilityUseCase> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public MotherTonguePoolViewModel get() {
    // Four provider lookups happen per call, and a new view model is returned each time, never a
    // cached one.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static TripleFactory create(Provider<PartnerPreferencesRepository> firstProvider,
      Provider<SubValueRepository> secondProvider,
      Provider<MotherTongueCountryRules> thirdProvider,
      Provider<SuggestionVisibilityUseCase> fourthProvider) {
    return new TripleFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Direct entry point for callers that already hold all four dependencies, bypassing the
   * providers.
   */
  public static MotherTonguePoolViewModel newInstance(
      PartnerPreferencesRepository partnerPreferencesRepo, SubValueRepository subValues,
      MotherTongueCountryRules countryRules, SuggestionVisibilityUseCase sortingStore) {
    return new MotherTonguePoolViewModel(partnerPreferencesRepo, subValues, countryRules, sortingStore);
  }
}
