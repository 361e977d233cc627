/*
 * Assembles a ContactFilterRepositoryImpl from eight dependencies: a Context, the ih0
 * ContactFilterRepository, a RensaToOptionsStore, the Room database, a PreferenceQueryRepository,
 * a SelectionSyncer, an OptionMapper typed for contact filters and an IncomeCurrencyMapper.
 * create() captures one Provider per dependency, get() reads each Provider once in that order, and
 * newInstance() passes the values to the constructor by position, so every get() returns a new
 * repository.
 */
package app.di.rensato;

import android.content.Context;

import app.di.preference.OptionMapper;
import app.di.preference.SelectionSyncer;

import dagger.internal.Factory;

import app.lookup.RensaToOptionsStore;
import app.lookup.PreferenceQueryRepository;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter;
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateData;
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules;

import javax.inject.Provider;

import ih0.ContactFilterRepository;

public final class ContactFilterRepositoryFactory implements Factory<ContactFilterRepositoryImpl> {
  private final Provider<Context> contextProvider;

  /**
   * This ContactFilterRepository is imported from package ih0, while the type this factory builds
   * is ContactFilterRepositoryImpl.
   */
  private final Provider<ContactFilterRepository> apiProvider;

  /**
   * Supplies a RensaToOptionsStore, which is passed as the third constructor argument.
   */
  private final Provider<RensaToOptionsStore> mapperProvider;

  /**
   * Hands the repository the whole RoomAppDatabase object.
   */
  private final Provider<RoomAppDatabase> databaseProvider;

  private final Provider<PreferenceQueryRepository> localSourceProvider;

  /**
   * Supplies the SelectionSyncer that is passed as the sixth argument.
   */
  private final Provider<SelectionSyncer> validatorProvider;

  /**
   * The OptionMapper is fixed to ContactFilter, its validation rules and its update payload, so a
   * mapper built for any other model type cannot be bound here.
   */
  private final Provider<OptionMapper<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData>> updaterProvider;

  /**
   * IncomeCurrencyMapper is what PreferenceStoreFactory builds from a PreferenceQueryRepository and an
   * AppPreferenceHelper; the repository also receives its own PreferenceQueryRepository via
   * localSourceProvider.
   */
  private final Provider<IncomeCurrencyMapper> preferenceProvider;

  public ContactFilterRepositoryFactory(Provider<Context> contextProvider,
      Provider<ContactFilterRepository> apiProvider,
      Provider<RensaToOptionsStore> mapperProvider,
      Provider<RoomAppDatabase> databaseProvider,
      Provider<PreferenceQueryRepository> localSourceProvider,
      Provider<SelectionSyncer> validatorProvider,
      Provider<OptionMapper<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData>> updaterProvider,
      Provider<IncomeCurrencyMapper> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.databaseProvider = databaseProvider;
    this.localSourceProvider = localSourceProvider;
    this.validatorProvider = validatorProvider;
    this.updaterProvider = updaterProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ContactFilterRepositoryImpl get() {
    // Reads all eight Providers in declaration order. If any of them throws, no repository is
    // built and the exception propagates out of get().
    return newInstance(contextProvider.get(), apiProvider.get(), mapperProvider.get(), databaseProvider.get(), localSourceProvider.get(), validatorProvider.get(), updaterProvider.get(), preferenceProvider.get());
  }

  public static ContactFilterRepositoryFactory create(Provider<Context> contextProvider,
      Provider<ContactFilterRepository> apiProvider,
      Provider<RensaToOptionsStore> mapperProvider,
      Provider<RoomAppDatabase> databaseProvider,
      Provider<PreferenceQueryRepository> localSourceProvider,
      Provider<SelectionSyncer> validatorProvider,
      Provider<OptionMapper<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData>> updaterProvider,
      Provider<IncomeCurrencyMapper> preferenceProvider) {
    return new ContactFilterRepositoryFactory(contextProvider, apiProvider, mapperProvider, databaseProvider, localSourceProvider, validatorProvider, updaterProvider, preferenceProvider);
  }

  /**
   * Builds the repository directly when all eight objects are already at hand, and keeps the same
   * argument order as the constructor.
   */
  public static ContactFilterRepositoryImpl newInstance(Context context,
      ContactFilterRepository api, RensaToOptionsStore mapper, RoomAppDatabase database,
      PreferenceQueryRepository localSource, SelectionSyncer validator,
      OptionMapper<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData> updater,
      IncomeCurrencyMapper preference) {
    return new ContactFilterRepositoryImpl(context, api, mapper, database, localSource, validator, updater, preference);
  }
}
