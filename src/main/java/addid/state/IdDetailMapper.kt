package addid.state

/**
 * Gives the add-ID page's texts (the form's, or the success page's) for a request.
 */
interface IdDetailMapper {
    fun map(requestDTO: IdDetailRequest, useEnhancedIdVerification: Boolean = false): IdDetailResult
}
