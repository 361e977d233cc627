/*
 * Bundles five executors that callers pick by the kind of work. The no-argument constructor builds
 * three single-thread executors for I/O, background and lightweight tasks, a fixed pool of three
 * threads for parallel tasks, and one that runs tasks on the Android main thread. The other
 * constructor accepts any executors, and the getters only hand back what was stored.
 */
package app.di4;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor ioExecutor;

    private final Executor parallelExecutor;

    private final Executor mainThreadExecutor;

    private final Executor backgroundExecutor;

    private final Executor lightweightExecutor;

    public AppExecutors(Executor ioExecutor, Executor parallelExecutor, Executor mainThreadExecutor, Executor backgroundExecutor, Executor lightweightExecutor) {
        this.ioExecutor = ioExecutor;
        this.parallelExecutor = parallelExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
    }

    public Executor getIoExecutor() {
        return ioExecutor;
    }

    public Executor getLightweightExecutor() {
        return lightweightExecutor;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getParallelExecutor() {
        return parallelExecutor;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /**
     * Each single-thread executor runs its tasks one at a time in submission order, while the
     * parallel pool runs up to three at once.
     */
    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor(), Executors.newSingleThreadExecutor(), Executors.newSingleThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {

        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable r) {
            handler.post(r);
        }
    }
}
