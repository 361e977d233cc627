/*
 * Empty final class marked deprecated; it declares no fields or methods.
 */
package app.legacy;

@Deprecated
public final class LegacyHolder {

}
