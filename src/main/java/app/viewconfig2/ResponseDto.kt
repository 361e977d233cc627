/*
 * Sealed base for the view-config responses that ViewConfigUseCase.handle returns.
 */
package app.viewconfig2

sealed class ResponseDto
