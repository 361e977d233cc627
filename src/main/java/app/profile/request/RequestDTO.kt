/*
 * Holds the date-of-birth string that RequestSubmitterImpl passes unchanged to saveDateOfBirth.
 */
package app.profile.request

data class RequestDTO(val dobFormat: String)
