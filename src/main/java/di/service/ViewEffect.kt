/*
 * Sealed effect type that CtaViewModel passes as its base class's second type argument.
 */
package di.service

sealed class ViewEffect
