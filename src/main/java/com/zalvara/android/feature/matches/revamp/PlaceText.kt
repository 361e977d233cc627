/*
 * Joins a place prediction's primary and secondary text with ", ", or gives whichever one is
 * non-empty. For example, "Pune" and "Maharashtra, India" give "Pune, Maharashtra, India".
 */
package com.zalvara.android.feature.matches.revamp

import com.google.android.libraries.places.api.model.AutocompletePrediction

fun AutocompletePrediction.getFullText(): String {
    val primaryText = this.getPrimaryText(null).toString()
    val secondaryText = this.getSecondaryText(null).toString()
    return if (primaryText.isNotEmpty() && secondaryText.isNotEmpty()) {
        "$primaryText, $secondaryText"
    } else if (secondaryText.isNotEmpty()) {
        secondaryText
    } else {
        primaryText
    }
}
