/*
 * Holds a single public compile-time int constant and no other members.
 */
package app.ids2;

public final class ResourceIds {
  public static final int view_tree_saved_state_registry_owner = 2131368069;
}
