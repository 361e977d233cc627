/*
 * Sealed root type; in these files, Free2FreeListViewState is its only subclass.
 */
package app.draft2

sealed class Free2FreeViewState
