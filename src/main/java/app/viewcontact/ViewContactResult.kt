/*
 * Sealed root type for view-contact results; its body declares no members or subclasses.
 */
package app.viewcontact

sealed class ViewContactResult {

}
