/*
 * Dagger factory that provides a ChatNotificationRepository by calling provideSendTypingStatus on
 * the ChatRepositoryModule singleton. It resolves a ChatNotificationApi and a
 * ChatNotificationConfig on each get() and forwards the ExperimentBucket provider without
 * resolving it, and a null repository throws through Preconditions.
 */
package app.di.chat;

import app.chat.typing.ChatNotificationConfig;
import app.di2.ChatNotificationApi;
import app.di2.ChatNotificationRepository;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatNotificationFactory implements Factory<ChatNotificationRepository> {
  private final Provider<ChatNotificationApi> notificationApi;

  /**
   * Supplies the ChatNotificationConfig, the second module argument.
   */
  private final Provider<ChatNotificationConfig> notificationConfig;

  /**
   * Never resolved here; the module receives the provider itself.
   */
  private final Provider<ExperimentBucket> experimentBucket;

  public ChatNotificationFactory(Provider<ChatNotificationApi> notificationApi,
      Provider<ChatNotificationConfig> notificationConfig,
      Provider<ExperimentBucket> experimentBucket) {
    this.notificationApi = notificationApi;
    this.notificationConfig = notificationConfig;
    this.experimentBucket = experimentBucket;
  }

  public static ChatNotificationFactory create(Provider<ChatNotificationApi> notificationApi,
      Provider<ChatNotificationConfig> notificationConfig,
      Provider<ExperimentBucket> experimentBucket) {
    return new ChatNotificationFactory(notificationApi, notificationConfig, experimentBucket);
  }

  /**
   * Static form taking resolved api and config values, so it can run without a factory instance;
   * argument order matches provideSendTypingStatus.
   */
  public static ChatNotificationRepository provideChatNotification(
      ChatNotificationApi notificationApi, ChatNotificationConfig notificationConfigProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return Preconditions.checkNotNullFromProvides(ChatRepositoryModule.INSTANCE.provideSendTypingStatus(notificationApi, notificationConfigProvider, experimentBucketProvider));
  }

  @Override
  public ChatNotificationRepository get() {
    // Api before config, then the bucket provider, the same order as provideChatNotification.
    return provideChatNotification(notificationApi.get(), notificationConfig.get(), experimentBucket);
  }
}
