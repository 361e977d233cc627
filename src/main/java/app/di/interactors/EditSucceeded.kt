/*
 * Singleton result when verification succeeds and its data reports success.
 */
package app.di.interactors

object EditSucceeded : EmailEditResult()
