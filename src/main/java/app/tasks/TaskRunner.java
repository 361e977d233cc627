package app.tasks;

/**
 * Interface for running tasks.
 */
public interface TaskRunner {
    /**
     * Runs the given task and returns its result.
     *
     * @param task Task to run.
     * @param <T>  Type of the task result.
     * @return Result of the task.
     */
    <T> T runTask(Task2<T> task);

    /**
     * Interface for a task to be run.
     *
     * @param <T> Type of the task result.
     */
    interface Task2<T> {
        /**
         * Executes the task and returns its result.
         *
         * @return Result of the task.
         */
        T execute();
    }
}
