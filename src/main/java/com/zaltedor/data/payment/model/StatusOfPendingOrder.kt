package com.zaltedor.data.payment.model

/**
 * What a pending order resolves to once its status is checked.
 */
object StatusOfPendingOrder {
    enum class Status { SUCCESSFUL, PENDING, FAILED }
}
