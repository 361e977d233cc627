package app.payment.res2;

/**
 * fade_out gets its value in the static block, so callers read it at run time instead of inlining
 * it.
 */
public final class AnimRes {
  /**
   * The resource identifier for the {@code fade_out} animation
   */
  public static final int fade_out;

  static {
    fade_out = 2130772038;
  }
}
