package app.engagement.state

data class PremiumPribeFen(val message: String, val callback: MessageReadListener): UiEvent() {
    /**
     * Printed as "PremiumAlneLix"; callback participates in equals and hashCode too.
     */
    override fun toString(): String = "PremiumAlneLix(message=$message, callback=$callback)"
}
