package app.tasks.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import d8.s_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

/**
 * Default implementation of {@link TaskExecutor} that uses an
 * existing {@link Executor} for executing tasks on a background thread and uses its own executor for
 * posting to the main thread using {@link Handler#post(Runnable)}.
 *
 */
public class DefaultTaskExecutor implements TaskExecutor {
    // Handler bound to the main looper.
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Executor to run on the main thread.
    private final Executor mainThreadExecutor = new Executor() {
        // Handler.post always queues the command, so it runs later even when called from the main
        // thread.
        @Override
        public void execute(@NonNull Runnable command) {
            mainHandler.post(command);
        }
    };

    // Executor to run tasks on a background thread.
    @NonNull
    private final s_2 serialExecutor;

    private final CoroutineDispatcher coroutineDispatcher;

    /**
     * serialExecutor must be assigned before the dispatcher is built from it. Both are created
     * once here, so every getter returns the same objects.
     */
    public DefaultTaskExecutor(@NonNull Executor executor) {
        serialExecutor = new s_2(executor);
        coroutineDispatcher = ExecutorsKt.from(serialExecutor);
    }

    @NonNull
    @Override
    public s_2 getSerialExecutor() {
        return serialExecutor;
    }

    @NonNull
    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @NonNull
    @Override
    public CoroutineDispatcher asCoroutineDispatcher() {
        return coroutineDispatcher;
    }
}
