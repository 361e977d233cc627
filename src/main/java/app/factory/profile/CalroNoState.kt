/*
 * Outcomes that resolveState returns: free input, premium input with interest metadata, or a
 * not-available error code.
 */
package app.factory.profile

sealed class CalroNoState {
    data class CalroNoFree(val input: CalroNoInput) : CalroNoState()
    data class CalroNoPremium(val input: CalroNoInput, val metaData: MetaData2) : CalroNoState()
    data class CalroNoNotAvailable(val errorCode: CalroNoErrorCode) : CalroNoState()
}
