/*
 * Produces PremiumContactsTracker objects: get() reads the current EventCallback and
 * IPreferenceHelper from their providers and passes them, in that order, to newInstance, which
 * constructs a fresh tracker on every call.
 */
package app.preferences.di;

import dagger.internal.Factory;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.events2.EventCallback;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<PremiumContactsTracker> {
    private final Provider<EventCallback> configProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public SettingsFactory(Provider<EventCallback> configProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.configProvider = configProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Equivalent to the constructor, offered as a static entry point.
     */
    public static SettingsFactory create(Provider<EventCallback> configProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new SettingsFactory(configProvider, preferenceHelperProvider);
    }

    /**
     * Static so a caller already holding both dependencies can build a tracker without going
     * through the providers.
     */
    public static PremiumContactsTracker newInstance(EventCallback eventCallback, IPreferenceHelper iPreferenceHelper) {
        return new PremiumContactsTracker(eventCallback, iPreferenceHelper);
    }

    @Override
    public PremiumContactsTracker get() {
        return newInstance(configProvider.get(), preferenceHelperProvider.get());
    }
}
