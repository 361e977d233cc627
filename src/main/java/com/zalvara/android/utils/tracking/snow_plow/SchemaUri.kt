package com.zalvara.android.utils.tracking.snow_plow

/**
 * The Iglu URI of a schema: "iglu:com.zalvara/<name>/jsonschema/<version>", the form that the
 * trackers holding their URI in full use. Where such a tracker names one of these schemas, its
 * name and version are kept (male_pa_tracking_android 1-0-0, zalvara_payment_product_tracking
 * 3-0-0); the others are the constant's name at 1-0-0.
 */
fun mapSchema(schema: Schema): String {
    val (name, version) = when (schema) {
        Schema.male_pa_tracking -> "male_pa_tracking_android" to "1-0-0"
        Schema.zalvara_payment_product_tracking -> schema.name to "3-0-0"
        else -> schema.name to "1-0-0"
    }
    return "iglu:com.zalvara/$name/jsonschema/$version"
}
