/*
 * Declares an empty final class with no fields or methods.
 */
package app.di4;

public final class Placeholder {
}
