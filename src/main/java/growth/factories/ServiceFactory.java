/*
 * Supplies a ContextualLayerState from provideContextualLayerState on AppModule.deviceConstants.
 * That method takes no inputs, so the factory itself holds no providers or state.
 */
package growth.factories;

import app.onboarding.storage.ContextualLayerState;

public final class ServiceFactory implements dagger.internal.Factory<ContextualLayerState> {
    public static ServiceFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ContextualLayerState provide() {
        return dagger.internal.Preconditions.checkNotNull(AppModule.deviceConstants.provideContextualLayerState());
    }

    @Override
    public ContextualLayerState get() {
        return provide();
    }

    /**
     * Class initialization builds the single factory instance the first time create() is called.
     * Every later call returns that same object.
     */
    private static final class SingletonHolder {
        private static final ServiceFactory instance = new ServiceFactory();

        static ServiceFactory getInstance() {
            return instance;
        }
    }
}
