package app.contact2;

import dagger.internal.Factory;

/**
 * One stateless factory instance is shared, but get() still returns a new converter on every call.
 */
public final class ProfileListPageConverterFactory implements Factory<ProfileListPageConverter> {
    public static ProfileListPageConverterFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ProfileListPageConverter newInstance() {
        return new ProfileListPageConverter();
    }

    @Override
    public ProfileListPageConverter get() {
        return newInstance();
    }

    /**
     * The holder class is initialised on first access, and JVM class initialisation makes that
     * thread-safe.
     */
    private static final class SingletonHolder {
        private static final ProfileListPageConverterFactory INSTANCE = new ProfileListPageConverterFactory();

        static ProfileListPageConverterFactory getInstance() {
            return INSTANCE;
        }
    }
}
