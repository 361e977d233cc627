/*
 * Stateless Dagger factory whose get() builds a new MainActivityIntents each time, with no
 * dependencies.
 */
package app.home.ui;

import dagger.internal.Factory;

public final class StateFactory implements Factory<MainActivityIntents> {
    /**
     * The nested holder creates the single StateFactory lazily on the first create() call.
     */
    private static final class SingletonHolder {
        private static final StateFactory INSTANCE = new StateFactory();
    }

    public static StateFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static MainActivityIntents newInstance() {
        return new MainActivityIntents();
    }

    @Override
    public MainActivityIntents get() {
        return newInstance();
    }
}
