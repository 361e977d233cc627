/*
 * Holds six int constants: two are set inline and are compile-time constants, and four are
 * assigned in the static block and read at run time.
 */
package app.dispatch;

public final class ViewIds {
  public static final int zaltedor_view_scope = 2131362173;

  public static final int progressBar;

  public static final int root_card;

  public static final int textView_dynamic_message = 2131366571;

  public static final int toolbar;

  public static final int webView;

  static {
    progressBar = 2131365684;
    root_card = 2131366001;
    toolbar = 2131366704;
    webView = 2131368114;
  }
}
