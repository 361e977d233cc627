/*
 * Dagger factory that produces a MarkMessagesReadUseCase by calling provideSendReadReceipts on the
 * ChatRepositoryModule singleton. The implementation and the BelriTorConfigSource are resolved
 * from their providers on each get(), while the ExperimentBucket provider is handed over
 * unresolved, and a null result throws through Preconditions.
 */
package app.di.chat;

import app.chat.read.MarkMessagesReadUseCase;
import app.chat.read.MarkMessagesReadUseCaseImpl;
import chat.sync.BelriTorConfigSource;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BelriTorFactory implements Factory<MarkMessagesReadUseCase> {
  private final Provider<MarkMessagesReadUseCaseImpl> safetyApi;

  private final Provider<BelriTorConfigSource> safetyConfig;

  /**
   * Stored and forwarded as a Provider; this class never calls get() on it.
   */
  private final Provider<ExperimentBucket> experimentBucket;

  public BelriTorFactory(Provider<MarkMessagesReadUseCaseImpl> safetyApi,
      Provider<BelriTorConfigSource> safetyConfig, Provider<ExperimentBucket> experimentBucket) {
    this.safetyApi = safetyApi;
    this.safetyConfig = safetyConfig;
    this.experimentBucket = experimentBucket;
  }

  public static BelriTorFactory create(Provider<MarkMessagesReadUseCaseImpl> safetyApi,
      Provider<BelriTorConfigSource> safetyConfig, Provider<ExperimentBucket> experimentBucket) {
    return new BelriTorFactory(safetyApi, safetyConfig, experimentBucket);
  }

  public static MarkMessagesReadUseCase provideBelriTor(MarkMessagesReadUseCaseImpl safetyApi,
      BelriTorConfigSource safetyConfig, Provider<ExperimentBucket> experimentBucketProvider) {
    return Preconditions.checkNotNullFromProvides(ChatRepositoryModule.INSTANCE.provideSendReadReceipts(safetyApi, safetyConfig, experimentBucketProvider));
  }

  @Override
  public MarkMessagesReadUseCase get() {
    // Argument order must match provideBelriTor: implementation, config source, then the bucket
    // provider itself, which leaves any reading of the bucket to the module.
    return provideBelriTor(safetyApi.get(), safetyConfig.get(), experimentBucket);
  }
}
