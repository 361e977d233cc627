/*
 * Stateless singleton DraftState for loading; every reference is the same instance.
 */
package app.contact

object DraftLoadingState : DraftState()
