/*
 * Builds an ExperimentBucket by calling invertedConditionalBucket with two inputs: an
 * ExperimentSource and a MemberRepositoryImpl, each read from its provider on every get(). The
 * static provideBucket makes that call with the stored module and rejects a null result. create()
 * wraps the constructor.
 */
package experiments.di;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import member.flow.MemberRepositoryImpl;

import javax.inject.Provider;

public final class InvertedConditionalBucketFactory implements Factory<ExperimentBucket> {
  private final ExperimentBuckets module;

  private final Provider<ExperimentSource> requestProvider;

  /**
   * Although it is named configProvider, this yields a MemberRepositoryImpl, which becomes the
   * second argument to invertedConditionalBucket.
   */
  private final Provider<MemberRepositoryImpl> configProvider;

  public InvertedConditionalBucketFactory(ExperimentBuckets module,
      Provider<ExperimentSource> requestProvider, Provider<MemberRepositoryImpl> configProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ExperimentBucket get() {
    // Arguments are evaluated left to right, so the source provider is read before the member
    // repository provider, and both are read on every call.
    return provideBucket(module, requestProvider.get(), configProvider.get());
  }

  public static ExperimentBucket provideBucket(ExperimentBuckets instance, ExperimentSource request,
      MemberRepositoryImpl config) {
    // Dagger's check throws a NullPointerException when invertedConditionalBucket returns null.
    return Preconditions.checkNotNullFromProvides(instance.invertedConditionalBucket(request, config));
  }

  public static InvertedConditionalBucketFactory create(ExperimentBuckets module,
      Provider<ExperimentSource> requestProvider, Provider<MemberRepositoryImpl> configProvider) {
    return new InvertedConditionalBucketFactory(module, requestProvider, configProvider);
  }
}
