/*
 * Dagger factory that yields an AllowChatUseCase by taking an AllowChatApiImpl from its provider
 * and passing it to provideAllowChatApi on the ChatRepositoryModule singleton. The static
 * provideAllowChatUseCase lets generated code call the module without a factory instance, and a
 * null module result throws a NullPointerException from Preconditions instead of being injected.
 */
package app.di.chat;

import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApiImpl;
import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllowChatUseCaseFactory implements Factory<AllowChatUseCase> {
  private final Provider<AllowChatApiImpl> apiProvider;

  public AllowChatUseCaseFactory(Provider<AllowChatApiImpl> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static AllowChatUseCaseFactory create(Provider<AllowChatApiImpl> apiProvider) {
    return new AllowChatUseCaseFactory(apiProvider);
  }

  public static AllowChatUseCase provideAllowChatUseCase(AllowChatApiImpl api) {
    return Preconditions.checkNotNullFromProvides(ChatRepositoryModule.INSTANCE.provideAllowChatApi(api));
  }

  @Override
  public AllowChatUseCase get() {
    // The provider is queried on every call, so this factory keeps no instance between calls.
    return provideAllowChatUseCase(apiProvider.get());
  }
}
