/*
 * Builds PreferencesReasonSubmissionChecker objects for Dagger from a provider of the persistable
 * preferences helper. create wraps the provider in a factory. Each get call pulls a helper from
 * that provider and passes it to newInstance, which constructs the checker, so every get returns a
 * new checker. newInstance can also be called directly with a helper already in hand.
 */
package app.feedback.reason;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersistablePreferencesFactory implements Factory<PreferencesReasonSubmissionChecker> {
    private final Provider<IPersistablePreferencesHelper> helperProvider;

    public PersistablePreferencesFactory(Provider<IPersistablePreferencesHelper> helperProvider2) {
        this.helperProvider = helperProvider2;
    }

    @Override
    public PreferencesReasonSubmissionChecker get() {
        return newInstance(this.helperProvider.get());
    }

    public static PersistablePreferencesFactory create(Provider<IPersistablePreferencesHelper> helperProvider2) {
        return new PersistablePreferencesFactory(helperProvider2);
    }

    public static PreferencesReasonSubmissionChecker newInstance(IPersistablePreferencesHelper helper) {
        return new PreferencesReasonSubmissionChecker(helper);
    }
}
