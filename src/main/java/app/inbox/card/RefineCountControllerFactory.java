/*
 * Dagger factory for RefineCountController. The constructor keeps a ProfileCountCache provider,
 * and every get() fetches a cache from it and builds a new controller through newInstance.
 */
package app.inbox.card;

import javax.inject.Provider;

import app.count.ProfileCountCache;
import dagger.internal.Factory;

public final class RefineCountControllerFactory implements Factory<RefineCountController> {
    /**
     * Despite its name, this supplies the ProfileCountCache that each controller is built from.
     */
    private final Provider<ProfileCountCache> sourceProvider;

    public RefineCountControllerFactory(Provider<ProfileCountCache> provider) {
        this.sourceProvider = provider;
    }

    public static RefineCountControllerFactory create(Provider<ProfileCountCache> provider) {
        return new RefineCountControllerFactory(provider);
    }

    public static RefineCountController newInstance(ProfileCountCache profileCountCache) {
        return new RefineCountController(profileCountCache);
    }

    @Override
    public RefineCountController get() {
        return newInstance(this.sourceProvider.get());
    }
}
