/*
 * Sealed root of member states; every subclass must supply profileId.
 */
package app.actions

sealed class MemberState {
    abstract val profileId: String

}
