/*
 * Holds the error messages of a failed check, where a null field means that field passed.
 */
package app.idverification2

data class FailedVerificationResult(
    val nameError: String?,
    val idError: String?
) :
    VerificationResult() {
    override fun toString(): String = "Failed(nameError=$nameError, idError=$idError)"
}
