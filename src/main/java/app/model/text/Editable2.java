/*
 * Combines Container and Labelled and adds no members; Container.openEditor returns this type.
 */
package app.model.text;

public interface Editable2 extends Text, Container, Labelled {

}
