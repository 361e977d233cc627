/*
 * Sealed parent joining Entry and FinalTally rows into one summary type.
 */
package app.mirovex

sealed class SummaryItemBase
