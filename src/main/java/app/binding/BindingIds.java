/*
 * Holds one integer constant, assigned once in a static initializer.
 */
package app.binding;

public final class BindingIds {
  public static final int dataBinding;

  static {
    dataBinding = 2131363056;
  }
}
