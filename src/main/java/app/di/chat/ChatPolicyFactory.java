/*
 * Dagger factory that builds a MessageRepository through provideChatMessageRepository on the
 * ChatRepositoryModule singleton, from a ChatMessageRepositoryImpl, a ChatMessageRepository and
 * the ExperimentBucket provider. The first two are resolved on each get(), the bucket provider
 * goes through unresolved, and a null result throws through Preconditions.
 */
package app.di.chat;

import app.chat.repository.ChatMessageRepositoryImpl;
import app.chat.repository.MessageRepository;
import chat.repository.ChatMessageRepository;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatPolicyFactory implements Factory<MessageRepository> {
  /**
   * Supplies the ChatMessageRepositoryImpl, the first module argument.
   */
  private final Provider<ChatMessageRepositoryImpl> policyApi;

  /**
   * Supplies the ChatMessageRepository, the second module argument.
   */
  private final Provider<ChatMessageRepository> policySource;

  private final Provider<ExperimentBucket> experimentBucket;

  public ChatPolicyFactory(Provider<ChatMessageRepositoryImpl> policyApi,
      Provider<ChatMessageRepository> policySource, Provider<ExperimentBucket> experimentBucket) {
    this.policyApi = policyApi;
    this.policySource = policySource;
    this.experimentBucket = experimentBucket;
  }

  public static ChatPolicyFactory create(Provider<ChatMessageRepositoryImpl> policyApi,
      Provider<ChatMessageRepository> policySource, Provider<ExperimentBucket> experimentBucket) {
    return new ChatPolicyFactory(policyApi, policySource, experimentBucket);
  }

  public static MessageRepository provideChatPolicy(ChatMessageRepositoryImpl policyApi,
      ChatMessageRepository policySource, Provider<ExperimentBucket> experimentBucketProvider) {
    return Preconditions.checkNotNullFromProvides(ChatRepositoryModule.INSTANCE.provideChatMessageRepository(policyApi, policySource, experimentBucketProvider));
  }

  @Override
  public MessageRepository get() {
    // Nothing is cached, so every call reaches the module with freshly resolved arguments.
    return provideChatPolicy(policyApi.get(), policySource.get(), experimentBucket);
  }
}
