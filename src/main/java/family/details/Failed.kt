/*
 * Failure outcome of a family details submission, holding the error message text.
 */
package family.details

data class Failed(val message:String):FamilyDetailsState()
