/*
 * Holds integer identifiers for attribute resources, one per static field, for code that looks
 * attributes up by id.
 */
package app.res.ids;

public final class AttrIds {
  public static final int alpha = 2130968659;

  /**
   * Assigned in the static block instead of inline, so it is not a compile-time constant and users
   * read it at runtime instead of inlining the value.
   */
  public static final int drawerLayoutStyle;

  public static final int elevation = 2130969169;

  public static final int font = 2130969283;

  public static final int fontProviderAuthority = 2130969285;

  public static final int fontProviderCerts = 2130969286;

  public static final int fontProviderFetchStrategy = 2130969287;

  public static final int fontProviderFetchTimeout = 2130969288;

  public static final int fontProviderPackage = 2130969289;

  public static final int fontProviderQuery = 2130969290;

  public static final int fontStyle = 2130969292;

  public static final int fontVariationSettings = 2130969294;

  public static final int fontWeight = 2130969295;

  public static final int ttcIndex = 2130970680;

  static {
    drawerLayoutStyle = 2130969155;
  }
}
