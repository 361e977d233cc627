/*
 * Dagger factory for DebouncedLauncher, which takes no dependencies; one shared factory instance
 * hands out a new launcher on every get() or createInstance call.
 */
package app.rating;

import dagger.internal.Factory;

public final class AppRatingStateFactory implements Factory<DebouncedLauncher> {
    public static AppRatingStateFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public DebouncedLauncher get() {
        return createInstance();
    }

    public static DebouncedLauncher createInstance() {
        return new DebouncedLauncher();
    }

    /**
     * The holder class is initialized on the first getInstance call, so INSTANCE is created lazily
     * and only once.
     */
    private static final class InstanceHolder {
        private static final AppRatingStateFactory INSTANCE = new AppRatingStateFactory();

        static AppRatingStateFactory getInstance() {
            return INSTANCE;
        }
    }
}
