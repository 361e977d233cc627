package com.zalvara.android.data.network.models

/** The body of the astro details' update (AstroRepository.sendAstroDetails); no file sets a member of it. */
class AstroDataBody
