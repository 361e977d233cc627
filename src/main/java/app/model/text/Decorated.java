/*
 * Combines Countable and Container and adds no members of its own.
 */
package app.model.text;

public interface Decorated extends Text, Countable, Container {

}
