/*
 * Deprecated mutable record pairing a label, null by default, with a count.
 */
package legacy.model;

@Deprecated
public final class LegacyLabeledRecord implements LegacyRecord {
  public String label;
  public int count;
}
