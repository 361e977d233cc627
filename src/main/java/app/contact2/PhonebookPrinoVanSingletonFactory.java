/*
 * Dagger factory for PhonebookPrinoVanFactory, which takes no constructor arguments; getInstance
 * hands out one lazily created factory from a holder class.
 */
package app.contact2;

import dagger.internal.Factory;

/**
 * Returns a new PhonebookPrinoVanFactory on every get(). Only this factory object is shared.
 */
public final class PhonebookPrinoVanSingletonFactory implements Factory<PhonebookPrinoVanFactory> {
    public static PhonebookPrinoVanSingletonFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PhonebookPrinoVanFactory newInstance() {
        return new PhonebookPrinoVanFactory();
    }

    @Override
    public PhonebookPrinoVanFactory get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder on first access through getInstance, creating INSTANCE once
     * without explicit locking.
     */
    private static final class SingletonHolder {
        private static final PhonebookPrinoVanSingletonFactory INSTANCE =
                new PhonebookPrinoVanSingletonFactory();

        static PhonebookPrinoVanSingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
