/*
 * Empty final class with no fields or methods; it holds no state.
 */
package holders;

public final class ExpirySessionHolder {}
