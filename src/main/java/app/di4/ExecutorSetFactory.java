/*
 * Provides AppExecutors through one shared factory instance, created lazily on the first
 * getInstance(); each get() or provideExecutorSet() call builds a fresh AppExecutors with its own
 * new threads.
 */
package app.di4;

import dagger.internal.Factory;

public final class ExecutorSetFactory implements Factory<AppExecutors> {

    private static final class InstanceHolder {

        private static final ExecutorSetFactory INSTANCE = new ExecutorSetFactory();

        static ExecutorSetFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ExecutorSetFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static AppExecutors provideExecutorSet() {
        return new AppExecutors();
    }

    @Override
    public AppExecutors get() {
        return provideExecutorSet();
    }
}
