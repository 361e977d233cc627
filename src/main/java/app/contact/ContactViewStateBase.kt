/*
 * Sealed root for the recent-SMS part of a contact state, implemented here by NoneViewState and
 * ShowSmsViewState.
 */
package app.contact

sealed class ContactViewStateBase(
)
