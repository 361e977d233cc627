package app.di.chat;

import app.chat.capability.ChatCapability;
import app.chat.capability.ChatCapabilityApi;
import app.chat5.ChatDetailsRepository;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import xq1.d_2;
import xq1.g_2;

import javax.inject.Provider;

/**
 * Builds the capability through the shared module from one resolved API, one resolved repository,
 * and an unresolved bucket provider.
 */
public final class ChatCapabilityFactory implements d_2<ChatCapability> {
  private final Provider<ChatCapabilityApi> capabilityProvider;

  private final Provider<ChatDetailsRepository> detailsProvider;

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
   * The first two parameters are resolved instances even though their names end in Provider.
   */
  public static ChatCapability provideChatCapability(ChatCapabilityApi capabilityProvider,
      ChatDetailsRepository detailsProvider, Provider<ExperimentBucket> experimentBucketProvider) {
    return g_2.d(ChatRepositoryModule.INSTANCE.provideChatPacketSender(capabilityProvider, detailsProvider, experimentBucketProvider));
  }

  @Override
  public ChatCapability get() {
    // The experiment bucket is passed as its Provider, so the module decides when to resolve it.
    return provideChatCapability(capabilityProvider.get(), detailsProvider.get(), experimentBucket);
  }
}
