/*
 * Hands out EmailVerifyViewModel objects, which need no dependencies.
 */
package app.di.singletons;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<EmailVerifyViewModel> {
    @Override
    public EmailVerifyViewModel get() {
        return newInstance();
    }

    public static SingletonFactory create() {
        // Every create returns the same factory, held by a nested class that the JVM initializes
        // once, on first use. get still builds a new view model on each call.
        return SingletonHolder.getInstance();
    }

    public static EmailVerifyViewModel newInstance() {
        return new EmailVerifyViewModel();
    }

    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
