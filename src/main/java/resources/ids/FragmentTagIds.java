package resources.ids;

/**
 * Resource ids of the view tags used by fragments.
 */
public final class FragmentTagIds {
  /**
   * Each value must match the packaged resource id, or tag lookups miss.
   */
  public static final int fragment_container_view_tag = 2131363626;

  public static final int special_effects_controller_view_tag = 2131366338;

  public static final int visible_removing_fragment_view_tag = 2131368086;
}
