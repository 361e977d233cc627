/*
 * Immutable snapshot of a user's verification settings: consent and date-of-birth flags, their
 * selection indices, contact details and connection type. Every parameter has a default, so any
 * subset can be passed. Equality, hashing and text form are written by hand and cover all nine
 * properties, including the private connectType, which cannot otherwise be read from outside.
 */
package app.verification3

class VerificationState (
        val updateTxtVerificationBadge: Boolean = false,
        val updateFullDOBFormat: Boolean = false,
        val prevSelectedVerification: Int = 0,
        val prevSelectedDob: Int = 0,
        val contactNumber: String? = null,
        val contactNumberStatus: String? = null,
        val email: String? = null,
        private val connectType: String? = null,
        val phoneStatus: String? = null) {

  /**
   * Compares properties in declaration order and returns false at the first difference; nullable
   * strings compare by value, with two nulls counted as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerificationState) return false

    if (updateTxtVerificationBadge != other.updateTxtVerificationBadge) return false
    if (updateFullDOBFormat != other.updateFullDOBFormat) return false
    if (prevSelectedVerification != other.prevSelectedVerification) return false
    if (prevSelectedDob != other.prevSelectedDob) return false
    if (contactNumber != other.contactNumber) return false
    if (contactNumberStatus != other.contactNumberStatus) return false
    if (email != other.email) return false
    if (connectType != other.connectType) return false
    if (phoneStatus != other.phoneStatus) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds each property in with a 31 multiplier; null strings contribute 0, consistent with
    // equals treating two nulls as equal.
    var result = updateTxtVerificationBadge.hashCode()
    result = 31 * result + updateFullDOBFormat.hashCode()
    result = 31 * result + prevSelectedVerification
    result = 31 * result + prevSelectedDob
    result = 31 * result + (contactNumber?.hashCode() ?: 0)
    result = 31 * result + (contactNumberStatus?.hashCode() ?: 0)
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + (connectType?.hashCode() ?: 0)
    result = 31 * result + (phoneStatus?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ResponseDTO(updateTxtVerificationBadge=$updateTxtVerificationBadge, " +
            "updateFullDOBFormat=$updateFullDOBFormat, prevSelectedVerification=$prevSelectedVerification, " +
            "prevSelectedDob=$prevSelectedDob, contactNumber=$contactNumber, contactNumberStatus=$contactNumberStatus, " +
            "email=$email, connectType=$connectType, phoneStatus=$phoneStatus)"
  }
}
