/*
 * Singleton result for a rejected verification or any other failed edit.
 */
package app.di.interactors

object EditFailed : EmailEditResult()
