/*
 * Supplies a new LiveEventDetailsViewModel on each get() call. Five providers are stored at
 * construction. get() resolves all of them and passes the values by position to newInstance, which
 * invokes the view model constructor. Unlike the account-delete factory, this one resolves the
 * experiment bucket here, so the view model receives an ExperimentBucket value fixed at creation
 * time rather than a provider it can query later.
 */
package app.dependencies.injection;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.calllog.CallLogMemberLoader;
import app.livetracking.LiveTracker;
import melbelix.MelbeLixRepository;
import relationship.RelationshipRepository;

/**
 * Builds LiveEventDetailsViewModel. In order, repositoryProvider, helperProvider, mapperProvider
 * and analyticsProvider hold a CallLogMemberLoader, MelbeLixRepository, LiveTracker and
 * RelationshipRepository.
 */
public final class DependencyFactory implements dagger.internal.Factory<LiveEventDetailsViewModel> {
  private final Provider<CallLogMemberLoader> repositoryProvider;

  private final Provider<MelbeLixRepository> helperProvider;

  private final Provider<LiveTracker> mapperProvider;

  private final Provider<RelationshipRepository> analyticsProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  public DependencyFactory(Provider<CallLogMemberLoader> repositoryProvider,
      Provider<MelbeLixRepository> helperProvider, Provider<LiveTracker> mapperProvider,
      Provider<RelationshipRepository> analyticsProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  /**
   * Static equivalent of the constructor; it keeps the same argument order and stores the
   * providers without checking them.
   */
  public static DependencyFactory create(Provider<CallLogMemberLoader> repositoryProvider,
      Provider<MelbeLixRepository> helperProvider, Provider<LiveTracker> mapperProvider,
      Provider<RelationshipRepository> analyticsProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new DependencyFactory(repositoryProvider, helperProvider, mapperProvider, analyticsProvider, experimentBucketProvider);
  }

  /**
   * Pure pass-through: the nth argument becomes the nth constructor argument. The five parameter
   * types all differ, so a misordered call fails to compile.
   */
  public static LiveEventDetailsViewModel newInstance(CallLogMemberLoader repository,
      MelbeLixRepository helper, LiveTracker mapper, RelationshipRepository analytics,
      ExperimentBucket experimentBucket) {
    return new LiveEventDetailsViewModel(repository, helper, mapper, analytics, experimentBucket);
  }

  @Override
  public LiveEventDetailsViewModel get() {
    // Providers are resolved in the order repository, helper, mapper, analytics, experiment
    // bucket. An exception from any of them stops construction.
    return newInstance(repositoryProvider.get(), helperProvider.get(), mapperProvider.get(), analyticsProvider.get(), experimentBucketProvider.get());
  }
}
