/*
 * Contract mapping a validation request to a valid or invalid result.
 */
package app.stringloader

interface InputValidator {
    fun validate(requestDTO: ValidationRequest) : ValidationResult
}
