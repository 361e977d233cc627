package app.di.singletons;

import xq1.d_2;

/**
 * create always hands out one shared factory, but get still builds a new EmailVerifyViewModel each
 * time.
 */
public final class SingletonFactory implements d_2<EmailVerifyViewModel> {
    @Override
    public EmailVerifyViewModel get() {
        return newInstance();
    }

    public static SingletonFactory create() {
        return SingletonHolder.getInstance();
    }

    public static EmailVerifyViewModel newInstance() {
        return new EmailVerifyViewModel();
    }

    /**
     * The JVM creates INSTANCE on the first call to getInstance.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
