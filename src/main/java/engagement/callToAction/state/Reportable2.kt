package engagement.callToAction.state

//Reports this Profile
interface Reportable2 {
    /**
     * Takes no arguments; the profile to report is not passed in.
     */
    fun report()
}
