package com.zalvara.android.data.network.models

/** The answer of astro/get-city; no caller reads its body yet. */
class HoroscopeCitiesModel
