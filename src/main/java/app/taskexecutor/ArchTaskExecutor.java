/*
 * Routes main-thread and disk-IO work through one lazily created instance that forwards each call
 * to a TaskExecutor delegate, which starts as a DefaultTaskExecutor. The two static Executor
 * adapters look up the singleton on every execute call, so they forward to whatever delegate the
 * instance holds at that moment.
 */
package app.taskexecutor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class ArchTaskExecutor extends TaskExecutor {
  @NonNull
  private static final Executor ioExecutor =
      runnable -> ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);

  @NonNull private static final Executor mainThreadExecutor =
      runnable -> ArchTaskExecutor.getInstance().postToMainThread(runnable);

  /**
   * Volatile so that the unsynchronised first check in getInstance sees a fully constructed object
   * published by another thread.
   */
  private static volatile ArchTaskExecutor instance;

  @NonNull private TaskExecutor delegate;

  @NonNull private final TaskExecutor defaultTaskExecutor;

  private ArchTaskExecutor() {
    defaultTaskExecutor = new DefaultTaskExecutor();
    delegate = defaultTaskExecutor;
  }

  @NonNull
  public static Executor getMainThreadExecutor() {
    return mainThreadExecutor;
  }

  /**
   * Double-checked locking: once the instance is set, the fast path skips the lock. The second
   * check inside the lock stops two racing threads from each creating an instance.
   */
  @NonNull
  public static ArchTaskExecutor getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (ArchTaskExecutor.class) {
      if (instance == null) {
        instance = new ArchTaskExecutor();
      }
    }
    return instance;
  }

  @NonNull
  public static Executor getIOThreadExecutor() {
    return ioExecutor;
  }

  @Override
  public void postToMainThread(@NonNull Runnable runnable) {
    delegate.postToMainThread(runnable);
  }

  @Override
  public boolean isMainThread() {
    return delegate.isMainThread();
  }

  @Override
  public void executeOnDiskIO(@NonNull Runnable runnable) {
    delegate.executeOnDiskIO(runnable);
  }

}
