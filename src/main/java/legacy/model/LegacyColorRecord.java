/*
 * Deprecated mutable record of three public ints, each defaulting to zero.
 */
package legacy.model;

@Deprecated
public final class LegacyColorRecord implements LegacyRecord {
  public int first;
  public int second;
  public int third;
}
