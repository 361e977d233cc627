/*
 * Empty, final, deprecated class with no members and no behaviour.
 */
package app.legacy2;

@Deprecated
public final class LegacyCompat {
}
