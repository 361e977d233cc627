/*
 * Stateless singleton DraftState for failure; every reference is the same instance.
 */
package app.contact

object DraftFailureState : DraftState()
