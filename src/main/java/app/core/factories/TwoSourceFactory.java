/*
 * Builds a PartnerAgeRangeViewModel from a partner-preferences repository provider and a
 * SortingHistory provider. get resolves both on every call and passes them through newInstance to
 * the constructor, so each call returns a new view model.
 */
package app.core.factories;

import dagger.internal.Factory;
import app.rensato.repository.PartnerPreferencesRepository;

import javax.inject.Provider;

import rensato.options.SortingHistory;

public final class TwoSourceFactory implements Factory<PartnerAgeRangeViewModel> {
  private final Provider<PartnerPreferencesRepository> firstProvider;

  private final Provider<SortingHistory> secondProvider;

  public TwoSourceFactory(Provider<PartnerPreferencesRepository> firstProvider,
      Provider<SortingHistory> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PartnerAgeRangeViewModel get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static TwoSourceFactory create(Provider<PartnerPreferencesRepository> firstProvider,
      Provider<SortingHistory> secondProvider) {
    return new TwoSourceFactory(firstProvider, secondProvider);
  }

  /**
   * get depends on this order, with preferences first and history second, matching the
   * constructor.
   */
  public static PartnerAgeRangeViewModel newInstance(
      PartnerPreferencesRepository partnerPreferences, SortingHistory history) {
    return new PartnerAgeRangeViewModel(partnerPreferences, history);
  }
}
