package com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking

/** Where an event's end screen was opened from; no built caller names a value yet. */
enum class FenteRioEndStateReferrer(val referrerName: String)
