package com.zalvara.android.feature.chat.meet

/**
 * Where a call is made: a member's own meet call, or a live event's session call. Written from its callers (in no
 * file).
 */
enum class CallContext {
    ZalvaraMeet,
    FenteRio
}
