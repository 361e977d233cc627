/*
 * Sealed root for contact actions, so a when-expression over its subclasses can be exhaustive.
 */
package app.contact

sealed class ContactActionBase(
)
