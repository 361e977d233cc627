/*
 * Builds a ChatListViewModel for Dagger from eight providers. The constructor and create() store
 * the providers. get() resolves all eight in parameter order and hands the values to
 * newInstance(), the single call to the view model's constructor. Nothing is passed on as a
 * Provider, so each view model receives concrete dependencies fixed at the moment it is built.
 */
package app.connect.state;

import chatitems.ChatItemsBuilder;
import chatlist.ChatListBuilder;
import app.chat.read.MarkMessagesReadUseCase;
import app.chat.repository.MessageRepository;
import app.chat.safety.BelriTorNudgeRule;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import member.flow.MemberRepositoryImpl;

import t51.ProfileRepository;

import dagger.internal.Factory;

/**
 * Keeps only final provider fields, so one factory can produce any number of view models.
 */
public final class DependencyFactory implements Factory<ChatListViewModel> {
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<ChatItemsBuilder> chatItemsBuilderProvider;
    /**
     * Supplies AppCoroutineDispatchers, resolved on each get() like every other field.
     */
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<ChatListBuilder> chatListBuilderProvider;
    private final Provider<MarkMessagesReadUseCase> markMessagesReadUseCaseProvider;
    private final Provider<MessageRepository> messageRepositoryProvider;
    /**
     * Typed to the concrete MemberRepositoryImpl, whereas ServiceFactory takes
     * member.flow.MemberRepository.
     */
    private final Provider<MemberRepositoryImpl> memberRepositoryProvider;
    private final Provider<BelriTorNudgeRule> belriTorNudgeRuleProvider;

    /**
     * Only stores the providers. No provider is called until get(), and nulls are not checked
     * here.
     */
    public DependencyFactory(Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ChatItemsBuilder> chatItemsBuilderProvider,
            Provider<AppCoroutineDispatchers> dispatchersProvider,
            Provider<ChatListBuilder> chatListBuilderProvider,
            Provider<MarkMessagesReadUseCase> markMessagesReadUseCaseProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<MemberRepositoryImpl> memberRepositoryProvider,
            Provider<BelriTorNudgeRule> belriTorNudgeRuleProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.chatItemsBuilderProvider = chatItemsBuilderProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.chatListBuilderProvider = chatListBuilderProvider;
        this.markMessagesReadUseCaseProvider = markMessagesReadUseCaseProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.belriTorNudgeRuleProvider = belriTorNudgeRuleProvider;
    }

    /**
     * Takes the same parameters, in the same order, as the constructor, and passes them to it
     * unchanged.
     */
    public static DependencyFactory create(Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ChatItemsBuilder> chatItemsBuilderProvider,
            Provider<AppCoroutineDispatchers> dispatchersProvider,
            Provider<ChatListBuilder> chatListBuilderProvider,
            Provider<MarkMessagesReadUseCase> markMessagesReadUseCaseProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<MemberRepositoryImpl> memberRepositoryProvider,
            Provider<BelriTorNudgeRule> belriTorNudgeRuleProvider) {
        return new DependencyFactory(profileRepositoryProvider, chatItemsBuilderProvider, dispatchersProvider,
                chatListBuilderProvider, markMessagesReadUseCaseProvider, messageRepositoryProvider,
                memberRepositoryProvider, belriTorNudgeRuleProvider);
    }

    /**
     * Public and static, so a caller holding dependencies that are already built can create the
     * view model without any providers.
     */
    public static ChatListViewModel newInstance(ProfileRepository profileRepository,
            ChatItemsBuilder chatItemsBuilder, AppCoroutineDispatchers dispatchers, ChatListBuilder chatListBuilder,
            MarkMessagesReadUseCase markMessagesReadUseCase, MessageRepository messageRepository,
            MemberRepositoryImpl memberRepository, BelriTorNudgeRule belriTorNudgeRule) {
        // Arguments go to the ChatListViewModel constructor by position, so both lists must stay
        // in the same order.
        return new ChatListViewModel(profileRepository, chatItemsBuilder, dispatchers, chatListBuilder,
                markMessagesReadUseCase, messageRepository, memberRepository, belriTorNudgeRule);
    }

    @Override
    public ChatListViewModel get() {
        // Providers are called left to right. If one throws, the providers after it are not called
        // and no view model is created.
        return newInstance(profileRepositoryProvider.get(), chatItemsBuilderProvider.get(), dispatchersProvider.get(),
                chatListBuilderProvider.get(), markMessagesReadUseCaseProvider.get(), messageRepositoryProvider.get(),
                memberRepositoryProvider.get(), belriTorNudgeRuleProvider.get());
    }
}
