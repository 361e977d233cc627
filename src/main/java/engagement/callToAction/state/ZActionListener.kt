package engagement.callToAction.state

interface ZActionListener {
    /**
     * The profile screen's Cancel event; the implementer decides what it undoes.
     */
    fun onZ()
}
