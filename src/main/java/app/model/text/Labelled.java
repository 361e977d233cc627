/*
 * Tag interface over Text that declares no members of its own.
 */
package app.model.text;

public interface Labelled extends Text {
}
