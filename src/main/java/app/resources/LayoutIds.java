package app.resources;

/**
 * Holds the layout id taken from R as a constant of this class.
 */
public final class LayoutIds {

  /**
   * MoE RICH Resource Ids
   */

  public static final int activity_moe_rich_landing = R.layout.activity_moe_rich_landing;
}
