/*
 * Dagger factory that builds a ChatPushNotificationBuilder from a NotificationSummarizer, a
 * Condition and a MessageRepository. create stores the three providers, and get() resolves them
 * and passes them to newInstance in constructor order.
 */
package chat.notification;

import javax.inject.Provider;

import app.chat.repository.MessageRepository;
import notification.summary.NotificationSummarizer;
import preference.check.Condition;

public final class ProfileRepositoryFactory implements dagger.internal.Factory<ChatPushNotificationBuilder> {
    private final Provider<NotificationSummarizer> notificationSummarizerProvider;
    /**
     * Supplies the Condition, which is passed as the second constructor argument.
     */
    private final Provider<Condition> profileProvider;
    /**
     * Supplies the MessageRepository, which is passed third.
     */
    private final Provider<MessageRepository> settingsProvider;

    public ProfileRepositoryFactory(Provider<NotificationSummarizer> p1, Provider<Condition> p2, Provider<MessageRepository> p3) {
        this.notificationSummarizerProvider = p1;
        this.profileProvider = p2;
        this.settingsProvider = p3;
    }

    public static ProfileRepositoryFactory create(Provider<NotificationSummarizer> p1, Provider<Condition> p2, Provider<MessageRepository> p3) {
        return new ProfileRepositoryFactory(p1, p2, p3);
    }

    public static ChatPushNotificationBuilder newInstance(NotificationSummarizer notificationSummarizer, Condition condition, MessageRepository messageRepository) {
        return new ChatPushNotificationBuilder(notificationSummarizer, condition, messageRepository);
    }

    @Override
    public ChatPushNotificationBuilder get() {
        // Each call resolves all three providers and builds a new builder, and the argument order
        // must match newInstance.
        return newInstance(notificationSummarizerProvider.get(), profileProvider.get(), settingsProvider.get());
    }
}
