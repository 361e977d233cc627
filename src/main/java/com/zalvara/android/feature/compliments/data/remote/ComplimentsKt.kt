/*
 * Turns a shared KmmCompliment into the native Compliments, using the lowercased enum names of
 * type and location.
 */
@file:JvmName("ComplimentsKt")

package com.zalvara.android.feature.compliments.data.remote

import compliment.KmmCompliment

fun KmmCompliment.toNativeCompliment(): Compliments = Compliments(
    type = this.type.name.lowercase(),
    location = this.location.name.lowercase()
)
