/*
 * Holds integer identifiers for four slide animations, as compile-time constants, one for each
 * direction.
 */
package app.resources4;

public final class AnimationResources {
    public static final int slide_in_left_default       = 2130772083;
    public static final int slide_in_right_default      = 2130772085;
    public static final int slide_out_left_default      = 2130772091;
    public static final int slide_out_right_default     = 2130772093;
}
