/*
 * Builds EmulatedDRRepo instances for Dagger from fifteen providers held by the factory. The
 * constructor and the static create method only store the providers, so nothing is resolved until
 * get() runs. Each get() call resolves fourteen of the providers and passes the results to
 * newInstance, together with the ExperimentBucket provider itself. newInstance then calls the
 * EmulatedDRRepo constructor positionally. Whether dependencies are shared between repositories
 * depends on the scope of the providers the caller supplies, not on this class.
 */
package com.zalvara.android.data.models.daily_recommendation;

import app.count.ChatSettings;
import app.count.ProfileCountCache;

import android.content.Context;

import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepository;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.engagement.RenvaNiaRepository;

import javax.inject.Provider;

import app.profile.ProfileDetailRepository;

import app.profile.db.ProfileCache;

import dagger.internal.Factory;

import app.engagement.PageState;

import app.di4.AppExecutors;

/**
 * Implements Dagger's Factory, so get() is the only call a component needs to make to obtain an
 * EmulatedDRRepo.
 */
public final class EmulatedDRRepo_Factory implements Factory<EmulatedDRRepo> {
  /**
   * Each dependency is kept as a Provider and left unresolved until get(), so building this
   * factory does no work in any dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileDetailRepository> profileDetailRepoProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DRApi> apiProvider;

  private final Provider<PageState> pageRepoProvider;

  private final Provider<ErrorLabelRepository> errorLabelRepoProvider;

  private final Provider<ProfileCache> profileDaoProvider;

  private final Provider<ProfileCountCache> profileListCountRepoProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<IDRServiceApi> drServiceApiProvider;

  /**
   * This provider is never resolved here. It is handed through as a Provider, so EmulatedDRRepo
   * decides when, or whether, to obtain the ExperimentBucket.
   */
  private final Provider<ExperimentBucket> drAggregatorApiExperimentProvider;

  private final Provider<ChatSettings> countRepositoryProvider;

  private final Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider;

  private final Provider<RenvaNiaRepository> kmmRenvaNiaRepoProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider only fails later, when
   * get() dereferences it.
   */
  public EmulatedDRRepo_Factory(Provider<Context> contextProvider,
      Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<PageState> pageRepoProvider, Provider<ErrorLabelRepository> errorLabelRepoProvider,
      Provider<ProfileCache> profileDaoProvider,
      Provider<ProfileCountCache> profileListCountRepoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IDRServiceApi> drServiceApiProvider,
      Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
      Provider<ChatSettings> countRepositoryProvider,
      Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider,
      Provider<RenvaNiaRepository> kmmRenvaNiaRepoProvider) {
    this.contextProvider = contextProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.preferenceProvider = preferenceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiProvider = apiProvider;
    this.pageRepoProvider = pageRepoProvider;
    this.errorLabelRepoProvider = errorLabelRepoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.profileListCountRepoProvider = profileListCountRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.drServiceApiProvider = drServiceApiProvider;
    this.drAggregatorApiExperimentProvider = drAggregatorApiExperimentProvider;
    this.countRepositoryProvider = countRepositoryProvider;
    this.shouldLoadDrLocalStorageProvider = shouldLoadDrLocalStorageProvider;
    this.kmmRenvaNiaRepoProvider = kmmRenvaNiaRepoProvider;
  }

  @Override
  public EmulatedDRRepo get() {
    // Resolves the providers in field order and builds a new EmulatedDRRepo on every call. Any
    // sharing comes only from how each provider is scoped. drAggregatorApiExperimentProvider is
    // the one argument passed unresolved.
    return newInstance(contextProvider.get(), profileDetailRepoProvider.get(), preferenceProvider.get(), appExecutorsProvider.get(), apiProvider.get(), pageRepoProvider.get(), errorLabelRepoProvider.get(), profileDaoProvider.get(), profileListCountRepoProvider.get(), dispatchersProvider.get(), drServiceApiProvider.get(), drAggregatorApiExperimentProvider, countRepositoryProvider.get(), shouldLoadDrLocalStorageProvider.get(), kmmRenvaNiaRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards every provider unchanged. It must keep the
   * same parameter order as the constructor, because the arguments are matched by position.
   */
  public static EmulatedDRRepo_Factory create(Provider<Context> contextProvider,
      Provider<ProfileDetailRepository> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<PageState> pageRepoProvider, Provider<ErrorLabelRepository> errorLabelRepoProvider,
      Provider<ProfileCache> profileDaoProvider,
      Provider<ProfileCountCache> profileListCountRepoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IDRServiceApi> drServiceApiProvider,
      Provider<ExperimentBucket> drAggregatorApiExperimentProvider,
      Provider<ChatSettings> countRepositoryProvider,
      Provider<ShouldLoadDrLocalStorage> shouldLoadDrLocalStorageProvider,
      Provider<RenvaNiaRepository> kmmRenvaNiaRepoProvider) {
    return new EmulatedDRRepo_Factory(contextProvider, profileDetailRepoProvider, preferenceProvider, appExecutorsProvider, apiProvider, pageRepoProvider, errorLabelRepoProvider, profileDaoProvider, profileListCountRepoProvider, dispatchersProvider, drServiceApiProvider, drAggregatorApiExperimentProvider, countRepositoryProvider, shouldLoadDrLocalStorageProvider, kmmRenvaNiaRepoProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved, so a caller can skip the
   * providers entirely. Despite their names, parameters such as preferenceProvider and
   * appExecutorsProvider hold instances, while drAggregatorApiExperiment is still a Provider.
   */
  public static EmulatedDRRepo newInstance(Context context, ProfileDetailRepository profileDetailRepo,
      IPreferenceHelper preferenceProvider, AppExecutors appExecutorsProvider, DRApi apiProvider,
      PageState pageRepoProvider, ErrorLabelRepository errorLabelRepoProvider,
      ProfileCache profileDaoProvider, ProfileCountCache profileListCountRepo,
      AppCoroutineDispatchers dispatchers, IDRServiceApi drServiceApi,
      Provider<ExperimentBucket> drAggregatorApiExperiment, ChatSettings countRepository,
      ShouldLoadDrLocalStorage shouldLoadDrLocalStorage, RenvaNiaRepository kmmRenvaNiaRepo) {
    // Arguments reach the EmulatedDRRepo constructor positionally, so this parameter order has to
    // match that constructor's.
    return new EmulatedDRRepo(context, profileDetailRepo, preferenceProvider, appExecutorsProvider, apiProvider, pageRepoProvider, errorLabelRepoProvider, profileDaoProvider, profileListCountRepo, dispatchers, drServiceApi, drAggregatorApiExperiment, countRepository, shouldLoadDrLocalStorage, kmmRenvaNiaRepo);
  }
}
