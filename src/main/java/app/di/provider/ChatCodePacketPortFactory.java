/*
 * Supplies the ISendChatCodePacketPort binding: get() resolves a ChatCodeSender and passes it to
 * the module's provideSendChatCodePacketPort through the static provideChatCodePacketPort. The
 * module's return value is null-checked before it leaves this class, so a missing port surfaces as
 * NullPointerException at injection time rather than at first use.
 */
package app.di.provider;

import chat.code.ChatCodeSender;
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatCodePacketPortFactory implements Factory<ISendChatCodePacketPort> {
    private final ProfileEngagementModule module;
    private final Provider<ChatCodeSender> chatCodeBuilder;

    public ChatCodePacketPortFactory(ProfileEngagementModule module, Provider<ChatCodeSender> chatCodeBuilder) {
        this.module = module;
        this.chatCodeBuilder = chatCodeBuilder;
    }

    public static ChatCodePacketPortFactory create(ProfileEngagementModule module, Provider<ChatCodeSender> chatCodeBuilder) {
        return new ChatCodePacketPortFactory(module, chatCodeBuilder);
    }

    public static ISendChatCodePacketPort provideChatCodePacketPort(ProfileEngagementModule instance, ChatCodeSender chatCodeBuilder) {
        return Preconditions.checkNotNull(instance.provideSendChatCodePacketPort(chatCodeBuilder));
    }

    @Override
    public ISendChatCodePacketPort get() {
        return provideChatCodePacketPort(module, this.chatCodeBuilder.get());
    }
}
