/*
 * Dagger factory for FamilyDetailsPage1Factory, which has no dependencies. One shared instance of
 * this factory sits in the nested SingletonHolder and is created the first time getInstance
 * touches it, while get() and newInstance build a new FamilyDetailsPage1Factory on every call.
 */
package app.core.holders;

import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory<FamilyDetailsPage1Factory> {
    public static ServiceProviderFactory getInstance() {
        return ServiceProviderFactory.SingletonHolder.getInstance();
    }

    public static FamilyDetailsPage1Factory newInstance() {
        return new FamilyDetailsPage1Factory();
    }

    @Override
    public FamilyDetailsPage1Factory get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ServiceProviderFactory INSTANCE = new ServiceProviderFactory();

        static ServiceProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
