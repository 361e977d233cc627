/*
 * Holds a single int constant, toolbar, which javac inlines into each reading class.
 */
package app.resources4;

public final class IdRes {
  public static final int toolbar = 2131560638;
}
