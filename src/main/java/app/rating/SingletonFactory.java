/*
 * Dagger factory for DisabledAppRatingGate, which takes no dependencies; one shared factory
 * instance returns a new gate on every get() or createInstance call.
 */
package app.rating;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DisabledAppRatingGate> {
    public static SingletonFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public DisabledAppRatingGate get() {
        return createInstance();
    }

    public static DisabledAppRatingGate createInstance() {
        return new DisabledAppRatingGate();
    }

    /**
     * The holder class is initialized on the first getInstance call, so INSTANCE is created lazily
     * and only once.
     */
    private static final class InstanceHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
