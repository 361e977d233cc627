/*
 * Result of saving hobbies, carrying an optional count of affected rows.
 */
package personality.hobbies

data class SaveHobbiesModel(val affectedRows: Int?)
