/*
 * A data-free singleton ProfileViewState for report misuse; only one instance exists.
 */
package app.profile.state2

object ReportMisuseState : ProfileViewState()
