/*
 * Declares an empty final class with no fields or methods.
 */
package app.telephony;

public final class Constants {
}
