/*
 * Supplies AllowChatUseCaseImpl by resolving an AllowChatUseCase and a FreeChatPolicy on each
 * get() and passing them to the AllowChatUseCaseImpl constructor. No module is involved, and no
 * null check is applied, since a constructor cannot return null.
 */
package chat.allowchat;

import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatUseCase;

import chat.freechat.FreeChatPolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowChatUseCaseFactory implements Factory<AllowChatUseCaseImpl> {
  private final Provider<AllowChatUseCase> allowChatUseCaseProvider;

  /**
   * Carries the FreeChatPolicy, passed as the constructor's second argument, whatever the field
   * name suggests.
   */
  private final Provider<FreeChatPolicy> chatRepositoryProvider;

  public AllowChatUseCaseFactory(Provider<AllowChatUseCase> allowChatUseCaseProvider,
      Provider<FreeChatPolicy> chatRepositoryProvider) {
    this.allowChatUseCaseProvider = allowChatUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public AllowChatUseCaseImpl get() {
    return newInstance(allowChatUseCaseProvider.get(), chatRepositoryProvider.get());
  }

  public static AllowChatUseCaseFactory create(
      Provider<AllowChatUseCase> allowChatUseCaseProvider,
      Provider<FreeChatPolicy> chatRepositoryProvider) {
    return new AllowChatUseCaseFactory(allowChatUseCaseProvider, chatRepositoryProvider);
  }

  public static AllowChatUseCaseImpl newInstance(AllowChatUseCase allowChatUseCase,
      FreeChatPolicy chatRepository) {
    return new AllowChatUseCaseImpl(allowChatUseCase, chatRepository);
  }
}
