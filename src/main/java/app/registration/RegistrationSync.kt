/*
 * Declares one operation that syncs registration data into member information and returns nothing.
 */
package app.registration

interface RegistrationSync {
    fun syncMemberInfo()
}
