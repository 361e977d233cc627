/*
 * State for a profile id alone, holding no presenter and exposing no actions.
 */
package app.actions

data class SelfProfileState constructor(
    override val profileId: String
) : MemberState()
