package app.inbox.profile;

import payment.launch.PaymentLauncher;

/**
 * Stores the given PaymentLauncher in the adapter's helper field and does nothing else.
 */
public final class ProfileCardPresenterMembersInjector implements dagger.MembersInjector<InboxProfileAdapter> {
    public static void injectTracker(InboxProfileAdapter instance, PaymentLauncher tracker) {
        instance.helper = tracker;
    }
}
