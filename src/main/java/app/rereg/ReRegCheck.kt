/*
 * Declares one boolean check deciding eligibility from the isReReg flag.
 */
package app.rereg

interface ReRegCheck {
    fun isEligibleForReReg(
        isReReg : Boolean
    ) : Boolean
}
