/*
 * UI state that carries an extras map keyed by string names.
 */
package app.advancedsearch.viewmodel

data class OpenListingState (val extras:Map<String,Any>):UiState()
