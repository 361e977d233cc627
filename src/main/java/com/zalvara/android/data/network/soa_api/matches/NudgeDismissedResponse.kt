package com.zalvara.android.data.network.soa_api.matches

/** The answer to dismissing the most-preferred toggle nudge; no caller reads its body. */
class NudgeDismissedResponse
