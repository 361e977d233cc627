/*
 * Declares Placeholder, an empty class with only the implicit default constructor.
 */
package container;

public class Placeholder {
}
