/*
 * Dagger factory that assembles a BelveVanRepository from five providers. The constructor and
 * create take the providers in the order that newInstance and the repository constructor take
 * their arguments. get() calls every provider once per call and builds a new repository each time,
 * so nothing is cached here.
 */
package app.inbox.belvevan;

import com.zalvara.android.data.models.relationship.IPremiumMessageProvider;
import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di.network2.SourceDataProvider;
import app.prefs.LocalStorage;
import app.profile.db.ProfileCache;

public final class PreferenceStateFactory implements Factory<BelveVanRepository> {
    private final Provider<ProfileCache> resourceProvider;
    private final Provider<SourceDataProvider> helperProvider;
    private final Provider<LocalStorage> timerProvider;
    private final Provider<IPremiumMessageProvider> premiumMessageProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    /**
     * Field names do not follow argument types: provider2 (SourceDataProvider) goes to
     * helperProvider, provider3 (LocalStorage) to timerProvider and provider5 (ProfileCache) to
     * resourceProvider, so keep the types lined up when editing.
     */
    public PreferenceStateFactory(Provider<IPreferenceHelper> provider, Provider<SourceDataProvider> provider2, Provider<LocalStorage> provider3, Provider<IPremiumMessageProvider> provider4, Provider<ProfileCache> provider5) {
        this.preferenceHelperProvider = provider;
        this.helperProvider = provider2;
        this.timerProvider = provider3;
        this.premiumMessageProvider = provider4;
        this.resourceProvider = provider5;
    }

    public static PreferenceStateFactory create(Provider<IPreferenceHelper> provider, Provider<SourceDataProvider> provider2, Provider<LocalStorage> provider3, Provider<IPremiumMessageProvider> provider4, Provider<ProfileCache> provider5) {
        return new PreferenceStateFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static BelveVanRepository newInstance(IPreferenceHelper iPreferenceHelper, SourceDataProvider sourceDataProvider, LocalStorage localStorage, IPremiumMessageProvider iPremiumMessageProvider, ProfileCache profileCache) {
        return new BelveVanRepository(iPreferenceHelper, sourceDataProvider, localStorage, iPremiumMessageProvider, profileCache);
    }

    @Override
    public BelveVanRepository get() {
        // Argument order must match newInstance: preference helper, source data, local storage,
        // premium messages, then profile cache.
        return newInstance(this.preferenceHelperProvider.get(), this.helperProvider.get(), this.timerProvider.get(), this.premiumMessageProvider.get(), this.resourceProvider.get());
    }
}
