package com.zalvara.android.feature.digital_id_verification

/**
 * An identity document a member can verify with: identifier is the code the verification API takes
 * as the id type, displayName the document's name on screen.
 */
enum class IdOption(val identifier: String, val displayName: String) {
    AADHAAR("aadhaar", "Aadhaar"),
    PAN("pan", "PAN Card"),
    DL("dl", "Driving License"),
    VOTER("voter", "Voter ID"),
}
