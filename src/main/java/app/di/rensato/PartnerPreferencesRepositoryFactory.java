/*
 * Assembles a PartnerPreferencesRepositoryImpl from eleven dependencies. These include the remote
 * PartnerPreferencesRepository, an IPreferenceHelper, a SelectionSyncer, a RensaToSelectionsSaver,
 * a CampaignSelector, an OptionMapper and a RensaToOptionsBuilder (both typed to Partner) and a
 * SingleSelectionUseCase. create() stores one Provider per dependency, get() reads each once in
 * constructor order, and newInstance() passes the values through, so each get() returns a separate
 * repository.
 */
package app.di.rensato;

import android.content.Context;

import dagger.internal.Factory;

import app.lookup.RensaToOptionsStore;
import app.lookup.PreferenceQueryRepository;

import app.rensato.options.RensaToOptionsBuilder;
import app.rensato.options.RensaToSelectionsSaver;

import app.di.preference.OptionMapper;
import app.di.preference.SelectionSyncer;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PPAUpdatePartner;
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.Partner;
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules;

import javax.inject.Provider;

import rensato.options.SingleSelectionUseCase;
import rensato.remote.PartnerPreferencesRepository;

public final class PartnerPreferencesRepositoryFactory implements Factory<PartnerPreferencesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the PartnerPreferencesRepository imported from rensato.remote, which is a different
   * type from the PartnerPreferencesRepositoryImpl this factory builds.
   */
  private final Provider<PartnerPreferencesRepository> apiProvider;

  /**
   * Supplies a RensaToOptionsStore, the same type that ContactFilterRepositoryFactory takes as its
   * mapper argument.
   */
  private final Provider<RensaToOptionsStore> mapperProvider;

  /**
   * ContactFilterRepositoryFactory takes an IncomeCurrencyMapper and the database, whereas this
   * repository receives the IPreferenceHelper interface directly.
   */
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies a PreferenceQueryRepository, the same type that PreferenceStoreFactory also consumes.
   */
  private final Provider<PreferenceQueryRepository> localSourceProvider;

  /**
   * Supplies a SelectionSyncer, the same type as the contact-filter repository's validator; here
   * it is the sixth argument.
   */
  private final Provider<SelectionSyncer> validatorProvider;

  /**
   * updaterProvider holds a RensaToSelectionsSaver, while partnerUpdaterProvider holds the
   * OptionMapper; the two are separate arguments.
   */
  private final Provider<RensaToSelectionsSaver> updaterProvider;

  /**
   * Holds a CampaignSelector, which is passed as the eighth constructor argument.
   */
  private final Provider<CampaignSelector> storeProvider;

  /**
   * This provider and partnerUpdateSourceProvider are both parameterised on Partner,
   * PartnerPreferencesValidationRules and PPAUpdatePartner, so both must be bound for that same
   * set of three model types.
   */
  private final Provider<OptionMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> partnerUpdaterProvider;

  /**
   * Supplies the RensaToOptionsBuilder for the same Partner model types as the OptionMapper; it is
   * passed as the tenth argument.
   */
  private final Provider<RensaToOptionsBuilder<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> partnerUpdateSourceProvider;

  /**
   * Supplies the SingleSelectionUseCase that is passed last to the constructor.
   */
  private final Provider<SingleSelectionUseCase> usecaseProvider;

  public PartnerPreferencesRepositoryFactory(Provider<Context> contextProvider,
      Provider<PartnerPreferencesRepository> apiProvider,
      Provider<RensaToOptionsStore> mapperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceQueryRepository> localSourceProvider,
      Provider<SelectionSyncer> validatorProvider,
      Provider<RensaToSelectionsSaver> updaterProvider,
      Provider<CampaignSelector> storeProvider,
      Provider<OptionMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> partnerUpdaterProvider,
      Provider<RensaToOptionsBuilder<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> partnerUpdateSourceProvider,
      Provider<SingleSelectionUseCase> usecaseProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localSourceProvider = localSourceProvider;
    this.validatorProvider = validatorProvider;
    this.updaterProvider = updaterProvider;
    this.storeProvider = storeProvider;
    this.partnerUpdaterProvider = partnerUpdaterProvider;
    this.partnerUpdateSourceProvider = partnerUpdateSourceProvider;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public PartnerPreferencesRepositoryImpl get() {
    // Reads the eleven Providers in declaration order, one value from each. An exception from any
    // of them stops construction and propagates out of get().
    return newInstance(contextProvider.get(), apiProvider.get(), mapperProvider.get(), preferenceHelperProvider.get(), localSourceProvider.get(), validatorProvider.get(), updaterProvider.get(), storeProvider.get(), partnerUpdaterProvider.get(), partnerUpdateSourceProvider.get(), usecaseProvider.get());
  }

  public static PartnerPreferencesRepositoryFactory create(Provider<Context> contextProvider,
      Provider<PartnerPreferencesRepository> apiProvider,
      Provider<RensaToOptionsStore> mapperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceQueryRepository> localSourceProvider,
      Provider<SelectionSyncer> validatorProvider,
      Provider<RensaToSelectionsSaver> updaterProvider,
      Provider<CampaignSelector> storeProvider,
      Provider<OptionMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> partnerUpdaterProvider,
      Provider<RensaToOptionsBuilder<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner>> partnerUpdateSourceProvider,
      Provider<SingleSelectionUseCase> usecaseProvider) {
    return new PartnerPreferencesRepositoryFactory(contextProvider, apiProvider, mapperProvider, preferenceHelperProvider, localSourceProvider, validatorProvider, updaterProvider, storeProvider, partnerUpdaterProvider, partnerUpdateSourceProvider, usecaseProvider);
  }

  /**
   * Keeps the argument order of the constructor, and serves callers that already hold all eleven
   * objects.
   */
  public static PartnerPreferencesRepositoryImpl newInstance(Context context,
      PartnerPreferencesRepository api, RensaToOptionsStore mapper,
      IPreferenceHelper preferenceHelper, PreferenceQueryRepository localSource,
      SelectionSyncer validator, RensaToSelectionsSaver updater, CampaignSelector store,
      OptionMapper<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner> partnerUpdater,
      RensaToOptionsBuilder<Partner, PartnerPreferencesValidationRules, PPAUpdatePartner> partnerUpdateSource,
      SingleSelectionUseCase usecase) {
    return new PartnerPreferencesRepositoryImpl(context, api, mapper, preferenceHelper, localSource, validator, updater, store, partnerUpdater, partnerUpdateSource, usecase);
  }
}
