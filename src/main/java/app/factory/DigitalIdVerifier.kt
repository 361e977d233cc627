/*
 * Single-method contract that hands a RequestDTO to an implementation for processing.
 */
package app.factory

interface DigitalIdVerifier {
    fun submit(requestDTO : RequestDTO)
}
