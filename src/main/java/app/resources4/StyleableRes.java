/*
 * Pairs two shared int arrays with index constants that name positions in them: each Array_name
 * field is an offset into the array of that prefix, so Array[Array_name] selects one element. The
 * arrays, unlike the int fields, are not compile-time constants and are read at run time; final
 * fixes each reference, while the elements stay assignable and are seen by every reader.
 */
package app.resources4;

public final class StyleableRes {
  /**
   * Five ascending elements; the indices 0 to 4 below cover all of them. For example,
   * CircularProgressButton[CircularProgressButton_spinning_bar_color] is element 2, 2130970353.
   */
  public static final int[] CircularProgressButton = new int[] {
      2130969244,
      2130969534,
      2130970353,
      2130970354,
      2130970355
  };

  /**
   * Twelve consecutive values, so element i is 2130970689 + i. For example, index 7
   * (umanoPanelHeight) gives 2130970696.
   */
  public static final int[] SlidingUpPanelLayout = new int[] {
      2130970689,
      2130970690,
      2130970691,
      2130970692,
      2130970693,
      2130970694,
      2130970695,
      2130970696,
      2130970697,
      2130970698,
      2130970699,
      2130970700
  };

  /**
   * An index is valid only for its own array; any value above 4 here would throw
   * ArrayIndexOutOfBoundsException. Inserting an array element shifts every later position, so
   * these indices must be renumbered with it.
   */
  public static final int CircularProgressButton_finalCornerAngle = 0;

  public static final int CircularProgressButton_initialCornerAngle = 1;

  public static final int CircularProgressButton_spinning_bar_color = 2;

  public static final int CircularProgressButton_spinning_bar_padding = 3;

  public static final int CircularProgressButton_spinning_bar_width = 4;

  public static final int SlidingUpPanelLayout_umanoAnchorPoint = 0;

  public static final int SlidingUpPanelLayout_umanoClipPanel = 1;

  public static final int SlidingUpPanelLayout_umanoDragView = 2;

  public static final int SlidingUpPanelLayout_umanoFadeColor = 3;

  public static final int SlidingUpPanelLayout_umanoFlingVelocity = 4;

  public static final int SlidingUpPanelLayout_umanoInitialState = 5;

  public static final int SlidingUpPanelLayout_umanoOverlay = 6;

  public static final int SlidingUpPanelLayout_umanoPanelHeight = 7;

  public static final int SlidingUpPanelLayout_umanoParallaxOffset = 8;

  public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 9;

  public static final int SlidingUpPanelLayout_umanoScrollableView = 10;

  public static final int SlidingUpPanelLayout_umanoShadowHeight = 11;
}
