package app.tasks.executor;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

/**
 * Simple custom Executor interface that allows work to be posted to a thread pool or the
 * main thread.
 */
public interface TaskExecutor {
    /**
     * Enqueues a task to run on the task queue given returned by {@link #getSerialExecutor()}.
     */
    default void execute2(@NonNull Runnable runnable) {
        // Posts to the serial executor, not to the main thread.
        getSerialExecutor().execute(runnable);
    }

    /**
     * Returns the serial executor which is used for enqueuing tasks
     * on the task queue.
     */
    @NonNull
    SequentialExecutor getSerialExecutor();

    /**
     * Returns the {@link Executor} which is attached to main thread's Looper.
     */
    @NonNull
    Executor getMainThreadExecutor();

    /**
     * @return A {@link CoroutineDispatcher} out of {@link #getSerialExecutor()} instance
     * to be used with coroutines.
     */
    @NonNull
    default CoroutineDispatcher asCoroutineDispatcher() {
        // The default wraps the serial executor again on every call. DefaultTaskExecutor overrides
        // it to return one shared instance.
        return ExecutorsKt.from(
                getSerialExecutor()
        );
    }
}
