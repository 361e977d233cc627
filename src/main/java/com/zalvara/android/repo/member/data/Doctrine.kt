/*
 * Pairs a member's mothertongue and religion strings, matched to JSON keys by property name.
 */
package com.zalvara.android.repo.member.data

import androidx.annotation.Keep

@Keep
data class Doctrine(
        val mothertongue : String,
        val religion : String
)
