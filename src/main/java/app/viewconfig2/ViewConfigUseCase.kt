/*
 * Single entry point that maps a view-config request to its response.
 */
package app.viewconfig2

interface ViewConfigUseCase {
    fun handle(requestDTO: RequestDto): ResponseDto
}
