/*
 * Creates threads through the JDK default thread factory, keeping its naming, priority and
 * non-daemon setting, then attaches the handler given to the constructor so that each new thread
 * reports uncaught exceptions to it.
 */
package app.matches.tabs;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.jetbrains.annotations.NotNull;

public class NamedThreadFactory implements ThreadFactory {
  private final Thread.UncaughtExceptionHandler uncaughtHandler;

  public NamedThreadFactory(Thread.UncaughtExceptionHandler uncaughtHandler) {
    this.uncaughtHandler = uncaughtHandler;
  }

  private static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  @Override
  public Thread newThread(@NotNull Runnable r) {
    Thread t = defaultFactory.newThread(r);
    t.setUncaughtExceptionHandler(uncaughtHandler);

    return t;
  }
}
