/*
 * Two int constants; being compile-time constants, callers inline their values.
 */
package app.resources6;

public final class BrowserActionsDimens {
  public static final int browser_actions_context_menu_max_width = 2131165286;

  public static final int browser_actions_context_menu_min_padding = 2131165287;
}
