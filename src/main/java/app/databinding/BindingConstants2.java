/*
 * Declares a final class with no fields, constructors or methods.
 */
package app.databinding;

public final class BindingConstants2 {
}
