/*
 * Each value is a static final int with a constant initializer, so Java inlines it into the code
 * that reads it, and changing one requires recompiling that code.
 */
package resources.ids;

/**
 * Resource ids for fragment transition animations.
 */
public final class FragmentAnimatorIds {
  public static final int fragment_close_enter = 2130837510;

  public static final int fragment_close_exit = 2130837511;

  public static final int fragment_fade_enter = 2130837512;

  public static final int fragment_fade_exit = 2130837513;

  public static final int fragment_open_enter = 2130837514;

  public static final int fragment_open_exit = 2130837515;
}
