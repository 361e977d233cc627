package com.zalvara.android.feature.profile.detail.data

/** The pronouns the contact cards word a profile's sentences with (in no file: written from ViewContactCards). */
val GenderEnum.heOrShe: String get() = if (this == GenderEnum.MALE) "he" else "she"

val GenderEnum.hisOrHer: String get() = if (this == GenderEnum.MALE) "his" else "her"

val GenderEnum.himOrHer: String get() = if (this == GenderEnum.MALE) "him" else "her"
