/*
 * Fills the three dependency fields of a NotificationPermissionNudgeView. injectMembers resolves
 * the tracker, preferences and on-deck providers in that order and assigns each through its static
 * inject method, which writes straight into the view's field. The static methods also let other
 * code set one field at a time without a provider.
 */
package nudge;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.feature.notification_permission.data.tracking.NotificationTracker;
import com.zalvara.android.feature.notification_permission.nudge.NotificationPermissionNudgeView;
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A MembersInjector implementation for {@link NotificationPermissionNudgeView} that injects its dependencies.
 */
public final class NotificationNudgeInjector implements MembersInjector<NotificationPermissionNudgeView> {

    private final Provider<NotificationTracker> trackerProvider;

    private final Provider<IPersistablePreferencesHelper> preferencesProvider;

    private final Provider<OnDeckRepository> onDeckRepositoryProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public NotificationNudgeInjector(Provider<NotificationTracker> trackerProvider,
            Provider<IPersistablePreferencesHelper> preferencesProvider,
            Provider<OnDeckRepository> onDeckRepositoryProvider) {
        this.trackerProvider = trackerProvider;
        this.preferencesProvider = preferencesProvider;
        this.onDeckRepositoryProvider = onDeckRepositoryProvider;
    }

    /**
     * Each call overwrites all three fields with whatever the providers return at that moment; a
     * null instance makes the first assignment throw NullPointerException.
     */
    @Override
    public void injectMembers(NotificationPermissionNudgeView instance) {
        injectTracker(instance, trackerProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectOnDeckRepository(instance, onDeckRepositoryProvider.get());
    }

    // Typed injector implementations

    /** Injects dependency into the {@link NotificationPermissionNudgeView#notificationTracker} field. */
    public static void injectTracker(
            NotificationPermissionNudgeView instance,
            NotificationTracker dependency
    ) {
        // Direct field writes from package nudge compile only because these view fields are
        // public.
        instance.notificationTracker = dependency;
    }

    /** Injects dependency into the {@link NotificationPermissionNudgeView#persistablePreferencesHelper} field. */
    public static void injectPreferences(
            NotificationPermissionNudgeView instance,
            IPersistablePreferencesHelper dependency
    ) {
        instance.persistablePreferencesHelper = dependency;
    }

    /** Injects dependency into the {@link NotificationPermissionNudgeView#onDeckRepository} field. */
    public static void injectOnDeckRepository(
            NotificationPermissionNudgeView instance,
            OnDeckRepository dependency
    ) {
        instance.onDeckRepository = dependency;
    }
}
