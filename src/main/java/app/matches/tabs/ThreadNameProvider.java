/*
 * Receives exceptions that escape a thread and records each one with Firebase Crashlytics as a
 * non-fatal report. The constructors only set the stored threadName, which falls back to a fixed
 * label when none is given.
 */
package app.matches.tabs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;

public class ThreadNameProvider implements Thread.UncaughtExceptionHandler {

  String threadName;
  public ThreadNameProvider() {
    threadName = "MyThreadFactory";
  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    FirebaseCrashlytics.getInstance().recordException(throwable);
    new StringBuilder().append("Uncaught exception is detected! ").append(throwable).append(" st: ")
        .append(Arrays.toString(throwable.getStackTrace()));

  }

  public ThreadNameProvider(String threadName) {
    this.threadName = threadName;
  }
}
