/*
 * Dagger factory that builds a new DigitalIdTracker on each get() from whatever preference helper
 * the stored provider returns at that time. provideInstance builds one directly from a given
 * helper.
 */
package digitalid.verification;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ManagerFactory implements Factory<DigitalIdTracker> {

    private final Provider<IPreferenceHelper> preferenceHelper;

    public ManagerFactory(Provider<IPreferenceHelper> provider) {
        this.preferenceHelper = provider;
    }

    public static ManagerFactory create(Provider<IPreferenceHelper> provider) {
        return new ManagerFactory(provider);
    }

    public static DigitalIdTracker provideInstance(IPreferenceHelper iPreferenceHelper) {
        return new DigitalIdTracker(iPreferenceHelper);
    }

    @Override
    public DigitalIdTracker get() {
        return provideInstance(this.preferenceHelper.get());
    }
}
