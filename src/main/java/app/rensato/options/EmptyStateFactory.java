/*
 * getInstance hands out one lazily created factory, and each get or newInstance call builds a
 * fresh RensaToConfig with no arguments, so configs are never shared between calls.
 */
package app.rensato.options;

import dagger.internal.Factory;

/**
 * Stateless factory for RensaToConfig; one shared instance is enough.
 */
public final class EmptyStateFactory implements Factory<RensaToConfig> {

    /**
     * The holder class is initialised on the first getInstance call, and the JVM runs that
     * initialisation once even with concurrent callers.
     */
    private static final class SingletonHolder {
        private static final EmptyStateFactory instance = new EmptyStateFactory();

        static EmptyStateFactory getInstance() {
            return instance;
        }
    }

    public static EmptyStateFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static RensaToConfig newInstance() {
        return new RensaToConfig();
    }

    @Override
    public RensaToConfig get() {
        return newInstance();
    }
}
