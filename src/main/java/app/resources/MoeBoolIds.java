/*
 * Mirrors two boolean resource IDs from R as static constants.
 */
package app.resources;

public final class MoeBoolIds {

    public static final int moeIsLand = R.bool.moeIsLand;

    public static final int moeIsTablet = R.bool.moeIsTablet;
}
