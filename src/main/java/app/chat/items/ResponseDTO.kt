package app.chat.items

import app.chat.list.TimestampedState

/** Chat timeline response payload. */
data class ResponseDTO(
    val list: List<TimestampedState>
)
