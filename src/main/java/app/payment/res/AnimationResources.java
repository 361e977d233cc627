/*
 * Exposes slide animation resource IDs as static final ints, which Java inlines into calling code,
 * so callers compiled against old values keep them until rebuilt.
 */
package app.payment.res;

public final class AnimationResources {
  public static final int zaltedor_slide_bottom = 2130772003;

  public static final int zaltedor_slide_in_left_default = 2130772004;

  public static final int zaltedor_slide_in_right_default = 2130772005;

  public static final int zaltedor_slide_out_left_default = 2130772006;

  public static final int zaltedor_slide_out_right_default = 2130772007;

  public static final int zaltedor_slide_up = 2130772008;
}
