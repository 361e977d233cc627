package app.engagement.state

data class GalraVoConnect2(val initialConnect: Boolean): UiEvent() {
    /**
     * Logs show "GalraVoConnect", so search logs without the class suffix.
     */
    override fun toString(): String = "GalraVoConnect(initialConnect=$initialConnect)"
}
