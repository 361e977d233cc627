/*
 * Combines Text and Countable without adding any members.
 */
package app.model.text;

public interface Sized extends Text, Countable {

}
