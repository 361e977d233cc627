/*
 * Dagger factory for FirebaseErrorLogger, which needs no dependencies, so one shared factory
 * instance serves every create() call.
 */
package di.factories;

public final class ThreadSafeFactory implements dagger.internal.Factory<FirebaseErrorLogger> {

    /**
     * The JVM initializes this holder class, and with it the instance, exactly once, on first use.
     */
    private static final class InstanceHolder {
        private static final ThreadSafeFactory instance = new ThreadSafeFactory();

        static ThreadSafeFactory getInstance() {
            return instance;
        }
    }

    public static ThreadSafeFactory create() {
        return InstanceHolder.getInstance();
    }

    public static FirebaseErrorLogger newInstance() {
        return new FirebaseErrorLogger();
    }

    @Override
    public FirebaseErrorLogger get() {
        return newInstance();
    }
}
