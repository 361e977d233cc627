/*
 * Dagger factory for ConfirmEmailViewModel, which has no dependencies. The factory itself is a
 * single instance held by the nested SingletonHolder and created the first time getInstance
 * touches it, yet each get() returns a newly built view model.
 */
package app.core.providers;

import dagger.internal.Factory;

public final class ModelProviderFactory implements Factory<ConfirmEmailViewModel> {
    public static ModelProviderFactory getInstance() {
        return ModelProviderFactory.SingletonHolder.getInstance();
    }

    public static ConfirmEmailViewModel newInstance() {
        return new ConfirmEmailViewModel();
    }

    @Override
    public ConfirmEmailViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ModelProviderFactory INSTANCE = new ModelProviderFactory();

        static ModelProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
