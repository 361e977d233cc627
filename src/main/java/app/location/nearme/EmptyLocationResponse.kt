/*
 * Variant of the sealed LocationResponse that carries no data.
 */
package app.location.nearme

class EmptyLocationResponse : LocationResponse()
