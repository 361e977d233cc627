/*
 * Dagger factory that creates a PersistableRepository from an IPersistablePreferencesHelper and
 * AppCoroutineDispatchers. create only stores the two providers. get resolves both on each call
 * and passes them, helper first, to newInstance, which calls the repository constructor, so every
 * get yields a new repository. newInstance can also be called directly when both dependencies are
 * already at hand.
 */
package injection.preferences;

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersistableHelperFactory implements Factory<PersistableRepository> {

    private final Provider<IPersistablePreferencesHelper> helperProvider;

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    public PersistableHelperFactory(Provider<IPersistablePreferencesHelper> provider, Provider<AppCoroutineDispatchers> provider2) {
        this.helperProvider = provider;
        this.dispatchersProvider = provider2;
    }

    public static PersistableHelperFactory create(Provider<IPersistablePreferencesHelper> provider, Provider<AppCoroutineDispatchers> provider2) {
        return new PersistableHelperFactory(provider, provider2);
    }

    public static PersistableRepository newInstance(IPersistablePreferencesHelper iPersistablePreferencesHelper, AppCoroutineDispatchers appCoroutineDispatchers) {
        return new PersistableRepository(iPersistablePreferencesHelper, appCoroutineDispatchers);
    }

    @Override
    public PersistableRepository get() {
        return newInstance(this.helperProvider.get(), this.dispatchersProvider.get());
    }
}
