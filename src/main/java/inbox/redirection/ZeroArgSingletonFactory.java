/*
 * Dagger factory for StackRedirectionHolder with no dependencies; one factory instance is shared
 * through InstanceHolder, and each get returns a new holder.
 */
package inbox.redirection;

import dagger.internal.Factory;

public final class ZeroArgSingletonFactory implements Factory<StackRedirectionHolder> {
    public static ZeroArgSingletonFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static StackRedirectionHolder newInstance() {
        return new StackRedirectionHolder();
    }

    @Override
    public StackRedirectionHolder get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        /**
         * Initialized lazily by the JVM on first access to InstanceHolder.
         */
        private static final ZeroArgSingletonFactory INSTANCE = new ZeroArgSingletonFactory();

        static ZeroArgSingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
