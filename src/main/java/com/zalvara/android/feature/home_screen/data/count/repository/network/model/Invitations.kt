/*
 * Holds the invitation counts of the batch count response, where the outer data may be null.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model

/** The invitation counts of the batch count response. */
data class Invitations(
    val data: Data?
) {
    /**
     * Each count defaults to 0 when built without it.
     */
    data class Data(
        val connectPendingTotal: Int = 0,
        val connectPendingNew: Int = 0,
        val connectAcceptedTotal: Int = 0,
        val connectAcceptedNew: Int = 0,
        val connectFilteredTotal: Int = 0,
        val photoPendingTotal: Int = 0,
        val photoPendingNew: Int = 0
    )
}
