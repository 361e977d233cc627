/*
 * Stateless singleton with no members; every reference resolves to one instance.
 */
package app.util2

object SharedHolder
