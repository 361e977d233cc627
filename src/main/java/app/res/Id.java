/*
 * Republishes ten R.id values under the same names. Each field copies its R.id counterpart when Id
 * is initialised, so Id.button equals R.id.button as read at that time.
 */
package app.res;

public final class Id {

  public static final int button = R.id.button;

  public static final int button1 = R.id.button1;

  public static final int button2 = R.id.button2;

  public static final int button_progressbar = R.id.button_progressbar;

  public static final int filled = R.id.filled;

  public static final int heading = R.id.heading;

  public static final int outline = R.id.outline;

  public static final int progress_bar = R.id.progress_bar;

  public static final int zalvara_button = R.id.zalvara_button;

  public static final int text = R.id.text;
}
