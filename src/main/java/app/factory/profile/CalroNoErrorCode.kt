package app.factory.profile

/** Why the profile's CalroNo is not available, as a code (CalroNoConstants' notAvailableCode is 1). */
data class CalroNoErrorCode(val code: Int)
