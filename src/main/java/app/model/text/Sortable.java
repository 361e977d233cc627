/*
 * Combines Text and Labelled without adding any members.
 */
package app.model.text;

public interface Sortable extends Text, Labelled {

}
