package fenterio.event

/**
 * The member's live event passes.
 */
data class FenteRioQuota(
    val totalPasses: Int,
    val passesLeft: Int
)
