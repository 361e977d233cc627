/*
 * Stateless singleton passed as BaseViewModel's second type argument.
 */
package app.missingdetails.ui

object Default
