/*
 * Supplies DietPoolViewModel instances built from four providers: sub-value repository, option
 * normalizer, sorting cache and partner preferences repository. get resolves the four providers in
 * field order and forwards the values to newInstance, which passes them to the constructor
 * unchanged. create is a static alias for the constructor.
 */
package app.core.factories;

import dagger.internal.Factory;
import app.rensato.repository.SubValueRepository;
import app.rensato.repository.PartnerPreferencesRepository;

import javax.inject.Provider;

import rensato.options.SortingCache;
import rensato.rules.OptionNormalizer;

public final class SortingRepositoryFactory implements Factory<DietPoolViewModel> {
  private final Provider<SubValueRepository> firstProvider;

  private final Provider<OptionNormalizer> secondProvider;

  private final Provider<SortingCache> thirdProvider;

  private final Provider<PartnerPreferencesRepository> fourthProvider;

  public SortingRepositoryFactory(Provider<SubValueRepository> firstProvider,
      Provider<OptionNormalizer> secondProvider, Provider<SortingCache> thirdProvider,
      Provider<PartnerPreferencesRepository> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public DietPoolViewModel get() {
    // Nothing is cached, so each get yields a new view model. Whether the dependencies themselves
    // are shared depends on the providers supplied.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static SortingRepositoryFactory create(
      Provider<SubValueRepository> firstProvider,
      Provider<OptionNormalizer> secondProvider, Provider<SortingCache> thirdProvider,
      Provider<PartnerPreferencesRepository> fourthProvider) {
    return new SortingRepositoryFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The parameter order here, not the field names, decides which dependency lands in which
   * constructor slot.
   */
  public static DietPoolViewModel newInstance(SubValueRepository selectionsRepo,
      OptionNormalizer normalizer, SortingCache cache,
      PartnerPreferencesRepository partnerPreferencesRepo) {
    return new DietPoolViewModel(selectionsRepo, normalizer, cache, partnerPreferencesRepo);
  }
}
