/*
 * Builds an ExperimentBucket from two inputs: an ExperimentSource and a MemberRepositoryImpl, each
 * drawn from its own provider on every get(). Both inputs pass with the module into provideBucket,
 * which calls bucketCA001276 and rejects a null result.
 */
package experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import member.flow.MemberRepositoryImpl;

import javax.inject.Provider;

public final class BucketCA001276Factory implements Factory<ExperimentBucket> {
  private final ExperimentBuckets module;

  private final Provider<ExperimentSource> requestProvider;

  /**
   * Despite its name, this provider yields a MemberRepositoryImpl, which is passed as the second
   * argument to bucketCA001276.
   */
  private final Provider<MemberRepositoryImpl> configProvider;

  public BucketCA001276Factory(ExperimentBuckets module,
      Provider<ExperimentSource> requestProvider, Provider<MemberRepositoryImpl> configProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ExperimentBucket get() {
    // Java evaluates arguments left to right, so the source provider is read before the member
    // repository provider on each call.
    return provideBucket(module, requestProvider.get(), configProvider.get());
  }

  public static ExperimentBucket provideBucket(ExperimentBuckets instance, ExperimentSource request,
      MemberRepositoryImpl config) {
    // Dagger's precondition throws a NullPointerException if bucketCA001276 returns null.
    return Preconditions.checkNotNullFromProvides(instance.bucketCA001276(request, config));
  }

  public static BucketCA001276Factory create(ExperimentBuckets module,
      Provider<ExperimentSource> requestProvider, Provider<MemberRepositoryImpl> configProvider) {
    return new BucketCA001276Factory(module, requestProvider, configProvider);
  }
}
