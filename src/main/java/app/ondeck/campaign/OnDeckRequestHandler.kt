/*
 * Single entry point that takes one OnDeckRequest and returns its status.
 */
package app.ondeck.campaign

interface OnDeckRequestHandler {
    fun handle(
        requestDTO: OnDeckRequest
    ) : ResponseDTO
}
