/*
 * Dagger factory that builds a PreferenceUpgradeTimer from a PreferenceUtil and an IDateProvider.
 * Each get() fetches both from their providers and builds a new timer through the static
 * newInstance.
 */
package app.inbox.card;

import com.zalvara.android.data.models.relationship.IDateProvider;
import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalDataFactory implements Factory<PreferenceUpgradeTimer> {
    private final Provider<IDateProvider> dateProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;

    /**
     * Takes the PreferenceUtil provider first and the date provider second, the reverse of the
     * field order; create, newInstance and get() all keep this first-then-second order.
     */
    public LocalDataFactory(Provider<PreferenceUtil> provider, Provider<IDateProvider> provider2) {
        this.preferenceUtilProvider = provider;
        this.dateProvider = provider2;
    }

    public static LocalDataFactory create(Provider<PreferenceUtil> provider, Provider<IDateProvider> provider2) {
        return new LocalDataFactory(provider, provider2);
    }

    public static PreferenceUpgradeTimer newInstance(PreferenceUtil preferenceUtil, IDateProvider iDateProvider) {
        return new PreferenceUpgradeTimer(preferenceUtil, iDateProvider);
    }

    @Override
    public PreferenceUpgradeTimer get() {
        return newInstance(this.preferenceUtilProvider.get(), this.dateProvider.get());
    }
}
