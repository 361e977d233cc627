/*
 * Dagger factory with no inputs that hands out a new FamilyDetailsFragmentFactory on each get().
 */
package app.inject.models;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<FamilyDetailsFragmentFactory> {
    /**
     * The holder creates the shared ModelFactory lazily, on the first create() call.
     */
    private static final class SingletonHolder {
        private static final ModelFactory INSTANCE = new ModelFactory();
    }

    public static ModelFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static FamilyDetailsFragmentFactory newInstance() {
        return new FamilyDetailsFragmentFactory();
    }

    @Override
    public FamilyDetailsFragmentFactory get() {
        return newInstance();
    }
}
