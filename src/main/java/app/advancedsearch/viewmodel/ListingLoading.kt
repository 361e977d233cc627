/*
 * UI state holding a loading flag; toString prints it as Loading.
 */
package app.advancedsearch.viewmodel

data class ListingLoading (var loading:Boolean):UiState() {
    override fun toString(): String = "Loading(loading=$loading)"
}
