/*
 * Holds a presenter and a profile id but adds no action overrides.
 */
package app.actions

data class SameGenderState constructor(
    private val viewModel: CtaPresenter,
    override val profileId: String
) : MemberState()
