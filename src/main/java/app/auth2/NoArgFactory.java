/*
 * Hands Dagger a new ResourceHolder on every get() through one shared, stateless factory.
 */
package app.auth2;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<ResourceHolder> {

    /**
     * This holder class delays creating the single factory until create() first touches it.
     */
    private static final class InstanceHolder {
        private static final NoArgFactory INSTANCE = new NoArgFactory();
    }

    public static NoArgFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ResourceHolder newInstance() {
        return new ResourceHolder();
    }

    @Override
    public ResourceHolder get() {
        return newInstance();
    }
}
