/*
 * An Executor that can also tell whether the current thread is its own.
 */
package app.tasks.executor;

import java.util.concurrent.Executor;

public interface SequentialExecutor extends Executor
{
    boolean isOnExecutorThread();
}
