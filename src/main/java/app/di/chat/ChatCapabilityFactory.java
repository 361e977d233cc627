/*
 * Dagger factory that supplies a ChatCapability by calling provideChatPacketSender on the
 * ChatRepositoryModule singleton with a ChatCapabilityApi, a ChatDetailsRepository and the
 * ExperimentBucket provider. The first two are resolved on each get(), the bucket provider is
 * forwarded as is, and a null result throws a NullPointerException through Preconditions.
 */
package app.di.chat;

import app.chat.capability.ChatCapability;
import app.chat.capability.ChatCapabilityApi;
import app.chat5.ChatDetailsRepository;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatCapabilityFactory implements Factory<ChatCapability> {
  private final Provider<ChatCapabilityApi> capabilityProvider;

  private final Provider<ChatDetailsRepository> detailsProvider;

  /**
   * Kept as a Provider and passed on as one, so no bucket is read when this factory runs.
   */
  private final Provider<ExperimentBucket> experimentBucket;

  public ChatCapabilityFactory(Provider<ChatCapabilityApi> capabilityProvider,
      Provider<ChatDetailsRepository> detailsProvider, Provider<ExperimentBucket> experimentBucket) {
    this.capabilityProvider = capabilityProvider;
    this.detailsProvider = detailsProvider;
    this.experimentBucket = experimentBucket;
  }

  public static ChatCapabilityFactory create(Provider<ChatCapabilityApi> capabilityProvider,
      Provider<ChatDetailsRepository> detailsProvider, Provider<ExperimentBucket> experimentBucket) {
    return new ChatCapabilityFactory(capabilityProvider, detailsProvider, experimentBucket);
  }

  /**
   * Static path for callers that already hold the api and repository; parameter order matches the
   * module call.
   */
  public static ChatCapability provideChatCapability(ChatCapabilityApi capabilityProvider,
      ChatDetailsRepository detailsProvider, Provider<ExperimentBucket> experimentBucketProvider) {
    return Preconditions.checkNotNullFromProvides(ChatRepositoryModule.INSTANCE.provideChatPacketSender(capabilityProvider, detailsProvider, experimentBucketProvider));
  }

  @Override
  public ChatCapability get() {
    // Each call resolves fresh values from the first two providers.
    return provideChatCapability(capabilityProvider.get(), detailsProvider.get(), experimentBucket);
  }
}
