/*
 * Dagger members injector that sets the helper field of an InboxProfileAdapter. injectMembers
 * takes a PaymentLauncher from the provider on each call; injectTracker does the same with a
 * launcher already at hand.
 */
package app.inbox.profile;

import payment.launch.PaymentLauncher;

public final class ProfileCardPresenterMembersInjector implements dagger.MembersInjector<InboxProfileAdapter> {
    private final javax.inject.Provider<PaymentLauncher> trackerProvider;

    public ProfileCardPresenterMembersInjector(javax.inject.Provider<PaymentLauncher> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(InboxProfileAdapter instance) {
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectTracker(InboxProfileAdapter instance, PaymentLauncher tracker) {
        instance.helper = tracker;
    }
}
